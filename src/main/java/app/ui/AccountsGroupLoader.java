/*
 * View model that exposes the legacy repository's accounts group, both through synchronous getters
 * and as observed API results, and that updates an account nickname. Every getter goes through
 * getAccountsGroup, so each one reflects the repository's state at the moment it is called.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.accounts.data.models.AccountsGroup;
import ca.teldelor.MobileBanking.viewmodels.LiveData.ServiceResponseHandler;

import java.util.ArrayList;
import java.util.List;
import javax.inject.Inject;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public class AccountsGroupLoader extends ReloadableViewModel<AccountsGroup> {

    private final LegacyAccountsRepository repository;

    @Inject
    public AccountsGroupLoader(LegacyAccountsRepository repository) {
        this.repository = repository;
    }

    @Deprecated
    public LiveData<ApiResult<AccountsGroup>> readLiveData() {
        return ResultWrapperKt.toApiResults(repository.observeAccountsGroup());
    }

    @Override
    public void reload(boolean triggerRemoteRead, LifecycleOwner owner, SuccessCallback<AccountsGroup> onSubscribe, ErrorCallback onError) {
        // Only a true flag requests a repository refresh; either way, a new ResultObserver is
        // created and attached to the owner on every call.
        if (triggerRemoteRead) {
            repository.refresh();
        }

        new ResultObserver<>(onSubscribe, onError).observe(owner, readLiveData());
    }

    public AccountsGroup getAccountsGroup() {
        FlowResult<AccountsGroup> result = repository.getAccountsGroup();

        // Any result that is not a FlowResult.Data yields null.
        if (result instanceof FlowResult.Data) {
            return result.getValue();
        }

        return null;
    }

    public ArrayList<Account> getAccountList() {
        AccountsGroup accountsGroup = getAccountsGroup();
        // A missing group gives a fresh empty list, never null.
        if (accountsGroup != null) {
            return accountsGroup.getAllAccounts();
        }
        return new ArrayList<>();
    }

    public List<String> getKeys() {
        List<String> keys = new ArrayList<>();
        // Types follow account order and keep duplicates, one entry per account.
        for (Account account : getAccountList()) keys.add(account.getAccountType());
        return keys;
    }

    @Override
    public boolean isLoaded() {
        // True only for a Data result that carries a non-null group.
        return getAccountsGroup() != null;
    }

    public boolean hasNoAccounts() {
        // Also true before anything has loaded, because a missing group maps to an empty list.
        return getAccountList().isEmpty();
    }

    // Reloads the accounts and passes the update result on whether the reload succeeds or fails.
    private void notifyResult(LifecycleOwner owner, SuccessCallback onSubscribe, Boolean aBoolean) {
        // Both callbacks drop the reload's own value or error, so the caller's onError never hears
        // of a failed reload.
        reload(
                true,
                owner,
                user -> onSubscribe.onSuccess(aBoolean),
                error -> onSubscribe.onSuccess(aBoolean)
        );
    }

    /**
     * After a successful update, notifyResult refreshes and reloads before onSubscribe runs; an
     * update error goes to onError without any reload.
     */
    public void updateAccount(Account account, String accountID, LifecycleOwner owner, SuccessCallback<java.lang.Boolean> onSubscribe, ErrorCallback onError) {
        ResultObserver observer =
                new ResultObserver<>(
                        (Boolean aBoolean) -> notifyResult(owner, onSubscribe, aBoolean),
                        onError
                );

        MutableLiveData<ApiResult<Boolean>> mutableLiveData = new MutableLiveData<>();
        observer.observe(owner, mutableLiveData);
        BankingApiClient.getInstance().updateAccountNickname(account, accountID, new ServiceResponseHandler(mutableLiveData));
    }
}
