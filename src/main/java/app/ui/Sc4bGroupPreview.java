package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.dsw;
import app.ui.duY;
import app.ui.ihA;

/**
 * Holds a group built by MultiAccountPreview. The same object also goes to
 * Sc4bGroupFlagSetPreview, so a change through one shows in the other.
 */
final class Sc4bGroupPreview implements Function2 {
    final AccountsGroup $group;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((dsw) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    Sc4bGroupPreview(AccountsGroup accountsGroup) {
        this.$group = accountsGroup;
    }

    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            // Passes false to duY.read; the flag-set variant differs only by true.
            AccountsScreenKt.AccountsScreen(this.$group, duY.read(Boolean.valueOf(false), null, 2, null), (clickedAccount, group) -> onAccountAction(clickedAccount, group), composer, 392, 0);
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
