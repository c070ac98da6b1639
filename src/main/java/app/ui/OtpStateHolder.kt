/*
 * A process-wide singleton holding five LiveData streams, each carrying LiveEvent wrappers. For
 * each stream, the mutable getter and the read-only getter return the same underlying instance.
 * Any screen can therefore post through one getter and observe through the other.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teldelor.mobile.sdk.secure.NodeProcessor

internal object OtpStateHolder {
    /**
     * Unlike the other backing fields, this one is public, so it can also be used directly.
     */
    val signInOutcome = MutableLiveData<LiveEvent<SignInOutcome>>()
    val signInOutcomeMutable: MutableLiveData<LiveEvent<SignInOutcome>> get() = signInOutcome
    val signInOutcomeObservable: LiveData<LiveEvent<SignInOutcome>> get() = signInOutcome

    private val signInResult = MutableLiveData<LiveEvent<SignInOutcome>>()
    val signInResultMutable: MutableLiveData<LiveEvent<SignInOutcome>> get() = signInResult
    val signInResultObservable: LiveData<LiveEvent<SignInOutcome>> get() = signInResult

    private val genericEvent = MutableLiveData<LiveEvent<Any>>()
    val genericEventMutable: MutableLiveData<LiveEvent<Any>> get() = genericEvent
    val genericEventObservable: LiveData<LiveEvent<Any>> get() = genericEvent

    private val otpState = MutableLiveData<LiveEvent<NodeProcessor.OTPState>>()
    val otpStateMutable: MutableLiveData<LiveEvent<NodeProcessor.OTPState>> get() = otpState
    val otpStateObservable: LiveData<LiveEvent<NodeProcessor.OTPState>> get() = otpState

    private val retryCount = MutableLiveData<LiveEvent<Int>>()
    val retryCountMutable: MutableLiveData<LiveEvent<Int>> get() = retryCount
    val retryCountObservable: LiveData<LiveEvent<Int>> get() = retryCount

    /**
     * These return the same objects as signInOutcome, otpState and genericEvent. otpEvents does
     * not return signInResult.
     */
    fun otpEvents(): MutableLiveData<LiveEvent<SignInOutcome>> = signInOutcome
    fun otpStateEvents(): MutableLiveData<LiveEvent<NodeProcessor.OTPState>> = otpState
    fun stepupEvents(): MutableLiveData<LiveEvent<Any>> = genericEvent
}
