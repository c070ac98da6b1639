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
                is FlowResult.Success -> FlowResult.Success(
                    it.data?.and(manager.cachedMfaEnabled().value != true)
                )
                is FlowResult.Failure -> FlowResult.Failure(
                    it.error,
                    it.data?.and(manager.cachedMfaEnabled().value != true)
                )
                is FlowResult.Loading -> FlowResult.Loading(
                    it.data?.and(manager.cachedMfaEnabled().value != true)
                )
            }

        /**
         * Success always has settings. Failure and Loading may have none, giving a null flag.
         */
        private fun mapContactsToMfa(it: FlowResult<MfaSettings>): FlowResult<Boolean?> =
            when (it) {
                is FlowResult.Success -> FlowResult.Success(it.data.mfaEnabled)
                is FlowResult.Failure -> FlowResult.Failure(it.error, it.data?.mfaEnabled)
                is FlowResult.Loading -> FlowResult.Loading(it.data?.mfaEnabled)
            }

        private fun settingsCall(manager: MultifactorManager) = manager.api.getSettings()

        private fun cachedSettings(manager: MultifactorManager) = manager.cache.settings()

        private fun saveSettings(manager: MultifactorManager, it: FlowResult<MfaSettings>) {
            manager.cache.saveSettings(it)
        }

        /**
         * search and type may both be null and are sent as given.
         */
        private fun searchCall(search: String?, type: Type?, manager: MultifactorManager) =
            manager.api.searchContacts(ContactSearchRequest(destination = search, type = type))

        /**
         * Overwrites the same cached settings that fetchSettings reads, so a later cached read
         * returns these search results.
         */
        private fun saveSearchResult(manager: MultifactorManager, it: FlowResult<MfaSettings>) {
            manager.cache.saveSettings(it)
        }

        private fun riskyEventCall(risky: RiskyEvent, manager: MultifactorManager) =
            manager.api.sendRiskyEvent(AuditRequest(reporterId = null, tacticalAuditName = risky.tacticalAuditName))

        /**
         * Any non-2xx response becomes a Failure carrying the parsed error body. Success carries
         * only a placeholder value.
         */
        private fun mapRiskyEventResult(call: Call<*>, data: Response<Void>): FlowResult<Any> =
            if (data.isSuccessful) FlowResult.Success(Any()) else FlowResult.Failure(data.errorBody().toApiError())

        private fun reportCall(reporterId: CharSequence, risky: RiskyEvent, manager: MultifactorManager) =
            manager.api.reportRiskyEvent(
                AuditRequest(reporterId = reporterId, tacticalAuditName = risky.tacticalAuditName)
            )

        private fun mapReportResult(call: Call<*>, data: Response<Any>): FlowResult<Any> =
            if (data.isSuccessful) FlowResult.Success(Any()) else FlowResult.Failure(data.errorBody().toApiError())

        private fun updateCacheFromReport(manager: MultifactorManager, data: FlowResult<Any>) {
            // Sets the verified flag to the report outcome, so a non-Success result clears a flag
            // set earlier.
            manager.cache.setVerified((data is FlowResult.Success))
        }

        private fun settingsBySequenceCall(reporterId: CharSequence, manager: MultifactorManager) =
            manager.api.getSettingsBySequence(AuditRequest(reporterId = reporterId))

        /**
         * Reads the same cached settings as cachedSettings.
         */
        private fun cachedContacts(manager: MultifactorManager) = manager.cache.settings()

        private fun saveSequenceResult(manager: MultifactorManager, it: FlowResult<MfaSettings>) {
            manager.cache.saveSettings(it)
            // Any result that is not a Success, including Loading, sets verified to false.
            manager.cache.setVerified((it is FlowResult.Success))
        }

        private fun contactsBySequenceCall(reporterId: CharSequence, manager: MultifactorManager) =
            manager.api.getContactsBySequence(AuditRequest(reporterId = reporterId))

        /**
         * Also reads cache.settings(), the same source as cachedSettings.
         */
        private fun cachedSearch(manager: MultifactorManager) = manager.cache.settings()

        private fun saveContactsResult(manager: MultifactorManager, it: FlowResult<MfaSettings>) {
            manager.cache.saveSettings(it)
            manager.cache.setVerified((it is FlowResult.Success))
        }
    }

    /**
     * The verified flag is read once per upstream emission. A change to that flag alone emits
     * nothing here.
     */
    open fun observeMfaEnabled(): LiveData<FlowResult<Boolean?>> =
        mfaEnabled().map { mapMfaEnabled(this, it) }

    fun mfaEnabled() = fetchMfaEnabled()

    private fun cachedMfaEnabled() = cache.isVerified()

    private fun fetchMfaEnabled() =
        fetchSettingsAll().map { mapContactsToMfa(it) }

    /**
     * Same call and cache as fetchSettingsAll; only the result filter differs.
     */
    open fun fetchSettings() = fetchSettingsWith(ResultFilters.settingsFilter())

    open fun fetchSettingsAll() = fetchSettingsWith(ResultFilters.defaultFilter())

    private fun fetchSettingsWith(filter: (FlowResult<MfaSettings>) -> Boolean) =
        RemoteCacheStore(
            apiCall = { settingsCall(this) },
            resultFilter = filter,
            cachedSource = { cachedSettings(this) },
            cacheAction = { saveSettings(this, it) },
            convert = ResponseConverters.defaultConverter()
        ).asLiveData()

    open fun searchContacts(type: Type?, search: String?): LiveData<FlowResult<MfaSettings>> =
        RemoteCacheStore(
            apiCall = { searchCall(search, type, this) },
            resultFilter = ResultFilters.defaultFilter(),
            cacheAction = { saveSearchResult(this, it) },
            convert = ResponseConverters.defaultConverter()
        ).asLiveData()

    /**
     * No cacheAction, so sending leaves the verified flag untouched, unlike reportRiskyEvent.
     */
    open fun sendRiskyEvent(risky: RiskyEvent) =
        RemoteCacheStore(
            apiCall = { riskyEventCall(risky, this) },
            convert = { call, data -> mapRiskyEventResult(call, data) },
        ).asLiveData()

    open fun reportRiskyEvent(reporterId: CharSequence, risky: RiskyEvent) =
        RemoteCacheStore(
            apiCall = { reportCall(reporterId, risky, this) },
            convert = { call, data -> mapReportResult(call, data) },
            cacheAction = { updateCacheFromReport(this, it) }
        ).asLiveData()

    open fun fetchSettingsBySequence(reporterId: CharSequence): LiveData<FlowResult<MfaSettings>> =
        RemoteCacheStore(
            apiCall = { settingsBySequenceCall(reporterId, this) },
            resultFilter = ResultFilters.defaultFilter(),
            cachedSource = { cachedContacts(this) },
            cacheAction = { saveSequenceResult(this, it) },
            convert = ResponseConverters.defaultConverter()
        ).asLiveData()

    open fun fetchContactsBySequence(reporterId: CharSequence): LiveData<FlowResult<MfaSettings>> =
        RemoteCacheStore(
            apiCall = { contactsBySequenceCall(reporterId, this) },
            resultFilter = ResultFilters.defaultFilter(),
            cachedSource = { cachedSearch(this) },
            cacheAction = { saveContactsResult(this, it) },
            convert = ResponseConverters.defaultConverter()
        ).asLiveData()
}
