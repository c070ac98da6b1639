/*
 * Runs the wire transfer step that collects the free-text reason. onCreateView binds the views,
 * creates a TransferInputPresenter and attaches its input filters to the text field. Next passes
 * the field text to the presenter, which answers through the TransferView and ScreenCallbacks
 * overrides below. Valid input writes the reason into the shared request and opens the
 * confirmation dialog with that same object.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.reason

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation.WireTransferConfirmationFragment
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation.WireTransferRequest
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

import app.ui.BaseFragment
import com.google.android.material.textfield.TextInputEditText
import app.ui.LoadingFragment
import app.ui.ScreenCallbacks
import app.ui.TransferInputPresenter
import app.ui.TransferView
import app.ui.TransfersLandingFragment
import app.ui.WireTransferDescriptionStrings

/**
 * Wire transfer step that collects the transfer reason. The presenter validates the text and then
 * calls onValidInput; errors and loading state come back through TransferView.
 */
class WireTransferReasonFragment : BaseFragment(), ScreenCallbacks, TransferView {

    val logTag = "WireTransferReasonFragment"

    @BindView(R.id.feedback_error_message)
    lateinit var errorMessageView: TextView

    @BindView(R.id.feedback_edit_text)
    lateinit var feedbackEditText: TextInputEditText

    @BindView(R.id.next_button)
    lateinit var nextButton: Button

    /**
     * Must be assigned by whoever opens this step before onValidInput runs; reading it unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var request: WireTransferRequest

    /**
     * Stays null unless onCreateView ran while attached to an activity and context, and
     * onFormSubmit dereferences it with !!.
     */
    private var presenter: TransferInputPresenter? = null

    /**
     * Hands out the view's lifecycle rather than the fragment's, so anything observing through it
     * stops when the view is destroyed.
     */
    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_wire_transfer_step_3, container, false)
        ButterKnife.bind(this, view)
        setAnimation()
        pageName = AnalyticsHelper.PageName.WIRE_TRANSFER_REASON
        // All setup below is skipped when detached, which leaves presenter and loadingFragment
        // unset.
        if (activity != null && context != null) {
            nextButton.setText(R.string.next)
            nextButton.isEnabled = true
            // Keeps an existing loading fragment so repeated view creation does not replace it.
            if (loadingFragment == null) {
                loadingFragment = LoadingFragment()
            }

            presenter = TransferInputPresenter(this)

            presenter!!.setResourceManager(
                WireTransferDescriptionStrings(resources, context!!)
            )

            // The presenter's filters restrict typing, so validate only ever receives text that
            // already passed them.
            feedbackEditText.filters = presenter!!.createInputFilters()
        }
        return view
    }

    override fun setUpToolbar() {
        mainToolbar?.setToolbar(getString(R.string.wire_transfer), R.drawable.ic_close, null)
    }

    @OnClick(R.id.next_button)
    fun onFormSubmit() {
        // The presenter decides the outcome, either showError with a message or onValidInput.
        presenter!!.validate(feedbackEditText.text.toString())
    }

    @OnClick(R.id.cancel_button)
    fun onCancel() {
        closeScreen()
    }

    override fun onValidInput() {
        AnalyticsHelper.trackTransaction(
            AnalyticsHelper.TransactionType.Step,
            null,
            AnalyticsHelper.TransactionCategories.Transfer,
            AnalyticsHelper.TransactionNames.WireTransfer.value,
            AnalyticsHelper.PageName.WIRE_TRANSFER_CONFIRM.toString()
        )

        // The reason is stored on the request before newInstance receives it, so the confirmation
        // screen sees the entered text.
        request.wireReason = feedbackEditText.text.toString()
        val fragment = WireTransferConfirmationFragment.newInstance(request)
        // fragmentManager!! throws if this fragment is no longer attached when validation
        // succeeds.
        fragment.show(fragmentManager!!, TransfersLandingFragment.TAG)
    }

    override fun showError(message: String?) {
        errorMessageView.text = message
        AnalyticsHelper.trackError(
            errorDescription = message
        )
    }

    /**
     * Only created in onCreateView, so showLoading and hideLoading throw if called before then.
     */
    protected var loadingFragment: LoadingFragment? = null

    fun showLoading() {
        loadingFragment!!.show(childFragmentManager, R.id.loading_container)
    }

    fun hideLoading() {
        loadingFragment!!.hide(childFragmentManager)
    }

    override fun clearErrors() {
        errorMessageView.text = null
    }

    override fun showEmptyState() {
    }

    override fun toolbarAction() {
        closeScreen()
    }

    private fun closeScreen() {
        // Any other host activity yields null, which selects the fallback below.
        val mainActivity = if (activity is MainActivity) activity as MainActivity else null
        // Without a MainActivity or its tabNavigation the chain is null, so only this dialog is
        // dismissed instead of all dialogs.
        mainActivity?.tabNavigation?.dismissAllDialogs(fragmentManager)
            ?: dismiss()
    }
}
