/*
 * Holds the sign-in state for a login screen: card number and password bytes, the remember-me and
 * keep-signed-in choices, and the fingerprint and error results the screen observes. A feature
 * flag chooses the flow once, and that choice sets both the analytics page name and what
 * signInTriggerLive emits after notifySignIn. Credentials go from saveCredentials into
 * persistCredentials, and userLive later builds a User from the same byte fields, so
 * saveCredentials must run before userLive. verifyDevice writes a rooted flag to app preferences,
 * which showRootedIfNeeded and isDeviceRooted read later. Each fingerprint callback posts a fresh
 * FingerprintState to one shared LiveData.
 */
package ca.teldelor.MobileBanking.login.viewModel

import android.content.Context
import android.hardware.fingerprint.FingerprintManager
import android.os.Build
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.ui.AppPreferences
import app.ui.AuthState
import app.ui.AuthenticationRepository
import app.ui.DashboardDataLoader
import app.ui.DisplayableError
import app.ui.ExtraUserData
import app.ui.FeatureFlags
import app.ui.FingerprintAuthCallback
import app.ui.FingerprintState
import app.ui.FlowResult
import app.ui.LoginAnalytics
import app.ui.MfaSettings
import app.ui.ClassResolver
import ca.teldelor.MobileBanking.authentication.fingerprint.FingerprintHelper
import ca.teldelor.MobileBanking.fragments.misc.RootedFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.CredentialManager
import ca.teldelor.MobileBanking.models.CampaignContent
import ca.teldelor.MobileBanking.models.User
import ca.teldelor.MobileBanking.models.api.Outage
import app.ui.ApiResult
import java.lang.reflect.Method
import javax.inject.Inject
import androidx.fragment.app.FragmentActivity as eni

open class BankLoginViewModel @Inject constructor(
    private val context: Context,
    private val featureFlags: FeatureFlags,
    private val authenticationRepository: AuthenticationRepository,
    private val dashboardDataLoader: DashboardDataLoader,
    private val loginAnalytics: LoginAnalytics
) : ViewModel() {

    /**
     * The two sign-in paths; the choice drives pageName and signInEnabled.
     */
    enum class LoginFlow {
        CIAM,
        BANK_NATIVE
    }

    /**
     * Picks CIAM when the CIAM flag is on, otherwise the bank-native flow.
     */
    open val loginFlow: LoginFlow = when {
        featureFlags.isCiamEnabled -> LoginFlow.CIAM
        else -> LoginFlow.BANK_NATIVE
    }
    /**
     * The analytics page follows the flow: CIAM maps to the legacy-credentials linking page and
     * bank-native to the plain sign-in page.
     */
    val pageName: AnalyticsHelper.PageName = when (loginFlow) {
        LoginFlow.CIAM -> AnalyticsHelper.PageName.CIAM_LINK_LEGACY_CREDENTIALS
        LoginFlow.BANK_NATIVE -> AnalyticsHelper.PageName.SIGN_IN
    }

    private val signInTrigger: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Each value posted by notifySignIn makes switchMap swap in a new source from signInEnabled;
     * the Boolean is passed along but not read there.
     */
    private val signInTriggerLive: LiveData<Boolean> = signInTrigger.switchMap { signInEnabled(it) }

    /**
     * Lazy, so the LiveData is created on first use, whether that comes from an observer or a
     * callback.
     */
    private val fingerprintResult: MutableLiveData<FingerprintState> by lazy { MutableLiveData<FingerprintState>() }
    private val errorResult: MutableLiveData<DisplayableError> by lazy { MutableLiveData<DisplayableError>() }
    /**
     * Read-only view of errorResult handed to observers.
     */
    private val displayableError: LiveData<DisplayableError> = errorResult

    /**
     * Snapshot of the terms-accepted flag taken at construction; isLegacyLinkRequired and login
     * both use it later.
     */
    private var credentialsLinkedAtStart: Boolean = authenticationRepository.appPreferences.isTermsAccepted()
    /**
     * Card number bytes, filled by loadUserBytes or saveCredentials and passed to User in
     * userLive.
     */
    private var userBytes: ByteArray? = null
    private var passwordBytes: ByteArray? = null
    private var rememberMe = false
    private var keepSignedIn = false

    private var mfaSettings: FlowResult<MfaSettings>? = null

    /**
     * Turns each fingerprint outcome into a new FingerprintState and posts it with setValue, which
     * must run on the main thread.
     */
    private val fingerprintCallback: FingerprintAuthCallback = object : FingerprintAuthCallback(context) {
        // A retryable failure: visibility follows retryable, the code becomes the attempt count
        // and the text becomes the message.
        override fun onResult(retryable: Boolean, code: Int, text: CharSequence) {
            val ry = FingerprintState()
            ry.setVisible(retryable)
            ry.setAttempts(code)
            ry.setMessage(text)
            fingerprintResult.value = ry
        }

        // A success carries only the crypto object.
        override fun onSuccess(cryptoObject: FingerprintManager.CryptoObject) {
            val ry = FingerprintState()
            ry.setCryptoObject(cryptoObject)
            fingerprintResult.value = ry
        }

        // Cancelling posts a state with the fingerprint prompt disabled.
        override fun onCancel() {
            val ry = FingerprintState()
            ry.setEnabled(false)
            fingerprintResult.value = ry
        }
    }

    /**
     * Keeps the earlier userBytes when no card number is stored, so a null read does not erase a
     * value set by setUserBytes.
     */
    open fun loadUserBytes(): ByteArray? {
        authenticationRepository.readCardNumber(context)?.let { userBytes = it }
        return userBytes
    }

    open fun fingerprintStateLive(): LiveData<FingerprintState> = fingerprintResult

    open fun displayableErrorLive(): LiveData<DisplayableError> = displayableError

    var campaignContent: FlowResult<CampaignContent>? = null
        private set

    open fun isDeviceRooted(): Boolean = authenticationRepository.appPreferences.isRooted()

    open fun setRememberMe(value: Boolean) {
        rememberMe = value
    }

    open fun isRememberMe(): Boolean = rememberMe

    open fun setUserBytes(value: ByteArray?) {
        userBytes = value
    }

    /**
     * For bank-native, the result follows dashboard data and is true only when the load gives
     * FlowResult.Data; CIAM gives true at once.
     */
    private fun signInEnabled(facialAuth: Boolean?): LiveData<Boolean> {
        return if (loginFlow == LoginFlow.BANK_NATIVE) {
            dashboardDataLoader.dashboardData.map { nn -> handleExtraUserData(nn) }
        } else {
            MutableLiveData(true)
        }
    }

    /**
     * Stores the campaign from any result that carries a value and posts the error on failure; any
     * other result yields false without posting an error.
     */
    private fun handleExtraUserData(nn: FlowResult<ExtraUserData>): Boolean {
        val ok = nn is FlowResult.Data
        val ro = nn.value
        campaignContent = ro?.campaign
        if (nn is FlowResult.Failure) {
            errorResult.value = nn.error
        }
        return ok
    }

    /**
     * Snapshot of the repository's last auth state; it is null until one is posted and again after
     * clearStatus.
     */
    open fun currentAuthState(): ApiResult<AuthState>? = authenticationRepository.authState.value

    /**
     * Returns the repository's fetchAccount LiveData, while authStateUpdates observes the shared
     * authState.
     */
    open fun authStateLive(): LiveData<ApiResult<AuthState>> = authenticationRepository.fetchAccount()

    open fun authStateUpdates(): LiveData<ApiResult<AuthState>> = authenticationRepository.authState

    /**
     * Shows the dialog from the stored flag only and does not rerun the device checks.
     */
    open fun checkRoot(activity: eni) {
        showRootedIfNeeded(activity)
    }

    open fun setFingerprintEnabled(enabled: Boolean) {
        CredentialManager.updateCredentials(context, enabled)
    }

    /**
     * Runs the device checks, saves the rooted flag, then shows the dialog if the flag is set.
     */
    open fun verifyDevice(activity: eni) {
        // Under Robolectric, Build.FINGERPRINT is "robolectric", so tests skip the reflective
        // checks and count as not rooted.
        val rooted = if ("robolectric" == Build.FINGERPRINT) {
            false
        } else {
            val context = activity as Context
            // Both device checks are looked up reflectively and cached; any result other than 1 marks the device as rooted.
            try {
                // The method is resolved only on a cache miss and then stored under the same key,
                // so later calls skip the lookup.
                var firstCheck: Any? = ClassResolver.methodCache.get(-821003530)
                if (firstCheck == null) {
                    val checkClass = ClassResolver.resolveClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        53 - AndroidCharacter.getMirror('0').code,
                        MotionEvent.axisFromString("") + 1150
                    ) as Class<*>
                    val nameKey = (-NAME_TABLE[10]).toByte().toShort()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(nameKey, nameKey, nameKey, name)
                    // The check is looked up as a static method taking a Context and an int.
                    firstCheck = checkClass.getMethod(name[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                    ClassResolver.methodCache.put(-821003530, firstCheck)
                }
                // The second check runs only when the first returns 1; any other first result
                // marks the device rooted at once.
                if ((firstCheck as Method).invoke(null, context, 1) as Int == 1) {
                    var secondCheck: Any? = ClassResolver.methodCache.get(1675542338)
                    if (secondCheck == null) {
                        val checkClass = ClassResolver.resolveClass(
                            (58924 - (android.os.Process.myTid() shr 22)).toChar(),
                            5 - View.combineMeasuredStates(0, 0),
                            TextUtils.getOffsetAfter("", 0) + 902
                        ) as Class<*>
                        val nameKey = (NAME_TABLE[10] + 1).toByte().toShort()
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameKey, nameKey, nameKey, name)
                        secondCheck = checkClass.getMethod(name[0] as String, Context::class.java, Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(1675542338, secondCheck)
                    }
                    (secondCheck as Method).invoke(null, context, 1) as Int != 1
                } else {
                    true
                }
            } catch (e: Throwable) {
                // Unwraps the exception that Method.invoke wraps, so the check's own exception
                // reaches the caller.
                throw e.cause ?: e
            }
        }
        // The flag is saved before showRootedIfNeeded runs, so it and later isDeviceRooted calls
        // read the new value.
        authenticationRepository.appPreferences.setRooted(rooted)
        showRootedIfNeeded(activity)
    }

    /**
     * Returns whether the dialog was shown.
     */
    open fun showRootedIfNeeded(activity: eni): Boolean {
        if (authenticationRepository.appPreferences.isRooted()) {
            RootedFragment().show(activity.supportFragmentManager, "rooted")
            return true
        }
        return false
    }

    /**
     * Returns null for null input; otherwise returns whatever readCredential gives for these
     * bytes.
     */
    private fun encrypt(bytes: ByteArray?): ByteArray? {
        return bytes?.let { authenticationRepository.readCredential(context, it) }
    }

    open fun clearCredentials() {
        CredentialManager.clearAccessCards(context)
    }

    open fun isFingerprintSupported(): Boolean = FingerprintHelper.hasFingerprintHardware(context)

    fun startFingerprint() {
        FingerprintHelper.authenticate(context, fingerprintCallback)
    }

    fun stopFingerprint() {
        fingerprintCallback.cancel()
    }

    /**
     * Uses the current userBytes, so the result follows whichever card number was loaded or saved
     * last.
     */
    open fun hasStoredCredentials(): Boolean = CredentialManager.isBiometricEnabled(context, userBytes)

    /**
     * Turns stored credentials on only when biometrics are already enabled for this user's
     * decrypted card number; a null card number does nothing.
     */
    open fun storeCardNumber(user: User) {
        user.getDecryptedCardNumber()?.toByteArray(AppPreferences.CHARSET)?.let { cardNumber ->
            if (CredentialManager.isBiometricEnabled(context, cardNumber)) {
                CredentialManager.updateCredentials(context, true)
            }
        }
    }

    open fun outagesLive(): LiveData<ApiResult<List<Outage>>> = authenticationRepository.fetchOutages(viewModelScope)

    open fun userLive(): LiveData<ApiResult<User>> {
        // Builds the User from the current byte fields and passes any null fields as they are.
        val user = User(userBytes, passwordBytes)
        return authenticationRepository.login(credentialsLinkedAtStart, user)
    }

    /**
     * An empty password, with none set yet and stored credentials present, takes the
     * readCredential result for the user bytes; a non-empty password replaces the old one; any
     * other case keeps the earlier password.
     */
    open fun saveCredentials(keep: Boolean?, user: ByteArray, password: ByteArray) {
        // A null keep defaults to true.
        keepSignedIn = keep ?: true
        setUserBytes(user)
        if (password.isEmpty() && passwordBytes == null && hasStoredCredentials()) {
            passwordBytes = userBytes?.let { encrypt(it) }
        } else if (password.isNotEmpty()) {
            passwordBytes = password
        }
        // Nothing is saved unless both user and password bytes are non-null, for example when a
        // first empty password arrives without stored credentials.
        persistCredentials(keepSignedIn!!, userBytes, passwordBytes)
    }

    private fun persistCredentials(keep: Boolean, user: ByteArray?, password: ByteArray?) {
        if (user != null && password != null) {
            authenticationRepository.saveCredentials(keep, context, user, password)
        }
    }

    /**
     * True only when terms were unaccepted at construction and are still unaccepted.
     */
    open fun isLegacyLinkRequired(): Boolean =
        !credentialsLinkedAtStart && !authenticationRepository.appPreferences.isTermsAccepted()

    /** Records the answer to the terms shown after sign-in. */
    open fun setTermsShown(accepted: Boolean) = authenticationRepository.appPreferences.setTermsAccepted(accepted)

    /** Forgets the last app status, so the next action waits for a new one. */
    open fun clearStatus() {
        (authenticationRepository.authState as? MutableLiveData)?.value = null
    }

    /** A login about to be sent stops the fingerprint scan. */
    open fun setLoginEnabled(enabled: Boolean) {
        if (!enabled) stopFingerprint()
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    open fun notifySignIn() {
        signInTrigger.value = true
    }

    open fun signInTriggerLiveValue(): LiveData<Boolean> = signInTriggerLive

    /**
     * The block runs once the returned LiveData becomes active and sends the keep-signed-in and
     * remember-me choices with the MFA settings, if any.
     */
    open fun trackSignInEvent(): LiveData<Unit> = liveData {
        val mfaLoginSettings: MfaSettings? = mfaSettings?.value
        loginAnalytics.trackLogin(keepSignedIn, isRememberMe(), mfaLoginSettings)
        emit(Unit)
    }

    companion object {
        /**
         * Table of byte steps that decodeName adds up.
         */
        private val NAME_TABLE = byteArrayOf()
        private const val TABLE_MARKER = 31

        // Decodes a reflective method name from NAME_TABLE into out[0].
        private fun decodeName(first: Short, second: Short, third: Short, out: Array<Any?>) {
            val table = NAME_TABLE
            // Length, start value and table index all derive from the three arguments;
            // verifyDevice passes the same key for all three.
            val length = 20 - third * 15
            var value = second * 46 + 73
            var index = 8 - first * 4
            val decoded = ByteArray(length)
            var position: Int
            if (table == null) {
                position = 0
                value = length + value
                index++
            } else {
                position = 0
            }
            // Each byte is the start value plus the table entries read so far; the loop stops
            // after length bytes.
            while (true) {
                decoded[position] = value.toByte()
                if (++position == length) {
                    // ISO-8859-1 maps each byte to one char, so the string has exactly length
                    // characters.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                value += table[index]
                index++
            }
        }
    }
}
