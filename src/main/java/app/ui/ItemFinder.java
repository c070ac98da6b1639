/*
 * Returns the first tab, scanning from index zero, for which the predicate returns true. Null tabs
 * are skipped, and null comes back when no tab matches or there are none.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import com.google.android.material.tabs.TabLayout;

public final class ItemFinder {
    public static final TabLayout.Tab findTab(final TabLayout tabLayout, final Function1<? super TabLayout.Tab, Boolean> predicate) {
        final int n = tabLayout.getTabCount();
        for (int tabIndex = 0; tabIndex < n; tabIndex++) {
            final TabLayout.Tab t = tabLayout.getTabAt(tabIndex);
            if (t != null && predicate.invoke(t)) {
                return t;
            }
        }
        return null;
    }
}
