package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.AccountID;

import com.google.gson.annotations.SerializedName;

/**
 * Body of v2/accounts/get-history: the account and the day range (yyyy-MM-dd, both inclusive).
 */
public class AccountStatementRequest {
    @SerializedName("accountId")
    private final AccountID accountId;

    @SerializedName("startDate")
    private final String startDate;

    @SerializedName("endDate")
    private final String endDate;

    public AccountStatementRequest(AccountID accountId, String startDate, String endDate) {
        this.accountId = accountId;
        this.startDate = startDate;
        this.endDate = endDate;
    }
}
