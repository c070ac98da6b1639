package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.dsw;
import app.ui.duY;
import app.ui.ihA;

/**
 * Holds the group that MultiAccountPreview also passes to Sc4aGroupPreview, so both draw the same
 * object.
 */
final class Sc4aGroupFlagSetPreview implements Function2 {
    final AccountsGroup $group;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((dsw) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    Sc4aGroupFlagSetPreview(AccountsGroup accountsGroup) {
        this.$group = accountsGroup;
    }

    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Passes true to duY.read; otherwise identical to Sc4aGroupPreview.
            AccountsScreenKt.AccountsScreen(this.$group, duY.read(Boolean.valueOf(true), null, 2, null), (clickedAccount, group) -> onAccountAction(clickedAccount, group), composer, 392, 0);
        }
    }

    /**
     * Ignores both arguments beyond the ihA calls.
     */
    private static final Unit onAccountAction(Account account, AccountsGroup accountsGroup) {
        ihA.IconCompatParcelizer(account, "");
        ihA.IconCompatParcelizer(accountsGroup, "");
        return Unit.INSTANCE;
    }
}
