/*
 * Composes AccountsScreen for the captured group, in MultiAccountPreview the SC4A group with one
 * asset and two liability accounts, with a Boolean state that starts at false and a callback that
 * only null-checks.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Intrinsics;

final class Sc4aGroupPreview implements Function2 {
    /**
     * Set once by the constructor and shared with Sc4aGroupFlagSetPreview.
     */
    final AccountsGroup $group;

    @Override
    public Object invoke(Object composer, Object changed) {
        Content((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    Sc4aGroupPreview(AccountsGroup accountsGroup) {
        this.$group = accountsGroup;
    }

    public final void Content(Composer composer, int i) {
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Passes false to mutableStateOf; the flag-set variant differs only by true.
            AccountsScreenKt.AccountsScreen(this.$group, SnapshotStateKt.mutableStateOf(Boolean.valueOf(false), SnapshotStateKt.structuralEqualityPolicy()), (clickedAccount, group) -> onAccountAction(clickedAccount, group), composer, 392, 0);
        }
    }

    /**
     * Ignores both arguments beyond the Intrinsics calls.
     */
    private static final Unit onAccountAction(Account account, AccountsGroup accountsGroup) {
        // Throws if AccountsScreen calls back with a null account or group.
        Intrinsics.checkNotNullParameter(account, "");
        Intrinsics.checkNotNullParameter(accountsGroup, "");
        return Unit.INSTANCE;
    }
}
