package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.AccountID;

import com.google.gson.annotations.SerializedName;

/**
 * Body of v2/accounts/nickname: the account and its new nickname (blank clears it).
 */
public class AccountWithNickname {
    @SerializedName("accountId")
    private final AccountID accountId;

    @SerializedName("nickname")
    private final String nickname;

    public AccountWithNickname(AccountID accountId, String nickname) {
        this.accountId = accountId;
        this.nickname = nickname;
    }
}
