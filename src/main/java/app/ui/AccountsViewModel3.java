/*
 * Keeps one LiveData of eligible accounts loaded through BankingApiClient. getAccounts creates a
 * fresh LiveData and starts a request on first use or on a forced refresh. The callbacks write a
 * result only while that LiveData is still the current field. getAccountList, hasAccounts and
 * isAccountsEmpty read the field without a null check, so getAccounts must have been called before
 * them.
 */
package app.ui;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.ErrorCode;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import javax.inject.Inject;

public class AccountsViewModel3 extends BaseViewModel {

    private MutableLiveData<ApiResult<ArrayList<Account>>> accountsLiveData;

    @Inject
    AccountsViewModel3() {
    }

    public LiveData<ApiResult<ArrayList<Account>>> getAccounts(boolean forceRefresh) {
        if (accountsLiveData == null || forceRefresh) {
            accountsLiveData = new MutableLiveData<>();
            fetchAccounts();
        }

        return accountsLiveData;
    }

    public ArrayList<Account> getAccountList() {
        return accountsLiveData.getValue() != null ? accountsLiveData.getValue().getData() : null;
    }

    private void fetchAccounts() {
        // Snapshot of the LiveData this request belongs to. After a forced refresh replaces the
        // field, a late response from the earlier request fails the target check and is dropped.
        final MutableLiveData<ApiResult<ArrayList<Account>>> target = accountsLiveData;
        BankingApiClient.getInstance().fetchEligibleAccounts(new LegacyResultCallback() {
            @Override
            public <I> void onSuccess(I data) {
                if (target != accountsLiveData) {
                    return;
                }
                target.setValue(new ApiResult(Utility.filterByType((Serializable) data, Account.class)));
            }

            @Override
            public void onFailure(DisplayableError error) {
                if (target != accountsLiveData) {
                    return;
                }
                // ACCOUNTS_NOT_FOUND is reported as a success with an empty list instead of an
                // error. A null error takes the else branch and is stored as an error result.
                if (error != null && error.getCode() == ErrorCode.ACCOUNTS_NOT_FOUND) {
                    onSuccess(Collections.EMPTY_LIST);
                } else {
                    target.setValue(new ApiResult(error));
                }
            }
        });
    }

    /**
     * An empty list still counts here, so hasAccounts and isAccountsEmpty can both be true for the
     * same result.
     */
    public boolean hasAccounts() {
        return accountsLiveData.getValue() != null && accountsLiveData.getValue().getData() != null;
    }

    public boolean isAccountsEmpty() {
        return accountsLiveData.getValue() == null ||
                accountsLiveData.getValue().getData() == null ||
                accountsLiveData.getValue().getData().isEmpty();
    }
}
