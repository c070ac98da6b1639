/*
 * Chooses which fragment to show for a sign-in stage name or for an authentication tree callback.
 * One shared instance fills an ArrayMap when it is constructed: three entries use literal keys,
 * and the callback entries are keyed by the names CallbackNames gives their classes.
 * createForStage builds its fragments directly, without the map. createForCallback maps the
 * callback's type to a key, creates the fragment class by reflection, and passes it the callback
 * and the tree node.
 */
package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.teldelor.mobile.sdk.secure.Stage
import com.teldelor.mobile.sdk.secure.UserDetails
import java.io.Serializable
import androidx.collection.ArrayMap
import org.forgerock.android.auth.Node
import org.forgerock.android.auth.callback.Callback
import org.forgerock.android.auth.callback.ChoiceCallback
import org.forgerock.android.auth.callback.ConfirmationCallback
import org.forgerock.android.auth.callback.DeviceBindingCallback
import org.forgerock.android.auth.callback.DeviceSigningVerifierCallback
import org.forgerock.android.auth.callback.NameCallback
import org.forgerock.android.auth.callback.WebAuthnAuthenticationCallback
import org.forgerock.android.auth.callback.WebAuthnRegistrationCallback

internal class CallbackFragmentFactory private constructor() {

    /**
     * Keys are nullable because registerCallback stores a null key when given a null callback
     * class. A later registration under the same key replaces the earlier one.
     */
    private val factories = ArrayMap<String?, Class<out Fragment>>()

    init {
        register("OneTimePassword", OneTimePasswordFragment::class.java)
        register("conditionalChannel", ConditionalMfaSelectChannelFragment::class.java)
        register("conditionalOTP", MfaCodeEntryFragment::class.java)
        registerCallback(NameCallback::class.java, SignInFragment::class.java)
        registerCallback(ChoiceCallback::class.java, MfaChannelFragment::class.java)
        registerCallback(ConfirmationCallback::class.java, MobileNumCaptureFragment::class.java)
        registerCallback(DeviceBindingCallback::class.java, DeviceBindingFragment::class.java)
        registerCallback(DeviceSigningVerifierCallback::class.java, DeviceSigningVerifierFragment::class.java)
        registerCallback(WebAuthnRegistrationCallback::class.java, WebAuthnRegistrationFragment::class.java)
        registerCallback(WebAuthnAuthenticationCallback::class.java, WebAuthnAuthenticationFragment::class.java)
    }

    /**
     * For example, OTPCollector with the default arguments receives a bundle holding null
     * userDetails and two empty strings. Any stage name not listed yields a bare empty Fragment
     * instead of failing.
     */
    fun createForStage(
        stage: String,
        userDetails: UserDetails? = null,
        selectedChannel: String = "",
        mobileNumber: String = "",
    ): Fragment = when (stage) {
        Stage.UsernamePassword.stageName -> SignInFragment()

        Stage.OTPCollector.stageName -> OneTimePasswordFragment().also {
            it.arguments = bundleOf(
                "userDetails" to userDetails,
                "selectedChannel" to selectedChannel,
                "mobileNumber" to mobileNumber
            )
        }

        Stage.MobileNumberCollector.stageName -> MobileNumCaptureFragment()

        Stage.ChannelSelection.stageName -> MfaChannelFragment()

        else -> Fragment()
    }

    fun createForCallback(node: Node, callback: Callback): Fragment {
        // PasswordCallback and ChoiceCallback are redirected to the conditional keys: for example,
        // type "PasswordCallback" selects MfaCodeEntryFragment. Every other type is looked up
        // as-is, and a missing entry throws IllegalArgumentException.
        val fragmentClass: Class<out Fragment> = when {
            callback.type == "PasswordCallback" -> {
                factories["conditionalOTP"]
            }
            callback.type == "ChoiceCallback" -> {
                factories["conditionalChannel"]
            }
            else -> factories[callback.type]
        } ?: throw IllegalArgumentException(NOT_FOUND_MESSAGE)

        return createFragment(fragmentClass).apply {
            // The cast throws ClassCastException for a callback that is not Serializable. Only
            // CallbackFragment subclasses receive the node.
            arguments = Bundle().apply { putSerializable("callBack", callback as Serializable) }
            if (this is CallbackFragment<*>) this.node = node
        }
    }

    private fun register(name: String, fragmentClass: Class<out Fragment>) {
        factories[name] = fragmentClass
    }

    private fun registerCallback(callbackClass: Class<out Callback>?, fragmentClass: Class<out Fragment>) {
        // A failure while resolving a callback name is logged and only that mapping is skipped, so
        // construction of the factory continues.
        try {
            factories[callbackClass?.let { CallbackNames.instance.nameOf(it) }] = fragmentClass
        } catch (ex: Exception) {
            Logger.getLogger(TAG).log(ex.message ?: "")
        }
    }

    /**
     * Requires a public no-argument constructor. Any reflection failure is rethrown wrapped in
     * RuntimeException.
     */
    private fun createFragment(fragmentClass: Class<out Fragment>): Fragment = try {
            fragmentClass.newInstance()
        } catch (ex: Exception) {
            throw RuntimeException(ex)
        }

    companion object {
        private val TAG: String = CallbackFragmentFactory::class.java.simpleName
        private const val NOT_FOUND_MESSAGE = "Callback Fragment not found."

        /**
         * Created eagerly, so all registrations run once, when the companion is first initialised.
         */
        val instance: CallbackFragmentFactory = CallbackFragmentFactory()
    }
}
