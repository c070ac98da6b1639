/*
 * Reads the accounts eligible for an operation, accepting the wrapper and list keys of several
 * different replies through SerializedName alternates.
 */
package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.accounts.data.models.Account;

import java.util.ArrayList;
import com.google.gson.annotations.SerializedName;

public class EligibleAccountsResponse {
    @SerializedName(value = "mdcaccounts", alternate = "billPaymentAccounts")
    private EligibleAccounts accounts;

    public EligibleAccounts getEligibleAccounts() {
        return accounts;
    }

    public void setEligibleAccounts(EligibleAccounts accounts) {
        this.accounts = accounts;
    }

    /**
     * A missing wrapper yields a new empty list, but a wrapper without a list returns null, so
     * callers still need a null check in that case.
     */
    public ArrayList<Account> getAccounts() {
        if (null != accounts) {
            return accounts.getAccounts();
        }

        return new ArrayList<>();
    }

    public static class EligibleAccounts {
        @SerializedName(value = "mdcaccount", alternate = {"billPaymentAccount", "etransfersEligibleAccount"})
        private ArrayList<Account> accounts;

        public ArrayList<Account> getAccounts() {
            return accounts;
        }

        public void setAccounts(ArrayList<Account> accounts) {
            this.accounts = accounts;
        }
    }
}
