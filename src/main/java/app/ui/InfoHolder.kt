/*
 * Loads and updates the e-transfer profile and reports results through success and error
 * callbacks. A cached profile is returned at once. Otherwise the repository's profile flow is
 * observed for the lifetime of the given owner.
 */
package app.ui

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import ca.teldelor.MobileBanking.models.ETransferProfile
import javax.inject.Inject

open class InfoHolder @Inject constructor(private val repository: ETransferProfileRepository) : ReloadableViewModel<ETransferProfile>() {
    override fun reload(
        refresh: Boolean,
        owner: LifecycleOwner,
        success: SuccessCallback<ETransferProfile>,
        error: ErrorCallback
    ) {
        if (refresh) {
            // Clearing the cache first makes the cached lookup below miss, so a refresh always
            // goes through the flow.
            repository.clear()
        }

        repository.cachedProfile()?.let { profile ->
            success.onSuccess(profile)
            return
        }

        val liveData = repository.profileFlow.asLiveData().toApiResultLiveData()
        ResultObserver(success, error).observe(owner, liveData)
    }

    open fun update(newProfile: ETransferProfile, owner: LifecycleOwner?, success: SuccessCallback<ETransferProfile>?, error: ErrorCallback?) {
        val liveData = liveData {
            // Exceptions thrown by `update` are caught and sent on as an error result instead of
            // being thrown.
            val result = runCatching { repository.update(newProfile) }
            emit(result.toApiResult())
        }
        ResultObserver(success, error).observe(owner, liveData)
    }

    override fun isLoaded(): Boolean = repository.cachedProfile() != null
}
