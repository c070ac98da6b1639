/*
 * Gson target for the JSON object under "mdcaccounts", which wraps a list under "mdcaccount";
 * getAccounts() unwraps it.
 */
package ca.teldelor.MobileBanking.models;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class MobileDepositAccounts {
    @SerializedName(value = "mdcaccounts")
    private EligibleAccounts accounts;

    public ArrayList<Account> getAccounts() {
        // A new empty list is returned only when the outer object is missing; if it exists without
        // its inner list, the inner getter's null is passed through.
        return accounts != null ? accounts.getAccounts() : new ArrayList<>();
    }

    class EligibleAccounts {
        @SerializedName(value = "mdcaccount")
        private ArrayList<Account> accounts;

        private EligibleAccounts() { }

        public ArrayList<Account> getAccounts() {
            return accounts;
        }
    }
}
