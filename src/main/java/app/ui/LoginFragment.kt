package app.ui

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.NodeProcessor
import com.teldelor.mobile.sdk.secure.R
import com.teldelor.mobile.sdk.secure.Stage
import java.util.concurrent.Executors
import org.forgerock.android.auth.FRSession
import org.forgerock.android.auth.Node
import org.forgerock.android.auth.NodeListener

/**
 * The sign-in (CIAM) screen inside LoginActivity: it runs the sign-in journey on the sign-in
 * service, shows each step's screen (NodeProcessor picks it) in its callback holder, sends the
 * answers, and tells the activity (LoginCallbacks) how the journey ended. The journey's calls run
 * off the main thread; their answers come back on it.
 */
class LoginFragment : Fragment(), AuthNavigator, NodeCallback, NodeListener<FRSession> {

    private var binding: CallbackParentBinding? = null
    private val secureLoginViewModel: SecureLoginViewModel by viewModels()
    private val nodeProcessor: NodeProcessor = NodeProcessorFactory()
    private val main = Handler(Looper.getMainLooper())
    private var current: Node? = null
    private var inFlight = false
    /** The journey's session while the bank checks that it is linked to an access card. */
    private var signedIn: CiamLoginResult? = null

    override val node: Node?
        get() = current

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = CallbackParentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideError()
        secureLoginViewModel.loading().observe(viewLifecycleOwner) { if (it) showLoading() else hideLoading() }
        // Only a sign-in waiting for its link check takes the event (it is process-wide).
        MobileSecureSdk.stepupEvents.observe(viewLifecycleOwner) { event ->
            if (signedIn != null) event?.getContentIfNotHandled()?.let { onStepup(it) }
        }
        if (savedInstanceState == null) {
            if (CredentialStore2.isShowPromo()) {
                hideLoading()
                childFragmentManager.beginTransaction().replace(R.id.callback_holder, PromoFragment()).commit()
            } else start()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /** Starts the journey again from its first step. */
    fun refresh() {
        if (!isAdded) return
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        current = null
        start()
    }

    private fun start() {
        val context = requireContext().applicationContext
        send { FRSession.authenticate(context, JOURNEY, it) }
    }

    private fun send(step: (NodeListener<FRSession>) -> Unit) {
        inFlight = true
        showLoading()
        val toMain = object : NodeListener<FRSession> {
            override fun onCallbackReceived(node: Node) {
                main.post { arrive { this@LoginFragment.onCallbackReceived(node) } }
            }

            override fun onSuccess(result: FRSession) {
                main.post { arrive { this@LoginFragment.onSuccess(result) } }
            }

            override fun onException(e: Exception) {
                main.post { arrive { this@LoginFragment.onException(e) } }
            }
        }
        journeyThread.execute { step(toMain) }
    }

    private fun arrive(handle: () -> Unit) {
        inFlight = false
        if (isAdded) {
            hideLoading()
            handle()
        }
    }

    override fun onCallbackReceived(node: Node) {
        // The step already shown came back: the service refused the answer.
        if (hasStage(node.stage)) {
            showError(
                if (node.stage == Stage.UsernamePassword.stageName) R.string.Service_Error_incorrectAuthenticationCredentials
                else R.string.unknown_error
            )
        }
        current = node
        nodeProcessor.processCurrentNode(node, this, secureLoginViewModel)
    }

    /**
     * The journey has signed in; the activity asks the bank to link the session to the customer's
     * access card and posts the outcome as a step-up event (onStepup).
     */
    override fun onSuccess(result: FRSession) {
        AuthNavigator.pendingUsername = null
        secureLoginViewModel.removeCredentialsIfNotSaved(SecureLoginViewModel.pair.first)
        signedIn = CiamLoginResult(result.sessionToken, result.accessToken.value, isStepUp = false)
        (activity as? LoginCallbacks)?.onBankLoginSucceeded()
    }

    /** Linked: signed in (a step-up when the access card sign-in linked it); not linked: the access card sign-in. */
    private fun onStepup(state: StepupState) {
        val result = signedIn!!
        val callbacks = activity as? LoginCallbacks ?: return
        when (state) {
            StepupState.Initial, StepupState.Verified -> {
                signedIn = null
                callbacks.onLoginSuccess(result.copy(isStepUp = state == StepupState.Verified))
            }
            StepupState.NotLinked -> callbacks.showBankLogin()
            StepupState.Failed -> {
                signedIn = null
                refresh()
            }
            else -> Unit
        }
    }

    override fun onException(e: Exception) {
        showErrorNode()
        (activity as? LoginCallbacks)?.onLoginError(e)
    }

    // AuthNavigator

    override fun navigateTo(fragment: Fragment, stage: String) {
        hideError()
        childFragmentManager.beginTransaction()
            .replace(R.id.callback_holder, fragment, stage)
            .addToBackStack(stage)
            .commitAllowingStateLoss()
    }

    override fun proceed(node: Node) {
        if (inFlight) return
        hideError()
        val context: Context = requireContext().applicationContext
        send { node.next(context, it) }
    }

    override fun hasStage(stage: String): Boolean =
        childFragmentManager.findFragmentById(R.id.callback_holder)?.tag == stage

    override fun currentNode(): Node? = current

    override fun navigateBack() = refresh()

    override fun navigateToLogin() {
        CredentialStore2.setShowPromo(false)
        refresh()
    }

    override val authViewModel: SecureLoginViewModel get() = secureLoginViewModel

    override fun saveCredentials(userName: String, password: String) =
        secureLoginViewModel.saveCredential(userName, password, shouldSave = true)

    override fun handleNode(node: Node) = proceed(node)

    // NodeCallback

    override fun proceed() {
        current?.let { proceed(it) }
    }

    /** The remember-me choice is kept by the sign-in screen's view model; this only sends. */
    override fun proceed(rememberMe: Boolean) {
        proceed()
    }

    override fun moveToNextNode(showProgress: Boolean) {
        if (showProgress) showLoading()
        proceed()
    }

    override fun moveToNextNodeSilently() {
        val (userName, password) = SecureLoginViewModel.pair
        current?.let { AuthCompletion(this, CredentialStore.accounts().firstOrNull()?.id != userName, userName, password, it)() }
    }

    /** Called while the user edits the sign-in form: an error from the last try is hidden. */
    override fun setSubmitEnabled(enabled: Boolean) {
        if (!enabled) hideError()
    }

    override fun showErrorNode() = showError(R.string.unknown_error)

    private fun showError(text: Int) {
        binding?.ciamErrorBanner?.let {
            it.errorText.setText(text)
            it.root.visibility = View.VISIBLE
        }
    }

    override fun onDoItLater() {
        secureLoginViewModel.handleDoItLater(current)
        proceed()
    }

    /** Sends the channel picked on the channel screen (0 text, 1 e-mail, 2 backup e-mail). */
    override fun submitChannel(channel: Int) {
        secureLoginViewModel.selectChoice(channel, current)
        proceed()
    }

    override fun showLoading() {
        binding?.progressChildNodeContainer?.visibility = View.VISIBLE
    }

    override fun setLoadingEnabled(enabled: Boolean) {
        if (enabled) showLoading() else hideLoading()
    }

    override fun hideLoading() {
        binding?.progressChildNodeContainer?.visibility = View.GONE
    }

    override fun setInputEnabled(isEnabled: Boolean) {
        binding?.callbackHolder?.isEnabled = isEnabled
    }

    override fun clearInput() {
        current = null
    }

    override fun showStep(step: Int) {
        binding?.nodeContainer?.visibility = if (step > 0) View.VISIBLE else View.GONE
    }

    private fun hideError() {
        binding?.ciamErrorBanner?.root?.visibility = View.GONE
    }

    companion object {
        /** The sign-in journey's name on the sign-in service. */
        const val JOURNEY = "Login"

        private val journeyThread = Executors.newSingleThreadExecutor()
    }
}
