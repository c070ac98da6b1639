/*
 * Base class whose account-and-payee callback is an empty hook that subclasses may override.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.api.Payee;

public class AccountPayeeBase {
    public void onAccountPayee(Account account, Payee payee, String str, String str2, String str3, String str4) {
    }
}
