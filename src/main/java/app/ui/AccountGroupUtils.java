/*
 * Static helpers that pick one account out of an AccountsGroup. Each does a linear scan of
 * getAllAccounts and returns the first account whose type equals a fixed type string, or null when
 * none does. The public getters delegate to private finders that share the same loop shape.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public final class AccountGroupUtils {
    public static final Account getPrimaryAccount(AccountsGroup group) {
        return findPrimaryAccount(group);
    }

    public static final Account getDefaultAccount(AccountsGroup group) {
        return findDefaultAccount(group);
    }

    private static final Account findPrimaryAccount(AccountsGroup group) {
        Object found;
        // getAllAccounts must not return null; the check throws NullPointerException otherwise.
        ArrayList<Account> allAccounts = group.getAllAccounts();
        Intrinsics.checkNotNullExpressionValue(allAccounts, "");
        Iterator<Account> it = allAccounts.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            // found holds the current element, so breaking out returns it directly. Running off
            // the end sets it to null.
            found = it.next();
            Account account = (Account) found;
            // areEqual is null-safe, so an account with a null type is compared without throwing.
            if (Intrinsics.areEqual(account.getAccountType(), "")) {
                break;
            }
        }
        return (Account) found;
    }

    /**
     * Same first-match scan as findPrimaryAccount. When several accounts match, the earliest in
     * list order wins.
     */
    private static final Account findDefaultAccount(AccountsGroup group) {
        Object found;
        ArrayList<Account> allAccounts = group.getAllAccounts();
        Intrinsics.checkNotNullExpressionValue(allAccounts, "");
        Iterator<Account> it = allAccounts.iterator();
        while (true) {
            if (!it.hasNext()) {
                found = null;
                break;
            }
            found = it.next();
            Account account = (Account) found;
            if (Intrinsics.areEqual(account.getAccountType(), "")) {
                break;
            }
        }
        return (Account) found;
    }
}
