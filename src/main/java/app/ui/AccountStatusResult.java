/*
 * Immutable pairing of a Status and an Account, returned as a WorkAccountApi.AddAccountResult;
 * both values are fixed at construction and handed back unchanged by the two getters.
 */
package app.ui;

import com.google.android.gms.auth.account.WorkAccountApi;

import android.accounts.Account;

import com.google.android.gms.common.api.Status;

/**
 * Result implementation used when the API returns an account result.
 */
final class AccountStatusResult implements WorkAccountApi.AddAccountResult {
    private final Status mStatus;
    private final Account mAccount;

    /**
     * Neither argument is checked, so either getter can return null.
     */
    public AccountStatusResult(Status status, Account account) {
        this.mStatus = status;
        mAccount = account;
    }

    @Override
    public final Status getStatus() {
        return this.mStatus;
    }

    @Override
    public final Account getAccount() {
        return this.mAccount;
    }
}
