package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.dsw;

/**
 * No-accounts case: builds no AccountsGroup. LayoutPreview shows it through getEmptyPreview.
 */
final class EmptyPreview implements Function2 {
    public static final EmptyPreview INSTANCE = new EmptyPreview();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((dsw) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Passes 0, the composer, 0 and 1.
            AccountsScreenKt.EmptyAccountsScreen(0, composer, 0, 1);
        }
    }
}
