/*
 * Caches scheduled payments as LiveData holding an ApiResult, and pays bills through the banking
 * API client. getScheduledPayments fetches only on first use. loadScheduledPayments swaps in a new
 * LiveData on every call, so observers of an earlier one get no later results. A fetch keeps
 * transactions whose next date is missing or not before now. payBill waits for the payment
 * response, reloads the schedule, then reports success.
 */
package app.ui;

import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.BillPayment;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.Transaction;
import ca.teldelor.MobileBanking.models.api.BillPaymentResponse;
import ca.teldelor.MobileBanking.viewmodels.LiveData.ServiceResponseHandler;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import javax.inject.Inject;

/**
 * This view model keeps track of a reactive cache of scheduled payments and associated operations.
 */
public class ScheduledPaymentsViewModel extends BaseViewModel {

    /** Reactive piece of data representing the scheduled payments */
    private MutableLiveData<ApiResult<ArrayList<Transaction>>> scheduledPayments;

    @Inject
    public ScheduledPaymentsViewModel() {
    }

    /**
     * Re-load and observe data from api
     * @return the scheduled payments result
     */
    public LiveData<ApiResult<ArrayList<Transaction>>> loadScheduledPayments() {
        // The fetch callbacks read this field when they fire, so a result lands in whichever
        // LiveData is current at that moment.
        scheduledPayments = new MutableLiveData<>();
        fetchScheduledPayments();
        return scheduledPayments;
    }

    public LiveData<ApiResult<ArrayList<Transaction>>> getScheduledPayments() {
        if (scheduledPayments == null) {
            scheduledPayments = new MutableLiveData<>();
            fetchScheduledPayments();
        }
        return scheduledPayments;
    }

    private void fetchScheduledPayments() {
        BankingApiClient.getInstance().getScheduledPayments(new LegacyResultCallback() {
            @Override
            public <I> void onSuccess(I result) {
                // Any result that is not an ArrayList is reported as a failure with GENERAL_ERROR.
                if (result instanceof ArrayList) {
                    ArrayList<Transaction> resultArray = Utility.filterByType((ArrayList) result, Transaction.class);
                    ArrayList<Transaction> removeList = new ArrayList<>();
                    // Filter out the past transactions
                    for (Transaction tran : resultArray) {
                        // Transactions with no next date are kept.
                        if (tran.getNextTransactionDate() == null) {
                            continue;
                        }
                        Calendar tranCal = Calendar.getInstance();
                        tranCal.setTime(tran.getNextTransactionDate());
                        // A negative result marks a date before now. Past entries are collected
                        // and removed after the loop, because removing inside a for-each would
                        // throw ConcurrentModificationException.
                        int compareResult = CalendarUtils.compareDates(tran.getNextTransactionDate(), new Date());
                        if (compareResult < 0) {
                            removeList.add(tran);
                        }
                    }
                    resultArray.removeAll(removeList);
                    scheduledPayments.setValue(new ApiResult<>(resultArray));
                } else {
                    onFailure(ErrorCode.GENERAL_ERROR);
                }
            }

            @Override
            public void onFailure(DisplayableError failure) {
                // LiveData.setValue must run on the main thread, so these callbacks have to arrive
                // there.
                scheduledPayments.setValue(new ApiResult<>(failure));
            }
        });
    }

    /**
     * Pay a bill and reload the scheduled payments
     * @param billPayment Payment to pay
     */
    public void payBill(BillPayment billPayment, LifecycleOwner owner,
                        SuccessCallback<BillPaymentResponse> successCallback,
                        ErrorCallback errorCallback) {
        // Each payment gets its own LiveData, so responses from separate payments do not mix.
        MutableLiveData<ApiResult<BillPaymentResponse>> responseResult = new MutableLiveData<>();

        SuccessCallback<BillPaymentResponse> responseSuccessCallback = response -> {
            // Reload the scheduled payments before reporting the payment
            loadScheduledPayments()
                    .observe(owner, result -> {
                        // When the reload fails, errorCallback runs first and successCallback
                        // still runs after it.
                        if (result != null) {
                            if (result.getError() != null) {
                                errorCallback.onError(result.getError());
                            }
                            successCallback.onSuccess(response);
                        }
                    });
        };

        // responseSuccessCallback is passed instead of successCallback, so a successful payment
        // triggers the reload before anything is reported.
        ResultObserver resultObserver = new ResultObserver(responseSuccessCallback, errorCallback);

        // ServiceResponseHandler writes into the same LiveData, so its result reaches the observer
        // registered here.
        responseResult.observe(owner, resultObserver::onChanged);
        BankingApiClient.getInstance().payBill(billPayment, new ServiceResponseHandler(responseResult));
    }
}
