/*
 * Builds a one-account AccountsGroup and shows it in AccountsScreen with a null state and a
 * callback that only null-checks its arguments. AccountsPreviews wraps INSTANCE as
 * singleAccountLambda, the first entry MultiAccountPreview composes.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

final class SingleAccountPreview implements Function2 {
    public static final SingleAccountPreview INSTANCE = new SingleAccountPreview();

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AccountsGroup accountsGroup = new AccountsGroup();
            // Only the asset side gets an account, with balance 10; the liability sub-group stays
            // as the constructor left it.
            AccountsGroup.SubAccountGroup assetAccountGroup = accountsGroup.getAssetAccountGroup();
            Account account = new Account();
            account.setDisplayName("Vacation Fund SC1");
            account.setBalance(BigDecimal.TEN);
            assetAccountGroup.setAccounts(CollectionsKt.listOf(account));
            // Same argument pattern as Sc3AccountPreview: null in place of a state, then 392 and
            // 2, while the group previews pass a state and 0.
            AccountsScreenKt.AccountsScreen(accountsGroup, null, (clickedAccount, group) -> onAccountAction(clickedAccount, group), composer, 392, 2);
        }
    }

    /**
     * Ignores both arguments beyond the Intrinsics calls and returns Unit.
     */
    private static final Unit onAccountAction(Account account, AccountsGroup accountsGroup) {
        Intrinsics.checkNotNullParameter(account, "");
        Intrinsics.checkNotNullParameter(accountsGroup, "");
        return Unit.INSTANCE;
    }
}
