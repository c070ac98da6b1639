/*
 * Parses the cheque order accounts nested under "chequeOrderAccounts" and then
 * "chequeOrderAccount", each with an id, a display name and two flags.
 */
package ca.teldelor.MobileBanking.models.api;

import ca.teldelor.MobileBanking.accounts.data.models.AccountID;

import java.util.ArrayList;
import java.util.List;
import com.google.gson.annotations.SerializedName;

public class ChequeOrderAccountsResponse {

    @SerializedName(value = "chequeOrderAccounts")
    private NestedChequeOrderAccounts chequeOrderAccounts;

    /**
     * Returns a new empty list when the wrapper or its list is absent, so callers can iterate
     * without null checks. Otherwise it returns the parsed list itself, and changes to that list
     * change this response.
     */
    public List<ChequeOrderAccount> getChequeOrderAccounts() {
        if (chequeOrderAccounts == null || chequeOrderAccounts.getChequeOrderAccounts() == null) {
            return new ArrayList<>();
        }

        return chequeOrderAccounts.getChequeOrderAccounts();
    }

    /**
     * With no annotations, these fields map to JSON keys of the same names.
     */
    public class ChequeOrderAccount {
        private AccountID accountId;
        private String displayName;
        private Boolean depositAccount;
        private Boolean displayNameModified;

        public AccountID getAccountId() {
            return accountId;
        }

        public String getDisplayName() {
            return displayName;
        }

        public Boolean getDepositAccount() {
            return depositAccount;
        }

        public Boolean getDisplayNameModified() {
            return displayNameModified;
        }
    }

    public class NestedChequeOrderAccounts {
        @SerializedName(value = "chequeOrderAccount")
        private List<ChequeOrderAccount> chequeOrderAccounts;

        public List<ChequeOrderAccount> getChequeOrderAccounts() {
            return chequeOrderAccounts;
        }
    }

}
