/*
 * Answers the callbacks on authentication-tree nodes: it picks choice indexes, sends skip answers
 * and adds device info, then passes each node to a StepupSubtype handler. Observers get the
 * spinner state through Loading and one-shot booleans through booleanEvent, while choiceText and
 * currentDetails record what was picked and whose details were found. Credential saving and the
 * biometric checks read and write the shared CredentialStore flags. Login outcomes are sent on the
 * IO dispatcher through AuthTokenManager. choiceText only changes after setUserDetails or
 * onNodeReceived has set details.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.NodeProcessor
import com.teldelor.mobile.sdk.secure.UserDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.forgerock.android.auth.Node
import org.forgerock.android.auth.callback.ChoiceCallback
import org.forgerock.android.auth.callback.ConfirmationCallback
import org.forgerock.android.auth.callback.HiddenValueCallback
import org.forgerock.android.auth.callback.NameCallback
import org.forgerock.android.auth.callback.PasswordCallback
import org.forgerock.android.auth.callback.TextOutputCallback
import org.json.JSONObject

class SecureLoginViewModel : BaseViewModel() {

    /**
     * Each post wraps the value in a new LiveEvent, and outside code sees it read-only through
     * booleanEvent.
     */
    private val booleanEvents = MutableLiveData<LiveEvent<Boolean>>()
    val flagPair = FlagPair(false, false)

    private var flag = false

    var choiceText = ""
        private set

    val booleanEvent: LiveData<LiveEvent<Boolean>>
        get() = booleanEvents

    var currentDetails: UserDetails? = null
        private set

    private val loading = Loading()

    /** The sign-in screen's spinner: post(true) shows it. */
    fun loading(): Loading = loading

    class Loading : MutableLiveData<Boolean>() {
        /**
         * postValue may be called from any thread; if several posts come before the main thread
         * dispatches, only the last value is delivered.
         */
        fun post(show: Boolean) = postValue(show)
    }

    /** Ends the session of the customer signed in before. */
    fun clearSession() {
        org.forgerock.android.auth.FRSession.getCurrentSession()?.logout()
    }

    fun postBoolean(b: Boolean) {
        // Assigns value directly, so LiveData requires this to be called on the main thread.
        booleanEvents.value = LiveEvent(b)
    }

    fun selectChoice(index: Int, node: Node?) {
        currentDetails?.let {
            // choiceText changes only when details are set. Index 0 gives the mobile number, 1 the
            // email, 2 the secondary email, and anything else gives "".
            choiceText = when (index) {
                0 -> it.mobileNum
                1 -> it.email
                2 -> it.secondaryEmail
                else -> ""
            }
        }
        // The ChoiceCallback's index is set even when no details exist; a null node or one without
        // a ChoiceCallback is left unchanged.
        node?.getCallback(ChoiceCallback::class.java)?.selectedIndex = index
    }

    fun isFlagSet(): Boolean = flag

    fun setFlag(value: Boolean) {
        flag = value
    }

    fun updateFlag(value: Boolean) {
        flag = value
    }

    fun findDetails(queryEmail: String?): UserDetails? =
        queryEmail.parseUserDetails()

    fun handleDoItLater(node: Node?) {
        val type = NodeProcessor.OTPState.DO_IT_LATER
        // The shared otpState becomes DO_IT_LATER before any callback is checked, even when the
        // node is null or matches no branch.
        NodeProcessor.otpState = type

            // Only the first callback type found in this order gets answered: a node with both a
            // ConfirmationCallback and a ChoiceCallback gets index 0 on the confirmation, and its
            // choice is left as is.
            if (node?.getCallback(ConfirmationCallback::class.java) != null) {
                node.getCallback(ConfirmationCallback::class.java)?.selectedIndex = 0
                Logger.forTag(tag()).log("doItLaterGetCallback:OTP_EXPIRED_CASE")
            } else if (node?.getCallback(NameCallback::class.java) != null) {
                node.getCallback(NameCallback::class.java)?.name = "skipnumber"
                Logger.forTag(tag()).log("doItLaterGetCallback:skipnumber")
            } else if (node?.getCallback(PasswordCallback::class.java) != null) {
                node.getCallback(PasswordCallback::class.java).password = "NONE".toCharArray()
                Logger.forTag(tag()).log("doItLaterGetCallback:SEND_WRONG_PWD")
            } else if (node?.getCallback(ChoiceCallback::class.java) != null) {
                node.getCallback(ChoiceCallback::class.java)?.selectedIndex = 2
                Logger.forTag(tag()).log("doItLaterGetCallback:Do it later")
            }

    }

    fun setUserDetails(details: UserDetails) {
        Logger.forTag(tag()).log("setUserDetails: $details")
        currentDetails = details
    }

    fun createFragment(
        type: String,
        details: UserDetails? = null,
        name: String = "",
        email: String = ""
    ): Fragment = CallbackFragmentFactory.instance.createForStage(type, details, name, email)

    // Helper to extract user info from TextOutputCallback
    fun onNodeReceived(node: Node, callback: StepupSubtype?) {
        // The first match of the context pattern in the text output is taken as the email; with no
        // TextOutputCallback an empty string is searched and findDetails receives null.
        val email = ScriptPatterns.contextPattern().find(
            node.getCallback(TextOutputCallback::class.java)?.content ?: ""
        )?.value
        findDetails(email)?.let { setUserDetails(it) }
        // The handler runs whether or not any details were found.
        callback?.handle(node)
    }

    fun beginLogin(node: Node, callback: StepupSubtype?) {
            // The store is marked pending before the asynchronous request, and the handler only
            // gets the node once fetchDeviceInfo reports back.
            CredentialStore.isPending = true
            requestDeviceInfo(callback, node)

    }

    private fun requestDeviceInfo(callback: StepupSubtype?, node: Node) {
        val configSource = ConfigSource.instance()

        // Fetches the device fingerprint and stores it in the node's HiddenValueCallback
        configSource.fetchDeviceInfo(object : Callback4<JSONObject> {
            override fun onSuccess(deviceInfo: JSONObject) {
                Logger.forTag(tag()).debug("onSuccess: got DeviceInfo")

                runCatching {
                    // The first pass writes the JSON as fetched, indented four spaces, into the
                    // hidden value.
                    deviceInfo.toString(4)
                }.onSuccess { info ->
                    Logger.forTag(tag()).log("DeviceInfo: $info")
                    node.getCallback(HiddenValueCallback::class.java)
                        ?.let {
                            Logger.forTag(tag()).debug("set callback value to default DeviceInfo")
                            it.value = info
                        }
                }.onFailure {
                    Logger.forTag(tag()).log(it, "failed to set callback value to default DeviceInfo")
                }

                // The second pass adds two keys to the same object and overwrites the hidden value
                // with compact JSON, so {"a":1} ends as
                // {"a":1,"appCodeName":"MobileSDK","platform":"Android"}. If this pass throws, the
                // indented value from the first pass stays.
                runCatching {
                    Logger.forTag(tag()).debug("will add SDK values to DeviceInfo")
                    deviceInfo.put("appCodeName", "MobileSDK")
                    deviceInfo.put("platform", "Android")
                    "$deviceInfo"
                }.onSuccess { info ->
                    Logger.forTag(tag()).debug("added SDK values to DeviceInfo")
                    node.getCallback(HiddenValueCallback::class.java)
                        ?.let {
                            Logger.forTag(tag()).log("set callback value to $info")
                            it.value = info
                        }
                }.onFailure {
                    Logger.forTag(tag()).error(it,"failed to add SDK values to DeviceInfo; will return default DeviceInfo")
                }
                // The success and failure paths both hand the node on, so the flow continues
                // without device info; on failure the hidden value is not touched.
                callback?.handle(node)
            }

            override fun onFailure(exception: Exception) {
                Logger.forTag(tag()).error("failed to get the device fingerprint: ${exception.message}")
                callback?.handle(node)
            }

        })
    }


    fun removeCredentialsIfNotSaved(userId: String) {
        if (!CredentialStore.isSaved) {
            Logger.forTag(tag()).log("observeAuthTreeNodes: REMOVE_USER_CREDS")
            CredentialStore.remove(userId)
        }

    }

    fun saveCredential(userId: String, password: String = "", shouldSave: Boolean) {
        Logger.forTag(tag()).log("saveCredential: $userId-${canUseBiometric()}-$shouldSave")
        // isEnabled == true treats null as false. Example: enabled, shouldSave true, but an empty
        // password takes the else branch and records the user as not saved.
        if (CredentialStore.isEnabled == true && shouldSave && password.isNotEmpty()) {
            CredentialStore.saveCredential(userId, password)
            CredentialStore.save(userId, true)
        } else {
            CredentialStore.save(userId, false)
        }
    }

    fun canUseBiometric(): Boolean = CredentialStore.isEnabled == true && CredentialStore.isSaved

    /**
     * Only true when isEnabled is exactly false, so a null isEnabled gives false. Beyond that,
     * either isPrompted is true, or isPrompted is false and biometricState is anything but true,
     * null included.
     */
    fun needsFullLogin(): Boolean = (CredentialStore.isEnabled == false && CredentialStore.isPrompted == true) ||
            (CredentialStore.isEnabled == false && CredentialStore.isPrompted == false && MobileSecureSdk.biometricState.value != true)

    fun resetCredentials() {
        CredentialStore.reset()
        // isActive is set after reset, so it ends true whatever reset does to it.
        CredentialStore.isActive = true
    }

    /**
     * Compares each stored id with the email exactly, case included.
     */
    fun hasStoredUser(email: String): Boolean =  CredentialStore.credentials().any { it.id == email }

    companion object {
        private val TAG = "SecureLoginViewModel"
        var pair: Pair<String, String> = Pair("", "")

        fun tag() = TAG
        fun placeholder() { }
    }

    fun trackCurrent(
        applicationId: String,
        applicationVersion: String
    ) {
        // Runs in GlobalScope on the IO dispatcher, so the caller does not wait and the send is
        // not tied to this ViewModel's lifetime.
        GlobalScope.launch (Dispatchers.IO) {
            AuthTokenManager.sendEvent( AuthTokenManager.AuthEvent.login , applicationId, applicationVersion)
        }
    }

    fun trackPending(
        applicationId: String,
        applicationVersion: String
    ) {
        // Sends the failed event on the same dispatcher as trackCurrent.
        GlobalScope.launch (Dispatchers.IO) {
            AuthTokenManager.sendEvent( AuthTokenManager.AuthEvent.failed , applicationId, applicationVersion)
        }
    }
}
