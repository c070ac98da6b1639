package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.api.AutoSweep;
import ca.teldelor.MobileBanking.viewmodels.LiveData.ServiceResponseHandler;

/**
 * Repository for AutoSweep requests. Each response is published both to the
 * shared sweeps data and to the data returned by the request.
 */
public final class AutoSweepRepository {

    private final BankingApiClient client;
    /**
     * Shared by every request of this repository. sweeps is the same object, exposed with its
     * read-only type.
     */
    private final MutableObservableData<ApiResult<AutoSweep>> sweepsData;
    private final ObservableData<ApiResult<AutoSweep>> sweeps;

    @InjectConstructor
    public AutoSweepRepository(BankingApiClient client) {
        this.client = client;
        sweepsData = new MutableObservableData<>();
        sweeps = sweepsData;
    }

    /**
     * Uses a client from BankingApiClient.create().
     */
    public AutoSweepRepository() {
        this(BankingApiClient.create());
    }

    public ObservableData<ApiResult<AutoSweep>> getSweeps() {
        return sweeps;
    }

    /**
     * Each call returns a new observable holding only this request's result, while getSweeps also
     * receives it along with every other response.
     */
    public ObservableData<ApiResult<AutoSweep>> fetchAll() {
        MutableObservableData<ApiResult<AutoSweep>> fetchData = new MutableObservableData<>();
        client.fetchAll(new ServiceResponseHandler<>(sweepsData, fetchData));
        return fetchData;
    }

    public ObservableData<ApiResult<AutoSweep>> fetchForAccount(Account account) {
        MutableObservableData<ApiResult<AutoSweep>> sweepData = new MutableObservableData<>();
        client.fetchForAccount(account, new ServiceResponseHandler<>(sweepsData, sweepData));
        return sweepData;
    }

    /**
     * The client takes history first, so the argument order differs from this method's.
     */
    public ObservableData<ApiResult<AutoSweep>> fetchBetween(
            Account source,
            Account destination,
            String amount,
            boolean history) {
        MutableObservableData<ApiResult<AutoSweep>> sweepData = new MutableObservableData<>();
        client.fetchBetween(history, source, destination, amount, new ServiceResponseHandler<>(sweepsData, sweepData));
        return sweepData;
    }
}
