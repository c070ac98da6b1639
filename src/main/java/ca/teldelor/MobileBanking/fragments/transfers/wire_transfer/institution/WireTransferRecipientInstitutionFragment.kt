/*
 * Wire transfer step that collects the recipient's financial institution address in a dialog-style
 * form. createPresenter inflates an address form into addressLayout, wraps it in an AddressHolder
 * and builds a WireTransferAddressPresenter on it. The next button asks that presenter to
 * validate. onFormValid then fills the externally assigned wireTransferRequest through the
 * presenter and opens the reason step with it. Errors are tracked in analytics and shown in an
 * alert.
 */
package ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.institution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.ui.AccountFormStrings
import app.ui.AlertDialogBuilder
import app.ui.DisplayableError
import app.ui.LoadingFragment
import app.ui.ToolbarListener
import app.ui.TransactionActionListener
import app.ui.TransfersLandingFragment
import app.ui.WireTransferAddressPresenter
import butterknife.BindView
import butterknife.OnClick
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.confirmation.WireTransferRequest
import ca.teldelor.MobileBanking.fragments.transfers.wire_transfer.reason.WireTransferReasonFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.Address
import ca.teldelor.MobileBanking.viewmodels.forms.AddressHolder

class WireTransferRecipientInstitutionFragment : FormFragment(), ToolbarListener,
    TransactionActionListener {

    @BindView(R.id.recycler_view)
    lateinit var recyclerViewList: RecyclerView

    @BindView(R.id.next_button)
    lateinit var nextButton: Button

    // region address
    @BindView(R.id.address_layout)
    lateinit var addressLayout: FrameLayout

    /**
     * Set only inside buildAddressPresenter and null before it runs.
     */
    private var addressHolder: AddressHolder? = null

    /**
     * Yields null when the fragment has no activity, because buildAddressPresenter returns early
     * in that case.
     */
    override fun createPresenter(savedInstanceState: Bundle?) = buildAddressPresenter(savedInstanceState)

    override fun onError(displayableError: DisplayableError) {
        // The same localized message is both tracked and shown, so the dialog text matches the
        // analytics description.
        AnalyticsHelper.trackError(errorCode = displayableError.code.toString(), errorDescription = displayableError.getDisplayError(requireContext()))
        AlertDialogBuilder(requireContext())
            .setMessage(displayableError.getDisplayError(requireContext()))
            .setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * A single instance is reused, so each show is matched by a hide of the same fragment.
     */
    private val loadingFragment = LoadingFragment()

    override fun setLoading(isLoading: Boolean) {
        if (isLoading)
            // Shows the spinner inside the loading_container view of this layout.
            loadingFragment.show(fragmentManager, R.id.loading_container)
        else
            loadingFragment.hide(fragmentManager)
    }


    /**
     * Must be assigned before onFormValid runs. Otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var wireTransferRequest : WireTransferRequest

    // region Views

    override fun getHeaderText() = getString(R.string.wire_transfer)

    /**
     * Uses the same close icon that setUpToolbar passes to the toolbar.
     */
    override fun getNavigationIcon(): Int? = R.drawable.ic_close

    override fun getSubmitText() = getString(R.string.next)

    override fun getBackText() = getString(R.string.back)

    override fun getLayoutResId() = R.layout.fragment_wire_transfer_step_2

    /**
     * Closes the whole dialog rather than stepping back to an earlier screen.
     */
    override fun onLeftButtonClicked() {
        dismiss()
    }

    // endregion

    // region lifecycle
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Set after super.onCreateView returns, so each new view gets this page name.
        pageName = AnalyticsHelper.PageName.WIRE_TRANSFER_RECIPIENT_INFO
        return view
    }

    override fun setUpToolbar() {
        (this.mainToolbar)?.configure(
            getString(R.string.wire_transfer),
            R.drawable.ic_close,
            null
        )
    }

    // endregion

    // region address
    protected fun buildAddressPresenter(savedInstanceState: Bundle?): WireTransferAddressPresenter? {
        // Returns before any view is touched when the fragment has no activity.
        val activity = activity ?: return null

        val addressFragmentView = View.inflate(context, R.layout.fragment_address, null)
        // addressLayout is a lateinit bound view, so this throws
        // UninitializedPropertyAccessException if it runs before binding.
        addressLayout.addView(addressFragmentView)

        // The holder starts with an empty Address and the institution-address label.
        addressHolder = AddressHolder(addressFragmentView, activity, this, Address(), true, activity.getString(R.string.financial_institution_address))
        recyclerViewList.isNestedScrollingEnabled = false
        // The button is enabled from the start, and checking happens on click through
        // validateForm.
        nextButton.isEnabled = true

        // addressHolder was assigned just above, so the non-null assertion holds here.
        return WireTransferAddressPresenter(this, addressHolder!!).apply {
            setResourceManager(
                AccountFormStrings(resources, activity))
        }

    }

    /**
     * The cast throws if the presenter is null or of another type, which happens when
     * createPresenter returned null.
     */
    @OnClick(R.id.next_button)
    fun onNextButton() {
        (presenter as WireTransferAddressPresenter).validateForm()
    }

    override fun onFormValid() {
        // Records the step as WIRE_TRANSFER_REASON, the page about to open, not this one.
        AnalyticsHelper.trackTransaction(
            type = AnalyticsHelper.TransactionType.Step,
            null,
            categories = AnalyticsHelper.TransactionCategories.Transfer,
            transactionName = AnalyticsHelper.TransactionNames.WireTransfer.value,
            step = AnalyticsHelper.PageName.WIRE_TRANSFER_REASON.toString()
        )

        // Initialize the fragment for the reason form input
        WireTransferReasonFragment().apply {
            // No-frame style with the select theme, applied before show.
            setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
        }.apply {
            // this@ is needed because inside apply "this" is the reason fragment, and reading
            // wireTransferRequest throws if it was never assigned.
            request = (this@WireTransferRecipientInstitutionFragment.presenter as WireTransferAddressPresenter).populateRequest(wireTransferRequest)
        }.show(requireFragmentManager(), TransfersLandingFragment.TAG)
    }

    /**
     * Same effect as the left button: the dialog is dismissed.
     */
    override fun toolbarAction() {
        dismiss()
    }

    override fun getAnimationStyle(): Int = R.style.DialogFragmentSlideLeftAnimation

    /**
     * This callback and the two below have empty bodies, so these listener events cause no action
     * on this screen.
     */
    override fun firstAction() {
    }

    override fun secondAction() {

    }

    override fun toolbarSearchTextChanged(text: String?) {

    }
}
