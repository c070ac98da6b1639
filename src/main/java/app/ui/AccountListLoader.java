/*
 * Fetches the account list from BankingApiClient and publishes each outcome as an ApiResult on a
 * MutableLiveData. getLiveData replaces that LiveData with a new one, and so does a forced or
 * first reload. Successful lists go through Utility.updateBalances with the accounts field before
 * they are published. reload remembers the LiveData it created and ignores answers once that
 * LiveData has been replaced. After a successful answer, reload keeps republishing whenever the
 * repository's accounts change.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.flow.AccountRepository;
import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.ErrorCode;

import java.util.ArrayList;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import javax.inject.Inject;

public class AccountListLoader extends ReloadableViewModel<ArrayList<Account>> {
    /**
     * Null until getLiveData or reload runs, so the readers below need one of those calls first.
     */
    private MutableLiveData<ApiResult<ArrayList<Account>>> liveData;
    /**
     * Written only by reload from the repository; loadAccounts uses whatever it holds, which is
     * null before any reload succeeds.
     */
    private ArrayList<Account> accounts;
    private final AccountRepository repository;

    @Inject
    public AccountListLoader(AccountRepository repository) {
        this.repository = repository;
    }

    public LiveData<ApiResult<ArrayList<Account>>> getLiveData() {
        liveData = new MutableLiveData<>();
        loadAccounts();
        return liveData;
    }

    public ArrayList<Account> getAccounts() {
        return liveData.getValue() != null ? liveData.getValue().getData() : null;
    }

    private void loadAccounts() {
        BankingApiClient.getInstance().fetchAccounts(new ResponseInterface<ArrayList<Account>>() {
            @Override
            public void onSuccess(ArrayList<Account> newAccounts) {
                if (newAccounts != null) {
                    Utility.updateBalances(newAccounts, accounts);
                    // liveData is read when the answer arrives, so if a later getLiveData replaced
                    // it, the result lands on the newer LiveData.
                    liveData.setValue(new ApiResult<>(newAccounts));
                } else {
                    // A null list becomes a GENERAL_ERROR result instead of a result with null
                    // data.
                    onFailure(ErrorCode.GENERAL_ERROR);
                }
            }

            @Override
            public void onFailure(DisplayableError errorCode) {
                liveData.setValue(new ApiResult<>(errorCode));
            }
        });
    }

    @Override
    public boolean isLoaded() {
        return liveData.getValue() != null && liveData.getValue().getData() != null;
    }

    public boolean isAccountsEmpty() {
        return liveData.getValue() == null || liveData.getValue().getData() == null ||
            liveData.getValue().getData().isEmpty();
    }

    public void removeObservers(LifecycleOwner owner) {
        liveData.removeObservers(owner);
    }

    @Override
    public void reload(boolean forceRefresh, LifecycleOwner owner, SuccessCallback<ArrayList<Account>> successCallback, ErrorCallback failureCallback) {
        ResultObserver<ArrayList<Account>> observer = new ResultObserver<>(successCallback, failureCallback);
        if (forceRefresh || liveData == null) {
            // Example: reload A runs, then forced reload B; when A answers, target != liveData, so
            // A returns without touching B's result.
            final MutableLiveData<ApiResult<ArrayList<Account>>> target = liveData = new MutableLiveData<>();
            observer.observe(owner, target);
            BankingApiClient.getInstance().fetchAccounts(new ResponseInterface<ArrayList<Account>>() {
                @Override
                public void onSuccess(ArrayList<Account> newAccounts) {
                    if (target != liveData) {
                        return;
                    }
                    // Clearing this owner's repository observers first keeps repeated reloads from
                    // stacking them on the same owner.
                    repository.getAccountsLiveData().removeObservers(owner);
                    repository.getAccountsLiveData().observe(owner, onAccounts -> {
                        if (target == liveData && onAccounts.getValue() != null) {
                            accounts = onAccounts.getValue().getAllAccounts();
                            Utility.updateBalances(newAccounts, accounts);
                            liveData.setValue(new ApiResult<>(newAccounts));
                        } else {
                            // onFailure returns early for a stale target, so only a null
                            // repository value on the current request publishes GENERAL_ERROR.
                            onFailure(ErrorCode.GENERAL_ERROR);
                        }
                    });
                }

                @Override
                public void onFailure(DisplayableError errorCode) {
                    if (target != liveData) {
                        return;
                    }
                    liveData.setValue(new ApiResult<>(errorCode));
                }
            });
        } else if (liveData.getValue() == null) {
            // The first request has not finished yet, so wait for its result.
            observer.observe(owner, liveData);
        } else {
            // Replays the stored result without a request, and a stored error is replayed too;
            // only forceRefresh fetches again.
            observer.onChanged(liveData.getValue());
        }
    }
}
