/*
 * Keeps multifactor-authentication state in a shared CacheStore under two private keys: the user's
 * MFA settings, wrapped in a FlowResult and held in an observable holder, and a validated flag.
 * Readers observe each key through the store. The settings writer reuses the holder returned by
 * observe when it is mutable, sets the new value on it, and puts it back under the same key.
 */
package ca.teldelor.MobileBanking.multifactorauthentication.repository

import app.ui.CacheStore
import javax.inject.Singleton
import app.ui.FlowResult
import javax.inject.Inject as Injected
import app.ui.MfaSettings
import androidx.lifecycle.MutableLiveData as MutableObservableData
import androidx.lifecycle.LiveData as ObservableData
import app.ui.TransactionAware

@Suppress("EXPERIMENTAL_API_USAGE")
@Singleton
class MultifactorCache @Injected constructor(private val cacheStore: CacheStore) {

    fun userDetails(): ObservableData<FlowResult<MfaSettings>> =
        cacheStore.observe(Keys.USER_DETAILS)

    fun saveUserDetails(value: FlowResult<MfaSettings>){
        // Reuse the cached holder when it is mutable, otherwise start a new one
        val liveData = userDetails() as? MutableObservableData<FlowResult<MfaSettings>>
            ?: MutableObservableData()
        // setValue is the main-thread-only LiveData setter, so saveUserDetails must be called on
        // the main thread.
        liveData.setValue(value)
        cacheStore.put(Keys.USER_DETAILS, liveData)
    }

    fun mfaValidated():ObservableData<Boolean> =
        cacheStore.observe(Keys.MFA_VALIDATED)

    fun setMfaValidated(value: Boolean){
        // Unlike saveUserDetails, this puts the plain Boolean rather than a holder wrapping it.
        cacheStore.put(Keys.MFA_VALIDATED, value)
    }

    /**
     * Private, so only this class reads or writes these two entries.
     */
    private enum class Keys : TransactionAware {
        USER_DETAILS,
        MFA_VALIDATED
    }
}
