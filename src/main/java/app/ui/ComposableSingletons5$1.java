package app.ui;

import ca.teldelor.MobileBanking.R;

/**
 * Renders the accounts section header; the item scope is not used.
 */
final class ComposableSingletons5$1 implements Callback3 {
    public static final ComposableSingletons5$1 INSTANCE = new ComposableSingletons5$1();

    ComposableSingletons5$1() {
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        // The change flags arrive boxed; a value that is not a Number throws ClassCastException.
        Content((ListItemScope) itemScope, (ComposeContext) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void Content(ListItemScope itemScope, ComposeContext composer, int i) {
        // Skip when the change flags allow it.
        if ((i & 81) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The header text comes from R.string.accounts_header.
            SectionHeader.render(UiModifier.EMPTY, StringResources.stringResource(R.string.accounts_header, composer, 0), composer, 6, 0);
        }
    }
}
