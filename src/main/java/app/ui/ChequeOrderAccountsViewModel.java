/*
 * Loads the accounts available for cheque ordering and passes each result to a success or error
 * callback through ResultObserver. The first call, or one with forceRefresh, makes a new LiveData,
 * observes it with the given lifecycle owner and starts a request. Later calls skip the request
 * and hand the cached value straight to the observer. getAccounts, getError, isEmpty and isLoaded
 * read the latest value and return defaults when no LiveData exists yet.
 */
package app.ui;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.api.ChequeOrderAccountsResponse;

import java.util.ArrayList;
import java.util.List;

public class ChequeOrderAccountsViewModel extends BaseViewModel {
    private MutableLiveData<ApiResult<List<ChequeOrderAccountsResponse.ChequeOrderAccount>>> chequeOrderAccountsLiveData;

    public void loadChequeOrderAccounts(boolean forceRefresh, LifecycleOwner lifecycleOwner, SuccessCallback<List<ChequeOrderAccountsResponse.ChequeOrderAccount>> successCallback, ErrorCallback errorCallback) {
        ResultObserver observer = new ResultObserver(successCallback, errorCallback);
        if (forceRefresh || chequeOrderAccountsLiveData == null) {
            // A forced refresh replaces the field, so getAccounts and the other readers then see
            // only the newest request, while observers of an older request keep their own
            // LiveData.
            final MutableLiveData<ApiResult<List<ChequeOrderAccountsResponse.ChequeOrderAccount>>> liveData = chequeOrderAccountsLiveData = new MutableLiveData<>();
            observer.observe(lifecycleOwner, liveData);
            BankingApiClient.getInstance().fetchChequeOrderAccounts(new ResponseInterface<List<ChequeOrderAccountsResponse.ChequeOrderAccount>>() {
                private static final long serialVersionUID = -717231677654817721L;

                @Override
                public void onSuccess(List<ChequeOrderAccountsResponse.ChequeOrderAccount> data) {
                    // The result goes to the LiveData that was created for this request.
                    liveData.setValue(new ApiResult<>(data));
                }

                @Override
                public void onFailure(DisplayableError error) {
                    liveData.setValue(new ApiResult<>(error));
                }
            });
        } else {
            // On this cached path the observer is never registered, so it receives exactly one
            // value. If the earlier request has not answered yet, that value is null.
            observer.onChanged(chequeOrderAccountsLiveData.getValue());
        }
    }

    public boolean isEmpty() {
        return getAccounts().isEmpty();
    }

    public DisplayableError getError() {
        if (chequeOrderAccountsLiveData != null
                && chequeOrderAccountsLiveData.getValue() != null
                && chequeOrderAccountsLiveData.getValue().getError() != null) {
            return chequeOrderAccountsLiveData.getValue().getError();
        }

        return null;
    }

    /**
     * Returns a new list, so callers can change it without touching the stored result. It is empty
     * when there is no value or the value has no data.
     */
    public ArrayList<ChequeOrderAccountsResponse.ChequeOrderAccount> getAccounts() {
        ArrayList<ChequeOrderAccountsResponse.ChequeOrderAccount> chequeOrderAccounts = new ArrayList<>();
        if (chequeOrderAccountsLiveData != null
                && chequeOrderAccountsLiveData.getValue() != null
                && chequeOrderAccountsLiveData.getValue().getData() != null) {
            chequeOrderAccounts.addAll(chequeOrderAccountsLiveData.getValue().getData());
        }

        return chequeOrderAccounts;
    }

    /**
     * Becomes false again right after a forced refresh, and true once that request answers,
     * whether with data or with an error.
     */
    public boolean isLoaded() {
        return chequeOrderAccountsLiveData != null && chequeOrderAccountsLiveData.getValue() != null;
    }
}
