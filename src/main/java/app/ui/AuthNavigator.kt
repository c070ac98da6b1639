package app.ui

import androidx.fragment.app.Fragment
import org.forgerock.android.auth.Node

/** The host of the sign-in journey's screens (LoginFragment): shows them and sends their answers. */
interface AuthNavigator {
    /** Shows [fragment] as the screen of [stage]. */
    fun navigateTo(fragment: Fragment, stage: String)

    /** Sends the answers held by [node]'s callbacks and goes on with the step that comes back. */
    fun proceed(node: Node)

    /** True when the screen of [stage] is already shown. */
    fun hasStage(stage: String): Boolean

    fun currentNode(): Node?

    /** Leaves a blocking screen: the journey starts again. */
    fun navigateBack()

    /** The sign-in screen's view model. */
    val authViewModel: SecureLoginViewModel

    /** Keeps the customer's user name and password for biometric sign-in. */
    fun saveCredentials(userName: String, password: String)

    /** Goes on with [node], the journey step the customer's credentials answered. */
    fun handleNode(node: Node)

    /** Leaves the welcome screen for the sign-in form: the journey starts. */
    fun navigateToLogin()

    companion object {
        /** A user name chosen before the sign-in screen showed, kept until the field is edited. */
        var pendingUsername: String? = null

        /** The mobile number being typed on the mobile capture screen, digits only. */
        var phone: String = ""

        /** The mobile number a journey starts with: none. */
        fun defaultFlow(): String = ""
    }
}
