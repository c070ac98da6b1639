/*
 * Builds an AccountsGroup with two asset accounts, both with balance 10, and shows it in
 * AccountsScreen with no state object and a callback that only null-checks its arguments.
 * AccountsPreviews wraps INSTANCE as sc3AccountLambda, which MultiAccountPreview composes between
 * the SC2 and SC4A pairs.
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

final class Sc3AccountPreview implements Function2 {
    public static final Sc3AccountPreview INSTANCE = new Sc3AccountPreview();

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void Content(Composer composer, int i) {
        // Skips only when the masked changed bits equal 2 and the composer is skipping; otherwise
        // the group is rebuilt from scratch on each run.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AccountsGroup accountsGroup = new AccountsGroup();
            // Only the asset side is filled; the liability sub-group is left as AccountsGroup
            // creates it.
            AccountsGroup.SubAccountGroup assetAccountGroup = accountsGroup.getAssetAccountGroup();
            Account account = new Account();
            account.setDisplayName("Vacation Fund SC3");
            account.setBalance(BigDecimal.TEN);
            Unit unit = Unit.INSTANCE;
            Account account2 = new Account();
            account2.setDisplayName("Vacances");
            account2.setBalance(BigDecimal.TEN);
            Unit unit2 = Unit.INSTANCE;
            // listOf keeps order, so the SC3 account precedes the second one.
            assetAccountGroup.setAccounts(CollectionsKt.listOf(new Account[]{account, account2}));
            // Passes null and a final 2, where the group previews pass a mutableStateOf value and 0.
            AccountsScreenKt.AccountsScreen(accountsGroup, null, (clickedAccount, group) -> onAccountAction(clickedAccount, group), composer, 392, 2);
        }
    }

    /**
     * Does nothing beyond handing each argument to Intrinsics.checkNotNullParameter with an empty string,
     * then returns Unit.
     */
    private static final Unit onAccountAction(Account account, AccountsGroup accountsGroup) {
        Intrinsics.checkNotNullParameter(account, "");
        Intrinsics.checkNotNullParameter(accountsGroup, "");
        return Unit.INSTANCE;
    }
}
