/*
 * Fetches pending transactions from the injected BankingApiClient, filters them and publishes the
 * outcome as an ApiResult on one shared MutableLiveData and on a LiveData made for the caller.
 * transformedLiveData maps the shared value to its HSA transactions that are not one-time.
 * deleteTransaction edits the shared list only after the client reports success. submitTransfer
 * answers on its own LiveData without touching the list. reload either starts a new fetch or
 * replays the shared value.
 */
package app.ui;

import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.interfaces.ResponseInterface;
import ca.teldelor.MobileBanking.models.ErrorCode;
import ca.teldelor.MobileBanking.models.FundsTransfer;
import ca.teldelor.MobileBanking.models.Transaction;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import javax.inject.Inject;

public class TransactionListLoader extends ReloadableViewModel<ArrayList<Transaction>> {
    /**
     * Shared across every fetch and delete; it is final, so transformedLiveData stays linked to
     * it.
     */
    private final MutableLiveData<ApiResult<ArrayList<Transaction>>> liveData = new MutableLiveData<>();
    private final LiveData<ApiResult<ArrayList<Transaction>>> transformedLiveData;
    private final BankingApiClient bankingApiClient;

    @Inject
    public TransactionListLoader(BankingApiClient bankingApiClient) {
        this.bankingApiClient = bankingApiClient;
        // Transformations.map runs this only while transformedLiveData has active observers, once
        // for each new shared value.
        transformedLiveData = Transformations.map(liveData, input -> {
            // A null value maps to null and a failure passes through unchanged, so only successful
            // lists are filtered.
            if (input == null) {
                return null;
            }

            if (!input.isSuccess()) {
                return input;
            }

            ArrayList<Transaction> transactions = new ArrayList<>();
            for (Transaction transaction : input.getData()) {
                // Example: given an HSA recurring transfer, an HSA transfer with frequency ONCE
                // and a recurring transfer to another account type, only the first is kept.
                if (Objects.equals(transaction.getTargetAccount().getAccountType(), "HSA") && transaction.getFrequency() != Frequency.ONCE) {
                    transactions.add(transaction);
                }
            }
            return new ApiResult<>(transactions);
        });
    }

    public LiveData<ApiResult<ArrayList<Transaction>>> getTransactions() {
        // Each call gets its own LiveData, while the shared liveData receives the same result.
        MutableLiveData<ApiResult<ArrayList<Transaction>>> newLiveData = new MutableLiveData<>();
        loadTransactions(newLiveData);
        return newLiveData;
    }

    public LiveData<ApiResult<ArrayList<Transaction>>> getLiveData() {
        return liveData;
    }

    public LiveData<ApiResult<ArrayList<Transaction>>> getTransformedLiveData() {
        return transformedLiveData;
    }

    private void loadTransactions(MutableLiveData<ApiResult<ArrayList<Transaction>>> newLiveData) {
        bankingApiClient.fetchPendingTransactions(new ResponseInterface<ArrayList<Transaction>>() {
            @Override
            public void onSuccess(ArrayList<Transaction> transactions) {
                if (transactions != null) {
                    // The filters receive the time the answer arrives, not the time the fetch
                    // started.
                    List<Transaction> targetTransactions = TransformChain.of(
                        new ScheduledTransactionFilter(new Date()),
                        new TransactionFilter()
                    ).apply(transactions);
                    // One ApiResult object goes to both LiveData, wrapping an ArrayList copy
                    // because the chain returns a List.
                    ApiResult<ArrayList<Transaction>> result = new ApiResult<>(new ArrayList<>(targetTransactions));
                    liveData.setValue(result);
                    newLiveData.setValue(result);
                } else {
                    onFailure(ErrorCode.GENERAL_ERROR);
                }
            }

            @Override
            public void onFailure(DisplayableError errorCode) {
                ApiResult<ArrayList<Transaction>> result = new ApiResult<>(errorCode);
                liveData.setValue(result);
                newLiveData.setValue(result);
            }
        });
    }

    public void deleteTransaction(Transaction transaction, LegacyResultCallback callback) {
        bankingApiClient.deleteTransaction(transaction, new LegacyResultCallback() {
            @Override
            public <I> void onSuccess(I status) {
                if (liveData.getValue() != null && liveData.getValue().getData() != null) {
                    // Copying before removal leaves the previous value's list untouched and emits
                    // a new result; remove drops the first element equal to the deleted
                    // transaction.
                    ArrayList<Transaction> newTransactions = new ArrayList<>(liveData.getValue().getData());
                    newTransactions.remove(transaction);
                    liveData.setValue(new ApiResult<>(newTransactions));
                }
                // The caller hears of success even when nothing was loaded to update locally.
                callback.onSuccess(status);
            }

            @Override
            public void onFailure(DisplayableError errorCode) {
                callback.onFailure(errorCode);
            }
        });
    }

    @Override
    public boolean isLoaded() {
        // Returns false before any result, and for a result without data.
        return liveData.getValue() != null && liveData.getValue().getData() != null;
    }

    public LiveData<ApiResult<String>> submitTransfer(FundsTransfer fundsTransfer) {
        // Returns a new LiveData for each transfer; the shared transaction list is not refreshed
        // by it.
        MutableLiveData<ApiResult<String>> addResponse = new MutableLiveData<>();
        bankingApiClient.transferFunds(fundsTransfer, new ResponseInterface<String>() {
            @Override
            public void onSuccess(String status) {
                addResponse.setValue(new ApiResult<>(status));
            }

            @Override
            public void onFailure(DisplayableError errorCode) {
                addResponse.setValue(new ApiResult<>(errorCode));
            }
        });
        return addResponse;
    }

    @Override
    public void reload(boolean forceRefresh, LifecycleOwner owner, SuccessCallback<ArrayList<Transaction>> successCallback, ErrorCallback failureCallback) {
        ResultObserver<ArrayList<Transaction>> observer = new ResultObserver<>(successCallback, failureCallback);
        // A forced reload, or the first one, observes a fresh per-call LiveData. Otherwise the
        // shared value is replayed.
        if (forceRefresh || liveData.getValue() == null) {
            MutableLiveData<ApiResult<ArrayList<Transaction>>> newLiveData = new MutableLiveData<>();
            observer.observe(owner, newLiveData);
            loadTransactions(newLiveData);
        } else {
            // A stored error also counts as a value, so it is replayed without a new request
            // unless forceRefresh is set.
            observer.onChanged(liveData.getValue());
        }
    }
}
