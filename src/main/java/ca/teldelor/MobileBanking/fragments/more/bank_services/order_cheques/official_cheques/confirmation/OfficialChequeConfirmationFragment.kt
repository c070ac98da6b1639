/*
 * Shows the confirmation step of an official cheque order and reports how it ends. The factory
 * stores the cheque request and email payload as serializable bundle entries under REQUEST_KEY and
 * EMAIL_KEY. buildPresenter reads those same keys back from the saved-state bundle to build the
 * presenter, attach this view and give it contact-info row resources. Pressing submit asks the
 * presenter to send the confirmation email. The FormResultView callbacks showSuccess and showError
 * then either log a completed transaction and move to the success screen, or show the error and
 * log it.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.confirmation

import android.os.Bundle

import androidx.fragment.app.DialogFragment

import butterknife.OnClick

import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.success.OfficialChequeSuccessFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.PageName
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.TransactionCategories
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.TransactionNames
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper.TransactionType
import ca.teldelor.MobileBanking.models.api.EmailPayload

import app.ui.BankingApiClient
import app.ui.DisplayableError
import app.ui.ContactInfoConfirmRows
import app.ui.FormResultView
import app.ui.OfficialChequeConfirmationPresenter

class OfficialChequeConfirmationFragment: ConfirmationFormFragment(), FormResultView {
    override fun createPresenter(savedInstanceState: Bundle?) = buildPresenter(savedInstanceState)

    override var pageName: PageName? = PageName.ORDER_OFFICIAL_CHEQUE_CONFIRM

    override fun showSuccess() {
        // The event is logged under the success page name rather than this fragment's confirm
        // pageName, so it is tied to the page the user lands on.
        AnalyticsHelper.trackTransaction(TransactionType.Complete, null, TransactionCategories.OrderCheques, TransactionNames.OrderOfficialCheque.value, PageName.ORDER_OFFICIAL_CHEQUE_SUCCESS.toString())
        val successFragment = OfficialChequeSuccessFragment()
        navigateTo(successFragment)
    }

    override fun showError(error: DisplayableError) {
        super.showError(error)
        // The error is shown by the parent first, then logged with its numeric code, a fixed
        // "backend" source tag and the same localized text the user sees.
        AnalyticsHelper.trackTransaction(TransactionType.Error, null, TransactionCategories.OrderCheques, TransactionNames.OrderOfficialCheque.value, PageName.ORDER_OFFICIAL_CHEQUE_CONFIRM.toString(), error.code.toString() , "backend", error.getDisplayError(requireContext()))
    }

    /**
     * The presenter must be an OfficialChequeConfirmationPresenter, which buildPresenter provides;
     * otherwise the cast throws.
     */
    @OnClick(R.id.submit_button)
    override fun onRightButtonClicked() = (presenter as OfficialChequeConfirmationPresenter).sendConfirmationEmail()

    override fun getHeaderText(): String = getString(R.string.confirmation)

    override fun getBackText(): String = getString(R.string.edit)

    override fun getSubmitText(): String = getString(R.string.submit)

    protected fun buildPresenter(savedInstanceState: Bundle?): OfficialChequeConfirmationPresenter? {
        // Without a saved-state bundle no presenter is built and null is returned.
        if (savedInstanceState == null) return null
        return OfficialChequeConfirmationPresenter(
            savedInstanceState.getSerializable(REQUEST_KEY) as OfficialChequeRequest,
            savedInstanceState.getSerializable(EMAIL_KEY) as EmailPayload,
            BankingApiClient.getInstance()
        ).apply {
            // Attaching the fragment makes it the receiver of the showSuccess and showError
            // callbacks.
            attachView(this@OfficialChequeConfirmationFragment)
            setResourceManager(ContactInfoConfirmRows(resources))
        }
    }

    companion object OfficialChequeConfirmationFactory {
        private const val DEFAULT_STYLE = R.style.DialogFragmentSelectTheme
        private const val REQUEST_KEY = "REQUEST_KEY"
        private const val EMAIL_KEY = "EMAIL_KEY"

        fun create(chequeRequest: OfficialChequeRequest, emailBody: EmailPayload) =
            OfficialChequeConfirmationFragment().apply {
                val args = Bundle()
                args.putSerializable(REQUEST_KEY, chequeRequest)
                args.putSerializable(EMAIL_KEY, emailBody)
                arguments = args
                // Opened as a frameless dialog using the select-dialog theme.
                setStyle(DialogFragment.STYLE_NO_FRAME, DEFAULT_STYLE)
            }
    }
}
