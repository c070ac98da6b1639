/*
 * Confirms a standard cheque order and submits it. newInstance puts the ChequeOrder into the
 * fragment's arguments. createPresenter reads it back and builds a ChequeOrderPresenter, with this
 * fragment attached as its view. The next button asks that presenter to submit the order. The
 * presenter reports back through showSuccess, which logs a completed transaction and opens the
 * success screen, or through showError, which shows the error and logs it with its code and text.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques.confirmation

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import butterknife.OnClick
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrder
import ca.teldelor.MobileBanking.fragments.forms.confirm_form.ConfirmationFormFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.standard_cheques.success.StandardChequeSuccessFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import app.ui.AbstractFormPresenter
import app.ui.BankingApiClient
import app.ui.ChequeFormStrings
import app.ui.ChequeOrderPresenter
import app.ui.DisplayableError
import app.ui.FormResultView

class StandardChequeConfirmationFragment : ConfirmationFormFragment(), FormResultView {

    /**
     * The cast relies on createPresenter having returned the ChequeOrderPresenter built by
     * buildPresenter.
     */
    @OnClick(R.id.next_button)
    override fun onRightButtonClicked() {
        (presenter as ChequeOrderPresenter).submitOrder()
    }

    override fun getBackText() = getString(R.string.edit)

    override fun getSubmitText() = getString(R.string.submit)

    override fun getHeaderText() = getString(R.string.confirmation)

    override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.ORDER_STANDARD_CHEQUE_CONFIRM

    override fun showSuccess() {
        // Completion is logged under the success page's name, not this confirmation page, before
        // moving on.
        AnalyticsHelper.trackTransaction(
            AnalyticsHelper.TransactionType.Complete,
            null,
            AnalyticsHelper.TransactionCategories.OrderCheques,
            AnalyticsHelper.TransactionNames.OrderCheque.value,
            AnalyticsHelper.PageName.ORDER_STANDARD_CHEQUE_SUCCESS.toString(),
            null
        )
        navigateTo(StandardChequeSuccessFragment())
    }

    override fun showError(error: DisplayableError) {
        super.showError(error)

        // Failures are logged under this confirmation page, with the numeric error code as text
        // and the message resolved for the current context.
        AnalyticsHelper.trackTransaction(
            AnalyticsHelper.TransactionType.Error,
            null,
            AnalyticsHelper.TransactionCategories.OrderCheques,
            AnalyticsHelper.TransactionNames.OrderCheque.value,
            AnalyticsHelper.PageName.ORDER_STANDARD_CHEQUE_CONFIRM.toString(),
            error.code.toString(),
            errorDescription = error.getDisplayError(requireContext())
        )
    }

    override fun createPresenter(bundle: Bundle?): AbstractFormPresenter<*, *>? = buildPresenter(bundle)

    protected fun buildPresenter(bundle: Bundle?): ChequeOrderPresenter? {
        // Without arguments there is no order to confirm
        bundle ?: return null
        // If the bundle holds no ChequeOrder under REQUEST_KEY, getSerializable gives null and
        // this non-null cast throws.
        val order = bundle.getSerializable(REQUEST_KEY) as ChequeOrder
        return ChequeOrderPresenter(
            order,
            BankingApiClient.getInstance()
        ).also { presenter ->
            presenter.attachView(this)
            // Attaching the view and setting string resources both happen before the presenter is
            // returned, so it is fully set up once in use.
            presenter.setResourceManager(ChequeFormStrings(resources))
        }
    }

    companion object {
        private val REQUEST_KEY = "REQUEST_KEY"


        fun newInstance(order: ChequeOrder): StandardChequeConfirmationFragment {
            val bundle = Bundle().apply {
                putSerializable(
                    REQUEST_KEY,
                    order
                )
            }
            return StandardChequeConfirmationFragment().apply {
                arguments = bundle
                // Shown as a frameless dialog in the app's dialog theme.
                setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
            }
        }
    }


}
