/*
 * Shows a full-screen blocking error for the reason Action that newInstance stores in the
 * arguments. When the view is created, the reason selects the message texts and what the single
 * button (startTree) does: it either returns control to the parent fragment or opens
 * forgot-password content in the parent's container. Each resume reports a page event for the
 * reason. The view binding exists only between onCreateView and onDestroyView, so the helpers read
 * it with safe calls and do nothing when no view is present.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.R
import com.teldelor.mobile.sdk.secure.events.Action
import com.teldelor.mobile.sdk.secure.events.Page

internal class BlockerFragment : AnalyticsFragment2() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so any access outside that window finds
     * null.
     */
    private var binding: BlockerUiBinding? = null
    private lateinit var contentFragment: ContentFragment

    /**
     * Resolved on first use and then cached. requireArguments throws if the fragment was not built
     * through newInstance. A value that is not an Action becomes null, which selects the
     * unknown-error text and the go-back button, and suppresses the page event.
     */
    private val reason: Action? by lazy {
        val arg = requireArguments().getParcelable<Parcelable>(REASON_KEY)
        arg as? Action
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keeps this instance across configuration changes, so the cached reason and
        // contentFragment stay with it.
        retainInstance = true
        setupFragment(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = BlockerUiBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        bindErrorText()
        bindActionButton()
    }

    override var page: Page = Page.FULL_SCREEN_ERROR

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so returning from the forgot-password content reports the page
        // again.
        reason?.let {
            MobileSecureSdk.pageEvents.track(
                ActionEvents.create(it, page)
            )
        }
    }

    override fun onDestroyView() {
        // Cleared before super so the binding does not hold the destroyed view hierarchy.
        binding = null
        super.onDestroyView()
    }

    private fun bindErrorText() {
        binding?.also { ui ->
            ui.tvMessage2.text = when (reason) {
                Action.Error.OtpAttemptsExceeded -> {
                    ui.startTree.text = textOf(R.string.error_action_go_back)
                    ui.tvMessage.text = textOf(R.string.otp_limit_exceeded_sign_out_h1)
                    textOf(R.string.mfa_code_error_otp_limit_exceeded)
                }
                Action.Error.AccountLocked -> {
                    ui.tvMessage.text = textOf(R.string.locked_account)
                    ui.startTree.text = textOf(R.string.error_action_call_us)
                    textOf(R.string.account_lock_error)
                }
                else -> textOf(R.string.unknown_error)
            }
        }
    }

    private fun bindActionButton() {
        binding?.also { ui ->
            when (reason) {
                // OtpAttemptsExceeded and the fallback both end in navigateToParent. Only
                // AccountLocked opens forgot-password content.
                Action.Error.OtpAttemptsExceeded -> showRetryButton()
                Action.Error.AccountLocked -> ui.startTree.apply {
                    visibility = View.VISIBLE
                    setOnClickListener { openForgotPassword() }
                }
                else -> ui.startTree.apply {
                    visibility = View.VISIBLE
                    setOnClickListener { navigateToParent() }
                }
            }
        }
    }

    private fun openForgotPassword() {
        // If the content cannot be opened, the failure is only logged and the blocker stays on
        // screen.
        try {
            openContent(requireContext().resourceString(R.string.config_ciam_link_forgot_password))
        } catch (ex: ActivityNotFoundException) {
            Logger.getLogger(tag()).log("setRetryButtonClickListener: $ex")
        }
    }

    private fun openContent(tag: String) {
        // Kept in a field because commitContent reads it rather than taking a parameter.
        contentFragment = ContentFragment.newInstance(tag)
        commitContent()
    }

    private fun commitContent() {
        // Without a parent fragment nothing is shown. The replace goes on the back stack, so
        // pressing back returns to this blocker.
        parentFragment?.let { context ->
            context.childFragmentManager
                .beginTransaction()
                .replace(R.id.callback_holder, contentFragment)
                .addToBackStack(null)
                .commit()
        }
    }

    private fun showRetryButton() {
        binding?.startTree?.apply {
            visibility = View.VISIBLE
            setOnClickListener { navigateToParent() }
        }
    }

    private fun navigateToParent() {
        // AuthNavigator is checked first, so a parent implementing both interfaces only gets
        // navigateBack. A parent implementing neither makes the click do nothing.
        if (parentFragment is AuthNavigator) {
            (parentFragment as AuthNavigator).navigateBack()
        } else if (parentFragment is MfaSessionManager) {
            (parentFragment as MfaSessionManager).handleBlockerExit()
        }
    }

    /**
     * Throws when the fragment is detached. It is called only while binding the view, when a
     * context exists.
     */
    private fun textOf(resId: Int): String = requireContext().resources.getString(resId)

    companion object {
        private const val REASON_KEY = "c.m.s.s.f.blockerfragment.reason"
        private val TAG = "BlockerFragment"
        internal fun tag(): String = TAG

        // The only place the reason argument is written, under the key that the lazy reason reads.
        fun newInstance(reason: Action) = BlockerFragment().apply {
            arguments = Bundle().apply { putParcelable(REASON_KEY, reason) }
        }
    }
}
