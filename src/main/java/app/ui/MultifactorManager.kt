/*
 * Exposes multifactor settings and risky-event calls as LiveData of FlowResult. Each public method
 * builds a new RemoteCacheStore from a remote API call plus an optional refetch filter, cache
 * source, save callback and response mapper. Companion helpers receive the manager explicitly so
 * they can reach its private api and cache. Settings from getUsers, search, activation and
 * disabling are all passed to the same cache.saveUserDetails and read back through
 * cache.userDetails. The cached verified flag is shared state: the report and both sequence calls
 * write it, and observeMfaEnabled reads it when mapping each settings result.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.RiskyEvent
import ca.teldelor.MobileBanking.multifactorauthentication.models.api.Type
import ca.teldelor.MobileBanking.multifactorauthentication.repository.MultifactorCache
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

@ExcludeFromJacocoGeneratedReport
open class MultifactorManager @Inject constructor(private val api: MobileBankingApi, private val cache: MultifactorCache) {

    companion object {
        // MFA stays required only while the cached verified flag is not set.
        private fun mapMfaEnabled(manager: MultifactorManager, it: FlowResult<Boolean?>): FlowResult<Boolean?> =
            when (it) {
                is FlowResult.Data -> FlowResult.Data(
                    it.value?.and(manager.cachedMfaEnabled().value != true)
                )
                is FlowResult.Failure -> FlowResult.Failure(
                    it.error,
                    it.value?.and(manager.cachedMfaEnabled().value != true)
                )
                is FlowResult.Success -> FlowResult.Success(
                    it.value?.and(manager.cachedMfaEnabled().value != true)
                )
            }

        /**
         * Data always has settings. Failure and Success (still loading) may have none, giving a null flag.
         */
        private fun mapContactsToMfa(it: FlowResult<MfaSettings>): FlowResult<Boolean?> =
            when (it) {
                is FlowResult.Data -> FlowResult.Data(it.value.mfaEnabled)
                is FlowResult.Failure -> FlowResult.Failure(it.error, it.value?.mfaEnabled)
                is FlowResult.Success -> FlowResult.Success(it.value?.mfaEnabled)
            }

        /**
         * Settings reads for both filters go to getUsers; the two differ only in their refetch
         * filter.
         */
        private fun settingsCall(manager: MultifactorManager) = manager.api.getUsers()

        private fun cachedSettings(manager: MultifactorManager) = manager.cache.userDetails()

        /**
         * Stores every kind of result, Failure included, and leaves the verified flag untouched.
         */
        private fun saveSettings(manager: MultifactorManager, it: FlowResult<MfaSettings>) {
            manager.cache.saveUserDetails(it)
        }

        /**
         * Either argument may be null and is sent as given. The reply is cached the same way as
         * fetched settings.
         */
        private fun searchCall(search: String?, type: Type?, manager: MultifactorManager) =
            manager.api.createUser(UserRegistrationRequest(destination = search, type = type))

        private fun saveSearchResult(manager: MultifactorManager, it: FlowResult<MfaSettings>) {
            manager.cache.saveUserDetails(it)
        }

        /**
         * Sends no reporterId to createTokens, only the event's tacticalAuditName.
         */
        private fun riskyEventCall(risky: RiskyEvent, manager: MultifactorManager) =
            manager.api.createTokens(AuthRequest(reporterId = null, tacticalAuditName = risky.tacticalAuditName))

        /**
         * Any non-2xx response becomes a Failure carrying the parsed error body. Data carries
         * only a placeholder value.
         */
        private fun mapRiskyEventResult(call: Call<*>, data: Response<Void>): FlowResult<Any> =
            if (data.isSuccessful) FlowResult.Data(Any()) else FlowResult.Failure(ErrorResolver.resolve(data.errorBody()))

        /**
         * Sends the same audit name as riskyEventCall, now paired with the reporterId, to
         * validateToken.
         */
        private fun reportCall(reporterId: CharSequence, risky: RiskyEvent, manager: MultifactorManager) =
            manager.api.validateToken(
                AuthRequest(reporterId = reporterId, tacticalAuditName = risky.tacticalAuditName)
            )

        /**
         * For example, a 200 reply gives Data(Any()) and the body is dropped, while a 401 gives a
         * Failure holding ErrorResolver's reading of the error body.
         */
        private fun mapReportResult(call: Call<*>, data: Response<Any>): FlowResult<Any> =
            if (data.isSuccessful) FlowResult.Data(Any()) else FlowResult.Failure(ErrorResolver.resolve(data.errorBody()))

        private fun updateCacheFromReport(manager: MultifactorManager, data: FlowResult<Any>) {
            // Sets the verified flag to the report outcome, so a result other than Data clears a flag
            // set earlier.
            manager.cache.setMfaValidated((data is FlowResult.Data))
        }

        private fun settingsBySequenceCall(reporterId: CharSequence, manager: MultifactorManager) =
            manager.api.activateUser(AuthRequest(reporterId = reporterId))

        private fun cachedContacts(manager: MultifactorManager) = manager.cache.userDetails()

        private fun saveSequenceResult(manager: MultifactorManager, it: FlowResult<MfaSettings>) {
            manager.cache.saveUserDetails(it)
            // Any result that is not Data, including a Success still loading, sets verified to false.
            manager.cache.setMfaValidated((it is FlowResult.Data))
        }

        /**
         * Sends only the reporterId to disableUser. The result is cached and sets the verified
         * flag exactly as the activation result does.
         */
        private fun contactsBySequenceCall(reporterId: CharSequence, manager: MultifactorManager) =
            manager.api.disableUser(AuthRequest(reporterId = reporterId))

        private fun cachedSearch(manager: MultifactorManager) = manager.cache.userDetails()

        private fun saveContactsResult(manager: MultifactorManager, it: FlowResult<MfaSettings>) {
            manager.cache.saveUserDetails(it)
            manager.cache.setMfaValidated((it is FlowResult.Data))
        }
    }

    /**
     * For example, if the settings say mfaEnabled is true and the verified flag is true, then true
     * and false gives false. If the flag is false or null, the result stays true. A null
     * mfaEnabled stays null whatever the flag holds.
     */
    open fun observeMfaEnabled(): LiveData<FlowResult<Boolean?>> =
        mfaEnabled().map { mapMfaEnabled(this, it) }

    /**
     * Unlike observeMfaEnabled, this returns the settings flag without the verified-flag check.
     */
    fun mfaEnabled() = fetchMfaEnabled()

    /**
     * The flag is read once per mapped emission, so a change to this flag alone does not produce a
     * new observeMfaEnabled value.
     */
    private fun cachedMfaEnabled() = cache.mfaValidated()

    private fun fetchMfaEnabled() =
        fetchSettingsAll().map { mapContactsToMfa(it) }

    open fun fetchSettings() = fetchSettingsWith(ResultFilters.settingsFilter())

    open fun fetchSettingsAll() = fetchSettingsWith(ResultFilters.defaultFilter())

    /**
     * Refetch decisions come from the given filter. Fetched results go to the cache through
     * saveSettings and are mapped by ReviewFlows.toFlow().
     */
    private fun fetchSettingsWith(filter: (FlowResult<MfaSettings>) -> Boolean) =
        RemoteCacheStore(
            remoteSource = { settingsCall(this) },
            shouldRefetch = filter,
            cacheSource = { cachedSettings(this) },
            onFetched = { saveSettings(this, it) },
            successMapper = ReviewFlows.toFlow()
        ).asObservable()

    /**
     * Passes no cacheSource, unlike the settings reads, yet its result is still saved into the
     * shared user details.
     */
    open fun searchContacts(type: Type?, search: String?): LiveData<FlowResult<MfaSettings>> =
        RemoteCacheStore(
            remoteSource = { searchCall(search, type, this) },
            shouldRefetch = ResultFilters.defaultFilter(),
            onFetched = { saveSearchResult(this, it) },
            successMapper = ReviewFlows.toFlow()
        ).asObservable()

    /**
     * Passes no cacheSource, refetch filter or onFetched, so this call writes nothing to the
     * cache.
     */
    open fun sendRiskyEvent(risky: RiskyEvent) =
        RemoteCacheStore(
            remoteSource = { riskyEventCall(risky, this) },
            successMapper = { call, data -> mapRiskyEventResult(call, data) },
        ).asObservable()

    /**
     * Works like sendRiskyEvent but also passes each mapped result to updateCacheFromReport, which
     * sets the verified flag to true only on Data.
     */
    open fun reportRiskyEvent(reporterId: CharSequence, risky: RiskyEvent) =
        RemoteCacheStore(
            remoteSource = { reportCall(reporterId, risky, this) },
            successMapper = { call, data -> mapReportResult(call, data) },
            onFetched = { updateCacheFromReport(this, it) }
        ).asObservable()

    open fun fetchSettingsBySequence(reporterId: CharSequence): LiveData<FlowResult<MfaSettings>> =
        RemoteCacheStore(
            remoteSource = { settingsBySequenceCall(reporterId, this) },
            shouldRefetch = ResultFilters.settingsFilter(),
            cacheSource = { cachedContacts(this) },
            onFetched = { saveSequenceResult(this, it) },
            successMapper = ReviewFlows.toFlow()
        ).asObservable()

    open fun fetchContactsBySequence(reporterId: CharSequence): LiveData<FlowResult<MfaSettings>> =
        RemoteCacheStore(
            remoteSource = { contactsBySequenceCall(reporterId, this) },
            shouldRefetch = ResultFilters.settingsFilter(),
            cacheSource = { cachedSearch(this) },
            onFetched = { saveContactsResult(this, it) },
            successMapper = ReviewFlows.toFlow()
        ).asObservable()
}
