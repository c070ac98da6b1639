/*
 * Runs an OTP step-up in a frameless dialog. It registers itself with a session manager, embeds
 * that manager as a child fragment and forwards the SDK's page views and actions to analytics. The
 * session's callbacks set the inherited cancelled flag, and success also passes the result state
 * to the step-up view model. Dismissal reaches the base class, which posts the result, only after
 * that flag is set.
 */
package app.ui

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.StepupLevel
import com.teldelor.mobile.sdk.secure.events.Page

class CiamOtpDialogFragment : BaseVerifyCodeFragment(), ResponseCallback<StepupResult> {

    private val stepUpViewModel by viewModels<StepUpViewModel>()

    private val sessionManager by lazy {
        // Built on first use. A true MANDATORY argument selects the mandatory level, while a false
        // or missing argument falls back to conditional.
        val stepupLevel = if (arguments?.getBoolean(MANDATORY) == true) StepupLevel.MANDATORY else null
        MfaSessionManager.create(stepupLevel ?: StepupLevel.CONDITIONAL, SOURCE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_verify_ciam_otp, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hands this dialog to the session as a ResponseCallback, which also creates the session
        // on first access.
        sessionManager.register(this)

        super.onViewCreated(view, savedInstanceState)

        val transaction = childFragmentManager.beginTransaction()
        // The session manager must itself be a Fragment, or this cast throws.
        transaction.replace(R.id.conditional_otp_holder, sessionManager as Fragment, "SDK_FRAGMENT")
        transaction.commit()

        MobileSecureSdk.pageEvents.pageViews().observe(viewLifecycleOwner, EventObserver<Page> { trackPage(it) })
        MobileSecureSdk.pageEvents.actions().observe(viewLifecycleOwner, EventObserver<ActionOnPage> { trackAction(it) })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // With no outcome yet, closing only asks the session to cancel and posts nothing. The base
        // result is sent once a callback has set the flag and dismisses again.
        if (cancelled == null) {
            sessionManager.cancel()
        } else {
            super.onDismiss(dialog)
        }
    }

    override fun onFailure(e: Exception) {
        Logger.get().error(TAG, "Failed to complete OTP", e)

        cancelled = true

        // Dismisses without throwing if the host's state is already saved. The flag is set first
        // so this dismissal reaches the base result.
        dismissAllowingStateLoss()
    }

    override fun onSuccess(result: StepupResult) {
        Logger.get().info(TAG, "Successfully completed OTP")

        stepUpViewModel.submit(result.state)

        cancelled = false

        dismiss()
    }

    override fun onMaxAttemptsReached() {
        Logger.get().warn(TAG, "the user has failed the OTP challenge too many times")
        // Marks the outcome as cancelled but leaves the dialog open; only a MainActivity host
        // signs out.
        cancelled = true
        val hostActivity = activity as? MainActivity
        hostActivity?.logout()
    }

    companion object {

        const val MANDATORY = "c.m.mb.m.r.vcodf.mandatory"

        const val TAG = "CIAM_OTP_DIALOG"

        private const val SOURCE = "mbc"

        private fun trackPage(page: Page) {
            AnalyticsHelper.trackPage(page.value)
        }

        private fun trackAction(action: ActionOnPage) {
            AnalyticsHelper.trackAction(
                mapOf(
                    AnalyticsHelper.DataKey.LINK_PAGENAME.toString() to action.page.value
                ), action.action.eventName(), action.action.eventName()
            )
        }

    }

}
