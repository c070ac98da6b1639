/*
 * Holds the state of a customer profile screen. It loads customer details into Compose state,
 * fills an editable contact form from address lookups, and saves the form's contact data, plus the
 * address when the form has one. The outcome of a save goes to feedbackResult, which the UI reads
 * and then resets with clearFeedbackIfDone. Address suggestions come from the ids given to
 * setAddressId, which pass through debounce, dedupe and an empty filter before reaching addresses.
 * customerInfoForm must be assigned before loadAddress or saveChanges can work with any user
 * input.
 */
package app.ui

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.models.CustomerDetails
import ca.teldelor.MobileBanking.models.ErrorCode
import ca.teldelor.MobileBanking.models.api.CustomerDetailsResponse
import ca.teldelor.MobileBanking.models.api.FeedbackResponse
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

open class CustomerDetailsRepository @Inject constructor(
    private val accountsRepository: LegacyAccountsRepository,
    private val addressRepository: AddressRepository,
    private val profileRepository: ProfileRepository,
    val featureFlags: FeatureFlags,
    appContext: CoroutineDispatcher = Dispatchers.IO,
) : ReloadableViewModel<CustomerDetailsResponse>() {
    /**
     * This is assigned in the init block at the end of the class. It is the dispatcher for the
     * detail reload that follows a successful save.
     */
    private val appContext: CoroutineDispatcher

    /**
     * This is assigned from outside. While it is null, loadAddress writes nothing, and saveChanges
     * sends an empty contact object and no address.
     */
    var customerInfoForm: CustomerInfoForm? = null

    /**
     * This is written by fetchCustomerDetails and again after a successful save. isLoaded requires
     * it to be non-null.
     */
    var customerDetails = mutableStateOf<CustomerDetails?>(null)
        private set

    /**
     * It starts empty, and AddressSearchFilter drops empty values. No search runs until
     * setAddressId gives a non-empty id.
     */
    private val addressIdFlow = MutableStateFlow<String>("")
    private val addressId = addressIdFlow.asStateFlow()
    fun setAddressId(id: String) {
        addressIdFlow.value = id
    }

    /**
     * A null value means no feedback. Success marks a save in progress, while Data and Failure are
     * final outcomes.
     */
    private val feedbackFlow = mutableStateOf<FlowResult<Any>?>(null)
    val feedbackResult: State<FlowResult<Any>?> get() = feedbackFlow

    /**
     * If the lookup returns null, the form keeps its current values.
     */
    fun loadAddress(id: String) {
        viewModelScope.launch {
            addressRepository.getAddressDetail(id)?.let {
                customerInfoForm?.cityField?.value = it.city
                customerInfoForm?.postalCodeField?.value = it.postalCode
                customerInfoForm?.addressLine1Field?.value = it.address
                customerInfoForm?.provinceHolder?.value = it.province
            }
        }
    }

    fun saveChanges() {
        // This is set before the coroutine starts, so the UI sees the pending state at once.
        feedbackFlow.value = FlowResult.Success()
        viewModelScope.launch() {
            val profile = JsonObject().apply {
                customerInfoForm?.apply {
                    addProperty("homePhone", homePhoneField.value)
                    addProperty("cellPhone", mobilePhoneField.value)
                    addProperty("workPhone", workPhoneField.value)
                    addProperty("workPhoneExt", workPhoneExtState.value)
                    addProperty("faxNumber", faxField.value)
                    addProperty("email", emailField.value)
                }
            }
            customerInfoForm?.takeIf { it.hasAddress() }?.apply {
                val address = JsonObject().apply {
                    addProperty("addressLine1", addressLine1Field.value)
                    addProperty("city", cityField.value)
                    addProperty("province", provinceHolder.value)
                    addProperty("postalCode", postalCodeField.value)
                    addProperty("country", country)
                }
                // combine first emits only after both requests have emitted, and it recomputes
                // when either emits again. An exception from either request sets Failure.
                combine(
                    profileRepository.updateContact(profile),
                    profileRepository.updateAddress(address),
                ) { profileResult, addressResult ->
                    feedbackFlow.value = combineResults(profileResult, addressResult)
                }.catch { feedbackFlow.value = FlowResult.Failure(ErrorCode.GENERAL_ERROR) }
                    .collect()
            } ?: run {
                // This path runs when there is no form or the form has no address, so only the
                // contact update is sent.
                profileRepository.updateContact(profile)
                    .catch { feedbackFlow.value = FlowResult.Failure(ErrorCode.GENERAL_ERROR) }
                    .collect { feedbackFlow.value = combineResults(it) }

            }
        }
    }

    private fun combineResults(vararg results: ApiResult2<FeedbackResponse>): FlowResult<Any> {
        // One failed result is enough to fail the whole save. For example, if the contact update
        // succeeds and the address update fails, the outcome is Failure.
        val isFailure = results.firstOrNull { !it.isSuccessful } != null
        val result =
            if (!isFailure) {
                // The reload is launched and not awaited. Data is returned before customerDetails
                // holds the fresh values.
                viewModelScope.launch(appContext) {
                    customerDetails.value = profileRepository.getCustomerDetails(true)
                }
                FlowResult.Data(Any())
            } else {
                FlowResult.Failure(ErrorCode.GENERAL_ERROR)
            }
        return result
    }

    /**
     * Both the repository's cached profile and a non-null customerDetails are needed.
     */
    override fun isLoaded(): Boolean = profileRepository.hasCachedProfile() && customerDetails.value != null
    val isNotLoaded: Boolean get() = !isLoaded()

    fun refresh() {
        // The observer ignores the emitted value. The useful effect is the customerDetails update
        // that happens inside fetchCustomerDetails. The cache is not invalidated here.
        LiveDataExtKt.observeForeverOnce(fetchCustomerDetails(false)) { }
    }

    fun accounts(): LiveData<FlowResult<List<Account>>> = accountsRepository.observeAccounts()

    /**
     * Success is left in place, so a save that is still running is not hidden.
     */
    fun clearFeedbackIfDone() {
        if (feedbackFlow.value is FlowResult.Failure ||
            feedbackFlow.value is FlowResult.Data
        ) {
            feedbackFlow.value = null
        }
    }

    /**
     * Fetches the customer details and keeps the received ones in [customerDetails].
     *
     * @param invalidateCache - passed on to the profile repository
     */
    fun fetchCustomerDetails(invalidateCache: Boolean): LiveData<ApiResult<CustomerDetailsResponse>> {
        // runCatching turns an exception from the repository into an ApiResult, so an error result
        // is emitted instead of being thrown. customerDetails changes only when the response
        // carries details.
        return liveData {
            val apiResult = runCatching {
                profileRepository.getCustomerDetailsResponse(invalidateCache)
            }.toApiResult()
            apiResult.data?.customerDetails?.let {
                customerDetails.value = it
            }
            emit(apiResult)
        }
    }

    fun hasChanges(customerDetails: CustomerDetails, customerInfoForm: CustomerInfoForm)
        : Boolean {
            // Stored values are put into the form's format. A number is formatted and then
            // stripped of formatting, a value that fails formatting stays raw, and null becomes
            // "". For example, a null email compares as "".
            val dbValues = with(customerDetails.contact) {
                listOf(homePhone, cellPhone, workPhone, workPhoneExt, faxNumber, email)
                    .map { Utility.formatPhoneNumber(it)?.let(Utility::stripPhoneFormatting) ?: it ?: "" }
            }
            val currentFormValues = with(customerInfoForm) {
                listOf(
                    homePhoneField.value,
                    mobilePhoneField.value,
                    workPhoneField.value,
                    workPhoneExtState.value,
                    faxField.value,
                    emailField.value,
                )
            }
            // zip pairs the two lists by position, so both lists must keep the same field order.
            val contactsChanged =
                dbValues.zip(currentFormValues).firstOrNull { it.first != it.second } != null
            // The address counts only when the form has one. The check compares the formatted
            // stored address with the text from the form's describe.
            val addressChanged =
                customerInfoForm.hasAddress() &&
                    customerDetails.address?.addressFormatter() != customerInfoForm.describe()
            return contactsChanged || addressChanged
        }

    override fun reload(
        refresh: Boolean,
        owner: LifecycleOwner,
        onSuccess: SuccessCallback<CustomerDetailsResponse>,
        onError: ErrorCallback
    ) {
        // refresh is passed on as invalidateCache. The result goes to the callbacks through an
        // observer bound to owner.
        val resultObserver = ResultObserver(onSuccess, onError)
        resultObserver.observe(owner, fetchCustomerDetails(refresh))
    }

    /**
     * Waits 300 ms after the last id change, skips repeats and empty ids, and cancels a running
     * search when a newer id arrives. An error is logged and ends only that search. The list starts
     * empty and sharing stops 5 s after the last subscriber leaves.
     */
    val addresses = AddressSearchFlow(addressId.debounce(300).distinctUntilChanged())
        .transformLatest { search ->
            emitAll(addressRepository.searchAddresses(search, "").catch { cause ->
                Logger.get().info("AddressSearch", "Error searching for addresses: ${cause.message}")
            })
        }.catch { cause ->
            Logger.get().info("AddressSearch", "Error searching for addresses: ${cause.message}")
        }.stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(5_000),
            listOf(),
        )

    /**
     * This wraps the upstream flow so that each value passes through AddressSearchFilter before it
     * reaches the collector.
     */
    class AddressSearchFlow(private val upstream: Flow<String>) : Flow<String> {
        override suspend fun collect(downstream: FlowCollector<String>) {
            upstream.collect(AddressSearchFilter(downstream))
        }

        // Passes on only non-empty search terms
        class AddressSearchFilter(private val downstream: FlowCollector<String>) : FlowCollector<String> {
            override suspend fun emit(value: String) {
                if (value.isNotEmpty())
                    downstream.emit(value)
            }
        }
    }

    init {
        // The constructor parameter has the same name as the property, so it is copied explicitly
        // here.
        this.appContext = appContext
    }
}
