/*
 * Wraps a BankingApiClient so that each AutoSweep call hands back its own observable result while
 * also updating one long-lived stream held by the repository. Every request method builds a new
 * MutableLiveData, passes it together with the shared sweepsData to a ServiceResponseHandler, and
 * returns it at once, before any response has arrived.
 */
package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.api.AutoSweep;
import ca.teldelor.MobileBanking.viewmodels.LiveData.ServiceResponseHandler;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import javax.inject.Inject;

/**
 * Repository for AutoSweep requests. Each response is published both to the
 * shared sweeps data and to the data returned by the request.
 */
public final class AutoSweepRepository {

    private final BankingApiClient client;
    private final MutableLiveData<ApiResult<AutoSweep>> sweepsData;
    private final LiveData<ApiResult<AutoSweep>> sweeps;

    @Inject
    public AutoSweepRepository(BankingApiClient client) {
        this.client = client;
        sweepsData = new MutableLiveData<>();
        // The same object as sweepsData, exposed only through the read-only LiveData type so
        // observers of getSweeps cannot post to it.
        sweeps = sweepsData;
    }

    /**
     * Uses the client from BankingApiClient.getInstance().
     */
    public AutoSweepRepository() {
        this(BankingApiClient.getInstance());
    }

    public LiveData<ApiResult<AutoSweep>> getSweeps() {
        return sweeps;
    }

    public LiveData<ApiResult<AutoSweep>> fetchAll() {
        // A fresh holder per call keeps one request's result from being seen by observers of
        // another request.
        MutableLiveData<ApiResult<AutoSweep>> fetchData = new MutableLiveData<>();
        client.fetchAutoSweep(new ServiceResponseHandler<>(sweepsData, fetchData));
        return fetchData;
    }

    public LiveData<ApiResult<AutoSweep>> fetchForAccount(Account account) {
        MutableLiveData<ApiResult<AutoSweep>> sweepData = new MutableLiveData<>();
        client.fetchAutoSweepFor(account, new ServiceResponseHandler<>(sweepsData, sweepData));
        return sweepData;
    }

    public LiveData<ApiResult<AutoSweep>> fetchBetween(
            Account source,
            Account destination,
            String amount,
            boolean history) {
        MutableLiveData<ApiResult<AutoSweep>> sweepData = new MutableLiveData<>();
        // The request goes to saveAutoSweep with the history flag first and the amount passed on
        // as the unparsed string.
        client.saveAutoSweep(history, source, destination, amount, new ServiceResponseHandler<>(sweepsData, sweepData));
        return sweepData;
    }
}
