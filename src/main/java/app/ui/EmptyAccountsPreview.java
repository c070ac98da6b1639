package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

/**
 * No-accounts case: builds no AccountsGroup. LayoutPreview shows it through getEmptyPreview.
 */
final class EmptyAccountsPreview implements Function2 {
    public static final EmptyAccountsPreview INSTANCE = new EmptyAccountsPreview();

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        Content((Composer) composerArg, ((Number) changedArg).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes 0, the composer, 0 and 1: the accounts list's rows while it has no group, their
            // count left at its default.
            AccountsScreenKtKt.AccountsLoading(0, composer, 0, 1);
        }
    }
}
