/*
 * Holds the user's payment recipients in one shared observable result, which a fetch through
 * BankingApiClient fills. Add, update and delete calls each report their outcome in a one-shot
 * observable of their own. Both reload overloads replace the shared recipientsResponse with a
 * fresh observable before fetching, so getRecipients, isLoaded, isEmpty and getRecipient read the
 * most recent request. A successful update clears the app cache and refetches, and a successful
 * delete edits the stored list and publishes it again. Add only reports the result.
 */
package ca.teldelor.MobileBanking.viewmodels.LiveData;

import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.Recipient;
import ca.teldelor.MobileBanking.models.api.Result;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;

import app.ui.BankingApplication;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.ui.ErrorCallback;
import app.ui.ResultObserver;
import app.ui.ReloadableViewModel;
import app.ui.ApiResult;
import app.ui.SuccessCallback;
import app.ui.DisplayableError;
import app.ui.BankingApiClient;
import javax.inject.Inject;

public class RecipientsViewModel extends ReloadableViewModel<ArrayList<Recipient>> implements Serializable {
    private static final long serialVersionUID = 6518417673414384193L;

    /**
     * Null until the first reload. Its value stays null while a fetch is in flight and then holds
     * either the list or the error.
     */
    private MutableLiveData<ApiResult<ArrayList<Recipient>>> recipientsResponse;

    @Inject
    public RecipientsViewModel() {
    }

    /**
     * Each call starts a new fetch into a new observable, and observers of an earlier observable
     * are not moved over to it.
     */
    public LiveData<ApiResult<ArrayList<Recipient>>> reload() {
        recipientsResponse = new MutableLiveData<>();

        loadRecipients();
        return recipientsResponse;
    }

    /**
     * Sorts the stored list in place, so the data inside the observable is reordered too. Returns
     * a new empty list while nothing has arrived or after a failed fetch.
     */
    public ArrayList<Recipient> getRecipients() {
        if (recipientsResponse != null && recipientsResponse.getValue() != null
                && recipientsResponse.getValue().getData() != null)
            return sortRecipients(recipientsResponse.getValue().getData());
        else
            return new ArrayList<>();
    }

    private ArrayList<Recipient> sortRecipients(ArrayList<Recipient> recipients) {
        // sort alphabetically
        Collections.sort(recipients, (recipient1, recipient2) -> recipient1.getName().compareToIgnoreCase(recipient2.getName()));

        return recipients;
    }

    private void loadRecipients() {
        BankingApiClient.getInstance().fetchRecipients(new ResponseInterface<ArrayList<Recipient>>() {
            @Override
            public void onSuccess(ArrayList<Recipient> recipients) {
                recipientsResponse.setValue(new ApiResult<>(recipients));
            }

            @Override
            public void onFailure(DisplayableError error) {
                recipientsResponse.setValue(new ApiResult<>(error));
            }
        });
    }

    @Override
    public boolean isLoaded() {
        // A stored error also counts as loaded, because only the presence of a result is tested.
        return recipientsResponse != null && recipientsResponse.getValue() != null;
    }

    public boolean isEmpty() {
        // True when nothing has loaded yet, when the fetch failed, or when the list has no
        // entries.
        return recipientsResponse == null
                || recipientsResponse.getValue() == null
                || recipientsResponse.getValue().getData() == null
                || recipientsResponse.getValue().getData().isEmpty();
    }

    public void removeObservers(LifecycleOwner owner) {
        if (recipientsResponse != null) recipientsResponse.removeObservers(owner);
    }

    /**
     * On success the returned observable gets the server's Boolean, and on failure it gets the
     * error.
     */
    public LiveData<ApiResult<Boolean>> updateRecipient(Recipient recipient) {
        MutableLiveData<ApiResult<Boolean>> updateResponse = new MutableLiveData<>();

        updateRecipientInto(updateResponse, recipient);
        return updateResponse;
    }

    private void updateRecipientInto(MutableLiveData<ApiResult<Boolean>> responseData,
                                     Recipient recipient) {
        BankingApiClient.getInstance().updateRecipient(recipient, new ResponseInterface<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // The cache is cleared before reload() so the new fetch starts after it is
                // emptied. reload() puts the refreshed list into a new observable, and the
                // caller's observable is set only after that.
                BankingApplication.instance.getCache().clear(); // Clearing cache
                reload();
                responseData.setValue(new ApiResult<>(result));
            }

            @Override
            public void onFailure(DisplayableError error) {
                responseData.setValue(new ApiResult<>(error));
            }
        });
    }

    public Recipient getRecipient(String recipientKey) {
        // Goes through getRecipients(), so every lookup also sorts the stored list. Returns null
        // when no contact id matches or nothing is loaded.
        for (Recipient r : getRecipients()
        ) {
            if (r.getContactId().equals(recipientKey))
                return r;
        }
        return null;
    }

    public LiveData<ApiResult<Boolean>> add(Recipient recipient) {
        MutableLiveData<ApiResult<Boolean>> addResponse = new MutableLiveData<>();

        addRecipientInto(addResponse, recipient);
        return addResponse;
    }

    private void addRecipientInto(MutableLiveData<ApiResult<Boolean>> addResponse, Recipient recipient) {
        BankingApiClient.getInstance().addRecipient(recipient, new ResponseInterface<Result>() {
            @Override
            public void onSuccess(Result result) {
                // A Result that is not successful still arrives here, so the observable can carry
                // false without any error.
                addResponse.setValue(new ApiResult<>(result.isSuccessful()));
            }

            @Override
            public void onFailure(DisplayableError error) {
                addResponse.setValue(new ApiResult<>(error));
            }
        });
    }

    public LiveData<ApiResult<Boolean>> removeRecipient(Recipient selectedRecipient) {
        // The list is captured now. With nothing loaded it is a throwaway empty list, so the
        // removal below has no visible effect.
        ArrayList<Recipient> recipientList = recipientsResponse != null && recipientsResponse.getValue() != null
                && recipientsResponse.getValue().getData() != null
                ? recipientsResponse.getValue().getData()
                : new ArrayList<>();

        final MutableLiveData<ApiResult<Boolean>> deleteResponse = new MutableLiveData<>();

        BankingApiClient.getInstance().deleteRecipient(selectedRecipient, new ResponseInterface<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                // indexOf matches by Recipient.equals. When the deleted recipient is in the list,
                // it is removed and the same list is published again so list observers refresh.
                int index = recipientList.indexOf(selectedRecipient);
                if (index != -1) {
                    recipientList.remove(index);
                    recipientsResponse.setValue(new ApiResult<>(recipientList));
                }
                deleteResponse.setValue(new ApiResult<>(result));
            }

            @Override
            public void onFailure(DisplayableError error) {
                deleteResponse.setValue(new ApiResult<>(error));
            }
        });

        return deleteResponse;
    }

    @Override
    public void reload(boolean force, LifecycleOwner owner,
                       SuccessCallback<ArrayList<Recipient>> onSuccess, ErrorCallback onFailure) {
        ResultObserver<ArrayList<Recipient>> resultObserver = new ResultObserver<>(onSuccess, onFailure);


        // Without force, the current value is delivered once; while the earlier request has not
        // answered yet, the observer watches its observable instead.
        if (!force && recipientsResponse != null) {
            if (recipientsResponse.getValue() == null) {
                resultObserver.observe(owner, recipientsResponse);
            } else {
                resultObserver.onChanged(recipientsResponse.getValue());
            }
            return;
        }

        // When force is set, or before any fetch has happened, a new observable is made and
        // observed before the request starts, so the result cannot be missed.
        // ServiceResponseHandler writes the outcome into it.
        recipientsResponse = new MutableLiveData<>();
        resultObserver.observe(owner, recipientsResponse);
        BankingApiClient.getInstance().fetchRecipients(new ServiceResponseHandler<>(recipientsResponse));
    }
}
