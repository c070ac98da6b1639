/*
 * Runs the recipient step of a wire transfer on top of FormFragment. createPresenter inflates an
 * address sub-form into addressLayout, wraps it in an AddressHolder and builds a
 * WireTransferRecipientForm around that holder. Next asks the form to validate. onFormValid then
 * fills the request through populateRequest and opens the institution step with the result. Errors
 * surface as an analytics event plus an alert, and setLoading shows or hides one LoadingFragment
 * in the parent fragment manager.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.recipient

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.OnClick

import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation.WireTransferRequest
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.institution.WireTransferRecipientInstitutionFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.Address
import ca.teldelor.MobileBanking.viewmodels.forms.AddressHolder

import app.ui.AbstractFormPresenter
import app.ui.AlertDialogBuilder
import app.ui.DisplayableError
import app.ui.LoadingFragment
import app.ui.RecipientFormStrings
import app.ui.ToolbarListener
import app.ui.TransactionActionListener
import app.ui.TransfersLandingFragment
import app.ui.WireTransferRecipientForm

/**
 * This class display the step 1 of wire transfer
 */


class WireTransferRecipientFragment : FormFragment(), TransactionActionListener , ToolbarListener {

    /**
     * Set in createFormPresenter and stays null if the presenter was never built while attached.
     */
    private var addressHolder: AddressHolder? = null

    @BindView(R.id.recycler_view)
    lateinit var recyclerViewList: RecyclerView

    @BindView(R.id.next_button)
    lateinit var nextButton: Button

    @BindView(R.id.address_layout)
    lateinit var addressLayout: FrameLayout

    override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.WIRE_TRANSFER_STEPTWO

    /**
     * A single instance made with the fragment, so show and hide always act on the same loading
     * screen.
     */
    private val loadingFragment: LoadingFragment = LoadingFragment()

    /**
     * Must be set before the next step opens; populateRequest is fed this value.
     */
    lateinit var request: WireTransferRequest



    override fun getAnimationStyle(): Int {
        return R.style.DialogFragmentSlideLeftAnimation
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_wire_transfer_step_1
    }


    /**
     * Delegates so the presenter is always the WireTransferRecipientForm that onNextButton and
     * onFormValid cast to.
     */
    public override fun createPresenter(bundle: Bundle?): AbstractFormPresenter<*, *>? {
        return createFormPresenter(bundle)
    }

    override fun onError(error: DisplayableError) {

        // The display text is resolved from the current context, so the logged description matches
        // what the alert shows.
        AnalyticsHelper.trackError(
            errorCode = error.code.toString(),
            errorDescription = error.getDisplayError(requireContext())
        )

        // The only button just closes the alert, which leaves the user on the form to correct
        // input.
        AlertDialogBuilder(requireContext()).setMessage(error.getDisplayError(requireContext()))
            .setPositiveButton(
                R.string.ok
            ) { dialog, _ -> dialog.dismiss() }.show()
    }

    override fun setLoading(loading: Boolean) {
        if (loading) {
            // Uses the parent fragmentManager, not childFragmentManager, so loading_container is
            // looked up through that manager.
            loadingFragment.show(fragmentManager, R.id.loading_container)
        } else {
            loadingFragment.hide(fragmentManager)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun setUpToolbar() {
        mainToolbar?.setToolbar(getString(R.string.wire_transfer),R.drawable.ic_close, null)
    }

    protected fun createFormPresenter(bundle: Bundle?): WireTransferRecipientForm? {
        // Returns null when detached; with no presenter, the cast in onNextButton would then
        // throw.
        activity?.let {
            // Inflated without a parent, so it only joins the layout through the explicit addView.
            View.inflate(context, R.layout.fragment_address, null).also {
                addressLayout.addView(it)
                // The holder starts from a new, empty Address, so no earlier address is
                // pre-filled.
                addressHolder = AddressHolder(it, activity, this, Address(), false, activity!!.getString(R.string.address))
            }
            // Turning off nested scrolling makes the list move with its enclosing scroll container
            // instead of scrolling on its own.
            recyclerViewList.isNestedScrollingEnabled = false

            nextButton.isEnabled = true
            // Here it refers to the activity from let, not the inflated view, so the strings
            // resolve against the activity.
            return WireTransferRecipientForm(this, addressHolder!!).apply { setResourceManager(RecipientFormStrings(resources, it)) }
        }
        return null
    }

    override fun firstAction() {

    }

    override fun secondAction() {
    }

    @OnClick(R.id.next_button)
    fun onNextButton() {
        // A failed validation is expected to be reported through onError; success comes back as
        // onFormValid.
        val presenter = presenter as WireTransferRecipientForm
        presenter.validateForm()

    }
    override fun onFormValid() {
        AnalyticsHelper.trackTransaction(
            AnalyticsHelper.TransactionType.Step,
            null,
            AnalyticsHelper.TransactionCategories.Transfer,
            AnalyticsHelper.TransactionNames.WireTransfer.value,
            AnalyticsHelper.PageName.WIRE_TRANSFER_RECIPIENT_INFO.toString()
        )
        val wireFragment = WireTransferRecipientInstitutionFragment()
        // populateRequest receives request, so request must be assigned before Next succeeds, or
        // reading it throws.
        wireFragment.wireTransferRequest = (presenter as WireTransferRecipientForm).populateRequest(request)
        // requireFragmentManager throws IllegalStateException if the fragment was detached before
        // validation finished.
        wireFragment.show(requireFragmentManager(), TransfersLandingFragment.TAG)
    }

    override fun getHeaderText(): String {
        return getString(R.string.wire_transfer)

    }

    override fun getNavigationIcon(): Int? {
        return R.drawable.ic_close
    }

    override fun getSubmitText(): String {
       return getString(R.string.next)
    }

    override fun getBackText(): String {
        return getString(R.string.back)

    }

    /**
     * Dismisses only this dialog, unlike the reason step, which can close every transfer dialog
     * through MainActivity.
     */
    override fun onLeftButtonClicked() {
        dismiss()
    }

    override fun toolbarAction() {
        dismiss()
    }

    /**
     * The search text from the toolbar is ignored on this screen.
     */
    override fun toolbarSearchTextChanged(charSequence: String?) {

    }
}
