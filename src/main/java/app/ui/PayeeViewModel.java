package app.ui;

import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.api.Payee;

import java.util.ArrayList;
import java.util.Objects;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import javax.inject.Inject;
import kotlin.collections.CollectionsKt;

/**
 * The payees cache stays null until it is first asked for or loaded.
 */
public class PayeeViewModel extends BaseViewModel {

    /** A state representing active payees */
    private MutableLiveData<ArrayList<Payee>> payees = null;

    /** A state representing the result of retrieving active payees */
    private MutableLiveData<ApiResult<ArrayList<Payee>>> payeesResult = new MutableLiveData<>();

    /** A state representing the result of adding a payee */
    private MutableLiveData<ApiResult<Payee>> payeeResult = new MutableLiveData<>();

    /** A state representing the result of deleting payees */
    private MutableLiveData<ApiResult<Boolean>> removeResult = new MutableLiveData<>();

    @Inject
    public PayeeViewModel() {
    }

    /**
     * User makes a request to fetch payees, and wants to observe progress as we progress
     * through the network request.
     *
     * @return The state after requesting to load fresh data.
     */
    public LiveData<ApiResult<ArrayList<Payee>>> loadPayees() {
        return loadPayees(null, null);
    }

    /**
     * User makes a request to fetch payees, and wants to observe progress as we progress
     * through the network request.
     *
     * @param callback Result callback for success when the payees are loaded.
     * @param errorCallback Result callback for error handling when the payees load is not successful.
     * @return The state after requesting to load fresh data.
     */
    public LiveData<ApiResult<ArrayList<Payee>>> loadPayees(SuccessCallback<ArrayList<Payee>> callback, ErrorCallback errorCallback) {
        // payeesResult is replaced, so observers of earlier instances get no later results.
        // Callers must observe the returned instance.
        payeesResult = new MutableLiveData<>();
        if (payees == null) {
            payees = new MutableLiveData<>();
        }

        fetchPayees(callback, errorCallback);
        return payeesResult;
    }

    /**
     * User wants to observe the payees.
     *
     * @return The observable to the cached payees, or load them first.
     */
    public LiveData<ArrayList<Payee>> getPayees() {
        if (payees == null) {
            payees = new MutableLiveData<>();
            fetchPayees(null, null);
        }
        return payees;
    }

    private void fetchPayees(SuccessCallback<ArrayList<Payee>> callback, ErrorCallback errorCallback) {
        BankingApiClient.getInstance().getPayees(new ResponseInterface<ArrayList<Payee>>() {
            @Override
            public void onSuccess(ArrayList<Payee> response) {
                if (payees != null) {
                    payees.setValue(response);
                }
                payeesResult.setValue(new ApiResult<>(response));
                if (callback != null) {
                    callback.onSuccess(response);
                }
            }

            @Override
            public void onFailure(DisplayableError failure) {
                payeesResult.setValue(new ApiResult<>(failure));
                if (errorCallback != null) {
                    errorCallback.onError(failure);
                }
            }
        });
    }

    /**
     * Delete a payee and remove it from the cached payees.
     *
     * @param payee payee to be deleted
     * @param callback callback to handle successful deletion
     * @param errorCallback callback to handle error deletion
     */
    public void delete(final Payee payee, SuccessCallback<Boolean> callback, ErrorCallback errorCallback) {
        // Holds the cached list as it was when the request started. On success that same list is
        // changed in place and set again. Callback and errorCallback must not be null.
        final ArrayList<Payee> payeeList = payees != null && payees.getValue() != null ? payees.getValue() : new ArrayList<>();

        BankingApiClient.getInstance().deletePayee(payee, new ResponseInterface<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                payeeList.remove(payee);
                if (payees != null) {
                    payees.setValue(payeeList);
                }
                callback.onSuccess(response);
            }

            @Override
            public void onFailure(DisplayableError failure) {
                errorCallback.onError(failure);
            }
        });
    }

    /**
     * Call api to get the payee
     *
     * @param payee payee to fetch
     * @return the observable result of the request
     */
    public LiveData<FlowResult<Payee>> update(Payee payee) {
        return Transformations.map(BankingApiClient.getInstance().getPayee(payee),
                this::updateCachedPayee);
    }

    /**
     * Swaps in the fetched payee by association id on a copy of the cache, so observers get a new
     * list. If no cached payee matches, the cache stays unchanged.
     */
    private FlowResult updateCachedPayee(FlowResult nn) {
        // Update the cache with the payee details fetched from the most recent request for the payee.
        if (nn instanceof FlowResult.Data && payees != null && payees.getValue() != null) {
            Payee payee = (Payee) nn.getValue();
            ArrayList<Payee> payeeCache = new ArrayList<>(payees.getValue());
            int foundAt = CollectionsKt.indexOfFirst(payeeCache, p -> Objects.equals(p.getAssociationId(), payee.getAssociationId()));
            if (foundAt > -1) {
                payeeCache.set(foundAt, payee);
                payees.setValue(payeeCache);
            }
        }

        return nn;
    }

    /**
     * Delete payees and remove them from the cached payees.
     *
     * @param payeesToDelete payees to be deleted
     */
    public LiveData<ApiResult<Boolean>> deletePayees(final ArrayList<Payee> payeesToDelete) {
        // removeResult is not replaced per call, so its observers see the result of every
        // deletePayees call.
        final ArrayList<Payee> payeeList = payees != null && payees.getValue() != null ? payees.getValue() : new ArrayList<>();

        BankingApiClient.getInstance().deletePayees(payeesToDelete, new ResponseInterface<Boolean>() {
            @Override
            public void onSuccess(Boolean response) {
                payeeList.removeAll(payeesToDelete);
                if (payees != null) {
                    payees.setValue(payeeList);
                }
                removeResult.setValue(new ApiResult<>(response));
            }

            @Override
            public void onFailure(DisplayableError failure) {
                removeResult.setValue(new ApiResult<>(failure));
            }
        });

        return removeResult;
    }

    /**
     * A new payeeResult is made for each call. On success the payees are reloaded before anything
     * is reported.
     */
    public LiveData<ApiResult<Payee>> addPayee(Payee payee, SuccessCallback<Payee> callback, ErrorCallback errorCallback) {
        payeeResult = new MutableLiveData<>();

        BankingApiClient.getInstance().addPayee(payee, new ResponseInterface<Payee>() {
            @Override
            public void onSuccess(Payee res) {
                loadPayees(payees -> {
                    // Without an association id only errorCallback hears of the outcome;
                    // payeeResult keeps no value. Both callbacks must be non-null when the add
                    // succeeds.
                    if (res.getAssociationId() != null) {
                        payeeResult.setValue(new ApiResult<>(res));
                        callback.onSuccess(res);
                    } else {
                        errorCallback.onError(ErrorCode.PAYEE_ASSOCIATION_DOESNT_EXIST);
                    }
                }, this::onFailure);
            }

            @Override
            public void onFailure(DisplayableError failure) {
                payeeResult.setValue(new ApiResult<>(failure));
                if (errorCallback != null) {
                    errorCallback.onError(failure);
                }
            }
        });

        return payeeResult;
    }

    public boolean hasNoPayees() {
        return payees == null || payees.getValue() == null || payees.getValue().isEmpty();
    }

    /**
     * Removes every observer that owner registered on the current payeeResult.
     */
    public void observePayeeResult(LifecycleOwner owner) {
        payeeResult.removeObservers(owner);
    }
}
