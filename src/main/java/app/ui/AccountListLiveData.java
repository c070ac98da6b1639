/*
 * Keeps the account list from the banking API in one MutableLiveData field, which a ResultObserver
 * watches to turn each ApiResult into a success or error callback.
 * AllowEmptyAccountsResponseHandler writes the fetched result into whichever holder is current.
 * getLiveData creates the holder on first use. load always replaces it, and reload either reuses
 * it or replaces it. getAccounts, isLoaded and isEmpty dereference liveData without a null check,
 * so one of getLiveData, load or reload must have run first.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.viewmodels.LiveData.AllowEmptyAccountsResponseHandler;

import java.util.ArrayList;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import javax.inject.Inject;

public class AccountListLiveData extends ReloadableViewModel<ArrayList<Account>> implements DataLoader<ArrayList<Account>> {

  @Inject
  public AccountListLiveData() {}

  /**
   * Null until the first getLiveData, load or reload call; load and forced reloads swap in a new
   * instance.
   */
  private MutableLiveData<ApiResult<ArrayList<Account>>> liveData;

  @Deprecated(forRemoval = true)
  public LiveData<ApiResult<ArrayList<Account>>> getLiveData() {
    // Only the first call starts a fetch; later calls return the same holder even if the fetch
    // failed.
    if (liveData == null) {
      liveData = new MutableLiveData<>();
      loadAccounts();
    }
    return liveData;
  }

  @Deprecated
  private void loadAccounts() {
    BankingApiClient.getInstance().fetchAccounts(new AllowEmptyAccountsResponseHandler(liveData));
  }

  public ArrayList<Account> getAccounts() {
    // Null both before any result arrives and when the arrived result carries no data.
    return liveData.getValue() != null ? liveData.getValue().getData() : null;
  }

  @Override
  public void load(LifecycleOwner lifecycleOwner, SuccessCallback<ArrayList<Account>> successCallback, ErrorCallback errorCallback) {
    // A new holder per load means observers attached by earlier loads see no further results.
    liveData = new MutableLiveData<>();
    new ResultObserver<ArrayList<Account>>(successCallback, errorCallback).observe(lifecycleOwner, liveData);
    BankingApiClient.getInstance().fetchAccounts(new AllowEmptyAccountsResponseHandler(liveData));
  }

  @Override
  public boolean isLoaded() {
    // True as soon as the handler has posted any result, not only a successful one.
    return liveData.getValue() != null;
  }

  public boolean isEmpty() {
    // Treats "no result yet", "result without data" and "zero accounts" alike as empty.
    return liveData.getValue() == null || liveData.getValue().getData() == null || liveData.getValue().getData().isEmpty();
  }

  @Override
  public void reload(boolean forceReload, LifecycleOwner lifecycleOwner, SuccessCallback<ArrayList<Account>> successCallback, ErrorCallback errorCallback) {
    ResultObserver<ArrayList<Account>> observer = new ResultObserver<ArrayList<Account>>(successCallback, errorCallback);
    // Without force, the cached value is delivered at once; while a fetch is still pending, the
    // observer watches the existing holder instead.
    if (!forceReload && liveData != null) {
      // Reuse the accounts already held in the liveData
      if (liveData.getValue() == null) {
        observer.observe(lifecycleOwner, liveData);
      } else {
        observer.onChanged(liveData.getValue());
      }
    } else {
      // Otherwise, reload accounts
      observer.observe(lifecycleOwner, liveData = new MutableLiveData<>());
      // The handler fills the holder created on the previous line, which the observer is already
      // watching.
      BankingApiClient.getInstance().fetchAccounts(new AllowEmptyAccountsResponseHandler(liveData));
    }
  }

}
