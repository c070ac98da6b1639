package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.ui.dsw;
import app.ui.icA;
import app.ui.ihA;

/**
 * Shows two asset accounts; only the asset group gets accounts set.
 */
final class Sc3AccountPreview implements Function2 {
    public static final Sc3AccountPreview INSTANCE = new Sc3AccountPreview();

    @Override
    public Object invoke(Object obj, Object obj2) {
        Content((dsw) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(dsw composer, int i) {
        if ((i & 11) == 2 && composer.addOnConfigurationChangedListener()) {
            composer.ensureViewModelStore();
        } else {
            AccountsGroup accountsGroup = new AccountsGroup();
            AccountsGroup.SubAccountGroup assetAccountGroup = accountsGroup.getAssetAccountGroup();
            Account account = new Account();
            account.setDisplayName("Vacation Fund SC3");
            // Both accounts carry BigDecimal.TEN.
            account.setBalance(BigDecimal.TEN);
            Unit unit = Unit.INSTANCE;
            Account account2 = new Account();
            account2.setDisplayName("Vacances");
            account2.setBalance(BigDecimal.TEN);
            Unit unit2 = Unit.INSTANCE;
            assetAccountGroup.setAccounts(icA.MediaBrowserCompatCustomActionResultReceiver(new Account[]{account, account2}));
            // Passes null and a final 2, where the group previews pass a duY.read value and 0.
            AccountsScreenKt.AccountsScreen(accountsGroup, null, (clickedAccount, group) -> onAccountAction(clickedAccount, group), composer, 392, 2);
        }
    }

    /**
     * Does nothing beyond handing each argument to ihA.IconCompatParcelizer with an empty string,
     * then returns Unit.
     */
    private static final Unit onAccountAction(Account account, AccountsGroup accountsGroup) {
        ihA.IconCompatParcelizer(account, "");
        ihA.IconCompatParcelizer(accountsGroup, "");
        return Unit.INSTANCE;
    }
}
