package app.ui;

import ca.teldelor.MobileBanking.accounts.data.models.Account;
import ca.teldelor.MobileBanking.models.api.AutoSweep;

import javax.inject.Inject;

import kotlin.Unit;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

/**
 * A ViewModel that acts as an adapter between AutoSweepRepository and UI
 */
public class AutoSweepViewModel extends ReloadableViewModel<AutoSweep> {

    public static final int CACHE_SIZE = 8;
    private final AutoSweepRepository repository;

    @Inject
    public AutoSweepViewModel(AutoSweepRepository repository) {
        super();
        this.repository = repository;
	    // Uses the repository's observable directly, so results already held there are visible
	    // here without a new fetch.
	    this.autoSweepData = repository.getSweeps();

	    // Set synchronously so a value exists before the first change arrives; true only while
	    // there is no result at all.
	    this.emptyState = new MediatorLiveData<>();
	    this.emptyState.setValue(getAutoSweepData().getValue() == null);

	    // Recomputed on every data change. Only a null result counts as empty, so a failed result
	    // is not treated as empty.
	    emptyState.addSource(getAutoSweepData(), new LiveDataObserverWrapper<ApiResult<AutoSweep>>(autoSweep -> {
		    this.emptyState.postValue(getAutoSweepData().getValue() == null);
		    return Unit.INSTANCE;
	    }));
    }

	/**
	 * Creates its own repository when none is injected.
	 */
	public AutoSweepViewModel() {
		this(new AutoSweepRepository());
	}

    private final LiveData<ApiResult<AutoSweep>> autoSweepData;
    /**
     * Delegates the getter to the store inside the repository instance
     * @return an observable to observe changes of cached data
     */
    public LiveData<ApiResult<AutoSweep>> getAutoSweepData() {
	    return autoSweepData;
    }

	private final MediatorLiveData<Boolean> emptyState;

	public final MediatorLiveData<Boolean> getEmptyState() {
		return emptyState;
	}

	@Override
	public void reload(boolean forceReload, LifecycleOwner owner, SuccessCallback<AutoSweep> successCallback, final ErrorCallback errorCallback) {
		// forceReload observes a new fetch from the repository; otherwise it observes the shared
		// data, which may already hold a result.
		ResultObserver<AutoSweep> observer = new ResultObserver(successCallback, errorCallback);
		observer.observe(owner, forceReload ? fetchAutoSweepData() : getAutoSweepData());
	}

	public final LiveData<ApiResult<AutoSweep>> fetchAutoSweepData() {
		return repository.fetchAll();
	}

    /**
     * Delegates the method to fetch a specified auto sweep details
     * @param fromAccount the customer's source account in an auto sweep
     * @param owner The lifecycle owner of the data subscriber
     * @param successCallback callback that can consume result of successful API calls
     * @param errorCallback callback that can consume complete error result of failed API calls.
     */
    public final void loadByAccount(Account fromAccount, LifecycleOwner owner, SuccessCallback<AutoSweep> successCallback, ErrorCallback errorCallback){
        LiveData data = repository.fetchForAccount(fromAccount);

        ResultObserver<AutoSweep> observer = new ResultObserver(successCallback, errorCallback);

        observer.observe(owner, data);
    }

    /**
     * Delegates the method to fetch a specific auto sweep details
     * @param fromAccount the customer's source account in an auto sweep
     * @param toAccount the customer's destination account in an auto sweep
     * @param frequency the frequency of the auto sweep
     * @param owner The lifecycle owner of the data subscriber
     * @param successCallback callback that can consume result of successful API calls
     * @param errorCallback callback that can consume complete error result of failed API calls.
     */
	public final void loadByAccountPair(
			Account fromAccount, Account toAccount, String frequency, boolean flatten,
			LifecycleOwner owner,
			SuccessCallback<AutoSweep> successCallback,
			ErrorCallback errorCallback
	) {
		LiveData data = repository.fetchBetween(fromAccount, toAccount, frequency, flatten);

		ResultObserver<AutoSweep> observer = new ResultObserver(successCallback, errorCallback);

		observer.observe(owner, data);
	}

	@Override
	public boolean isLoaded() {
		// Loaded means a successful result. No result yet, or a failed one, counts as not loaded.
		ApiResult<AutoSweep> result = getAutoSweepData().getValue();
		return result != null ? result.isSuccess() : false;
	}
}
