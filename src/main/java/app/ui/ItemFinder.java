package app.ui;

import kotlin.jvm.functions.Function1;

public final class ItemFinder {
    /**
     * Returns the first non-null tab the predicate accepts, scanning by index, or null when none
     * match.
     */
    public static final TabLayoutView.Tab findTab(final TabLayoutView tabLayout, final Function1<? super TabLayoutView.Tab, Boolean> predicate) {
        final int n = tabLayout.getTabCount();
        for (int tabIndex = 0; tabIndex < n; tabIndex++) {
            final TabLayoutView.Tab t = tabLayout.getTabAt(tabIndex);
            if (t != null && predicate.invoke(t)) {
                return t;
            }
        }
        return null;
    }
}
