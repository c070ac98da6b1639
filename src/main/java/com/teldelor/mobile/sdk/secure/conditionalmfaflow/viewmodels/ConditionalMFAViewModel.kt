/*
 * Drives a conditional MFA journey and exposes its progress to the UI. openMfa starts the journey
 * with the shared listener. The listener's callbacks post each next node, error or final session
 * into separate LiveData streams. createChannelFragment and createCodeEntryFragment turn a
 * received node into a screen, and the channel screen is given the UserDetails parsed when
 * channelId is set. selectChoice records the chosen destination and sets the index on the node's
 * ChoiceCallback. A companion-level OTP state is shared by every instance.
 */
package com.teldelor.mobile.sdk.secure.conditionalmfaflow.viewmodels

import android.content.Context

import com.teldelor.mobile.sdk.secure.UserDetails
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.StepupLevel

import android.os.Bundle as ArgsBundle
import app.ui.BaseViewModel
import app.ui.CallbackFragmentFactory
import app.ui.ConditionalMfaSelectChannelFragment
import app.ui.LiveEvent
import app.ui.Logger
import app.ui.MfaCodeEntryFragment
import org.forgerock.android.auth.NodeListener as MfaListener
import org.forgerock.android.auth.FRSession as MfaResult
import androidx.lifecycle.MutableLiveData as MutableObservableLiveData
import androidx.lifecycle.LiveData as ObservableLiveData
import app.ui.parseUserDetails as fetchUserDetails

import java.util.UUID

import org.forgerock.android.auth.Node
import org.forgerock.android.auth.callback.ChoiceCallback
import org.forgerock.android.auth.callback.PasswordCallback

class ConditionalMFAViewModel(private val args: ArgsBundle) : BaseViewModel() {

    enum class ConditionalOTPState {
        ERROR, TRY_ANOTHER_WAY, NONE, RETRY
    }

    companion object {
        private const val TAG = "ConditionalMFAViewModel"
        /**
         * It lives in the companion, so one value is shared by all instances in the process and
         * outlives this view model; selectChoice resets it to ERROR.
         */
        var currentOtpState = ConditionalOTPState.ERROR

        fun otpState() = currentOtpState
    }

    private val nodes = MutableObservableLiveData<Node>()
    private val exceptions = MutableObservableLiveData<Exception>()
    private val successes = MutableObservableLiveData<MfaResult>()
    private val booleans = MutableObservableLiveData<LiveEvent<Boolean>>()
    var selectedChannel = ""

    /**
     * openMfa hands this to FRSession.authenticate, and each callback forwards its result to the
     * matching LiveData.
     */
    val listener: MfaListener<MfaResult> = object : MfaListener<MfaResult> {
        override fun onSuccess(mfaInfo: MfaResult) {
            Logger.tag(TAG).log("onSuccess: $mfaInfo")
            setSuccessState(mfaInfo)
        }

        override fun onException(e: Exception) {
            setException(e)
            Logger.tag(TAG).log("onException: ")
        }

        override fun onCallbackReceived(node: Node) {
            onNodeReceived(node)
            Logger.tag(TAG).log("onCallbackReceived: ${node.callbacks}")
        }
    }

    /**
     * This is built once at construction and throws IllegalStateException if "bu_prefix" is
     * absent. Otherwise, for example, prefix "abc" gives "abc_" plus a random UUID, so every view
     * model gets a fresh id.
     */
    internal val sessionId: String = checkNotNull(args.get("bu_prefix") as String?) {
        "missing required argument ConditionalMFAParentFragment.KEY_BU_PREFIX"
    } + '_' + UUID.randomUUID()
    var userDetails: UserDetails? = null
    /**
     * Like sessionId, construction fails when "stepup_level" is missing, and the stored value must
     * be a StepupLevel.
     */
    val stepupLevel: StepupLevel = checkNotNull(args.get("stepup_level") as StepupLevel?) {
        "missing required argument ConditionalMFAParentFragment.KEY_STEPUP_LEVEL"
    }

    /** The "Stepup State" the step-up journey is started with: this session's id. */
    val stepupValue: String get() = sessionId

    /** The journey's channel list ("context = {...};"); setting it reads the customer's destinations from it. */
    var channelId: String? = null
        set(value) {
            // The field is stored before parsing, so channelId keeps the new list even if parsing
            // throws.
            field = value
            loadUserDetails(value)
        }

    fun setLoading(loading: Boolean) = postBooleanEvent(loading)

    fun getNodes(): ObservableLiveData<Node> = nodes
    fun getExceptions(): ObservableLiveData<Exception> = exceptions
    fun getSuccesses(): ObservableLiveData<MfaResult> = successes
    fun getBooleans(): ObservableLiveData<LiveEvent<Boolean>> = booleans

    fun selectChoice(selectedIndex: Int, node: Node?) {

        //save selected channel
        userDetails?.let {
            // Index order matters: 0 picks mobileNum, 1 picks email, 2 picks secondaryEmail, and
            // any other index gives an empty string. For example, index 1 stores the email. With
            // no userDetails yet, selectedChannel keeps its old value.
            selectedChannel = when (selectedIndex) {
                0 -> {
                    it.mobileNum
                }
                1 -> {
                    it.email
                }
                2 -> {
                    it.secondaryEmail
                }
                else -> {
                    ""
                }
            }
        }

        // default
        currentOtpState = ConditionalOTPState.ERROR

        //process choice
        node?.let {
            // This only sets the index on the callback and does not move the journey on. A null
            // node, or one without a ChoiceCallback, is left untouched.
            it.getCallback(ChoiceCallback::class.java)?.run {
                setSelectedIndex(selectedIndex)
            }
        }
    }

    fun postBooleanEvent(boolean: Boolean) {
        // This uses setValue, so it must be called on the main thread, unlike the postValue calls
        // below.
        booleans.setValue(LiveEvent(boolean))
    }

    fun openMfa(journeyName: String, applicationContext: Context) {
        // Results arrive only through listener, not as a return value.
        MfaResult.authenticate(
            applicationContext,
            journeyName,
            listener
        )
    }
    fun onNodeReceived(node: Node) {
        // postValue hands the node to the main thread; if several arrive before that runs,
        // observers see only the latest.
        nodes.postValue(node)
    }

    fun setSuccessState(info: MfaResult?) {
        Logger.tag(TAG).log("setSuccessState: $info")
        successes.postValue(info)
    }

    fun setException(e: Exception) {
        exceptions.postValue(e)
    }

    /**
     * Null when the node has no ChoiceCallback; the cast throws if the factory returns another
     * fragment type. The screen gets the customer's destinations read from the channel list.
     */
    internal fun createChannelFragment(node: Node): ConditionalMfaSelectChannelFragment? = node.getCallback(ChoiceCallback::class.java)?.let { callback ->
        (CallbackFragmentFactory.instance.createForCallback(node, callback) as ConditionalMfaSelectChannelFragment).apply { requireArguments().putParcelable("userDetails", userDetails) }
    }

    /**
     * Returns null when the node has no PasswordCallback; the cast throws if the factory builds
     * another fragment type.
     */
    fun createCodeEntryFragment(node: Node): MfaCodeEntryFragment? = node.getCallback(PasswordCallback::class.java)?.let { callback ->
        CallbackFragmentFactory.instance.createForCallback(node, callback) as MfaCodeEntryFragment
    }

    fun loadUserDetails(channelList: String?) {
        // Replaces userDetails with whatever the parser returns, so any earlier result is dropped.
        userDetails = channelList.fetchUserDetails()
    }
}
