package app.ui;

import ca.teldelor.MobileBanking.R;

/**
 * Renders the notifications section header; the item scope is not used.
 */
final class ComposableSingletons5$3 implements Callback3 {
    public static final ComposableSingletons5$3 INSTANCE = new ComposableSingletons5$3();

    ComposableSingletons5$3() {
    }

    @Override
    public Object invoke(Object itemScope, Object composer, Object changed) {
        Content((ListItemScope) itemScope, (ComposeContext) composer, ((Number) changed).intValue());
        return UnitValue.INSTANCE;
    }

    public final void Content(ListItemScope itemScope, ComposeContext composer, int i) {
        // Skip when the change flags allow it.
        if ((i & 81) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The header text comes from R.string.receive_notifications.
            SectionHeader.render(UiModifier.EMPTY, StringResources.stringResource(R.string.receive_notifications, composer, 0), composer, 6, 0);
        }
    }
}
