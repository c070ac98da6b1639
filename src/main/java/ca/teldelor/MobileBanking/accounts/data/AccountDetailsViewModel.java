/*
 * Loads account summaries for a list of accounts and publishes them as a LiveData map keyed by
 * account id string. getAccountDetails seeds the map with a null entry for each account whose
 * details are available, stores it, and then has fetchDetails issue one summary request per
 * account. Each callback fills in its entry with a success or error ApiResult and republishes the
 * same map. isLoaded reports whether every entry has left its pending null state.
 */
package ca.teldelor.MobileBanking.accounts.data;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.ui.AccountEventListener;
import app.ui.ApiResult;
import app.ui.BankingApiClient;
import app.ui.BaseViewModel;
import app.ui.DisplayableError;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class AccountDetailsViewModel extends BaseViewModel implements Serializable {
    private MutableLiveData<Map<String, ApiResult<AccountSummary>>> accountDetailsResponseList;

    public LiveData<Map<String, ApiResult<AccountSummary>>> getAccountDetails(boolean refresh, List<Account> accountList) {
        if (accountDetailsResponseList == null) accountDetailsResponseList = new MutableLiveData<>();
        // Because && binds tighter than ||, a new round starts when refresh is asked with a
        // non-null list, or whenever no map exists yet. With a null list and no map, an empty map
        // is stored and nothing is fetched.
        if (refresh && accountList != null || accountDetailsResponseList.getValue() == null) {
            Map<String, ApiResult<AccountSummary>> initialMap = new HashMap<>();
            List<Account> filteredAccounts = filterAvailable(accountList);
            for (Account account : filteredAccounts) {
                initialMap.put(account.getAccountId(), null);
            }
            // The map is stored before any fetch starts, so callbacks always find it through
            // getValue().
            accountDetailsResponseList.setValue(initialMap);
            fetchDetails(filteredAccounts);
        }
        return accountDetailsResponseList;
    }

    private void fetchDetails(List<Account> accounts) {
        // Captures this round's map for the identity checks in the callbacks, so a reply that
        // arrives after a refresh has stored a new map is dropped instead of writing into the new
        // round.
        final Map<String, ApiResult<AccountSummary>> round = accountDetailsResponseList.getValue();
        for (Account account : accounts) {
            BankingApiClient.getInstance().fetchAccountSummary(new AccountEventListener() {
                @Override
                public void onSummary(AccountSummary accountSummary) {
                    // The callback changes its own round's map, if still held, and passes it back,
                    // replacing this account's pending null.
                    Map<String, ApiResult<AccountSummary>> updated =
                            accountDetailsResponseList.getValue();
                    if (updated != null && updated == round) {
                        updated.put(account.getAccountId(), new ApiResult<>(accountSummary));
                        accountDetailsResponseList.setValue(updated);
                    }
                }

                @Override
                public void onSummaryError(DisplayableError error) {
                    Map<String, ApiResult<AccountSummary>> updated = accountDetailsResponseList.getValue();
                    if (updated != null && updated == round) {
                        updated.put(account.getAccountId(), new ApiResult<>(error));
                        accountDetailsResponseList.setValue(updated);
                    }
                }
            }, account);
        }
    }

    private List<Account> filterAvailable(List<Account> accountList) {
        List<Account> list = new ArrayList<>();
        if (accountList == null) return list;
        for (Account account : accountList) {
            if (account.isDetailsAvailable()) list.add(account);
        }
        return list;
    }

    public Boolean isLoaded() {
        if (accountDetailsResponseList == null || accountDetailsResponseList.getValue() == null)
            return false;
        // An empty map, for example when no account has details available, counts as loaded. A map
        // where A holds a result and B is still null returns false.
        for (ApiResult<AccountSummary> result : accountDetailsResponseList.getValue().values()) {
            if (result == null) return false; //pending
        }
        return true;
    }
}
