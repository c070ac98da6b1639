/*
 * Hosts the form for ordering an official cheque and acts as the view that an
 * OfficialChequeConfirmPresenter drives. When the presenter is created, a DeliveryMethodFragment
 * child is embedded and the same instance is handed to the presenter, along with the API client,
 * two view-model loaders and the view lifecycle owner. The presenter then calls back into this
 * fragment to show the loading overlay, errors, the account picker and the contact-info editor,
 * and finally calls submitRequest to open the confirmation dialog. Toolbar back and close both
 * dismiss the dialog, and the help action opens a separate help dialog.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import butterknife.BindView
import butterknife.OnClick
import butterknife.Optional

import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.confirmation.OfficialChequeConfirmationFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.confirmation.OfficialChequeRequest
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.delivery_method.DeliveryMethodFragment
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.help.OfficialChequeHelpFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.api.EmailPayload
import ca.teldelor.MobileBanking.viewmodels.forms.AccountViewHolder
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow

import java.util.ArrayList

import app.ui.AbstractFormPresenter
import app.ui.AccountListAdapter
import app.ui.AccountSelectDialog
import app.ui.AccountsGroupLoader
import app.ui.AlertDialogBuilder
import app.ui.BankingApiClient
import app.ui.ChequeFormResources
import app.ui.CustomerDetailsRepository
import app.ui.DisplayableError
import app.ui.EditContactInfoFragment
import app.ui.ExternalLinkHelper
import app.ui.LoadingFragment
import app.ui.OfficialChequeConfirmPresenter
import app.ui.OfficialChequeView
import app.ui.ToolbarListener
import app.ui.viewModels

/**
 * Fragment holding the form for ordering an official cheque.
 */
class OfficialChequeFragment : FormFragment(), OfficialChequeView, ToolbarListener {

    // bind the info text
    @BindView(R.id.info_text)
    lateinit var infoText: TextView

    @Optional
    // when user clicks the info link
    @OnClick(R.id.info_container)
    public fun onInfoContainerClick() {
        // Opens the fees URL and passes along the analytics page name and the text currently shown
        // in the info view.
        ExternalLinkHelper.openLink(requireContext(), getString(R.string.bank_services_and_fees_url), pageName, infoText.text)
    }

    @BindView(R.id.next_button)
    lateinit var nextButton: Button

    // child fragment for picking the delivery method
    lateinit var deliveryMethodFragment: DeliveryMethodFragment

    /**
     * Delegates to buildPresenter, so this returns null when the fragment has no activity.
     */
    override fun createPresenter(instanceBundle: Bundle?): AbstractFormPresenter<*, *>? {
        return buildPresenter(instanceBundle)
    }

    /**
     * Obtained lazily through the viewModels delegate and passed into the presenter, which uses
     * them for account groups and customer details.
     */
    private val accountsGroupLoader by viewModels<AccountsGroupLoader>()

    private val customerDetailsRepository by viewModels<CustomerDetailsRepository>()

    /**
     * A single instance is reused, so every setLoading call shows or hides the same overlay.
     */
    private val loadingFragment = LoadingFragment()

    override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.ORDER_OFFICIAL_CHEQUE

    /**
     * infoText and nextButton are lateinit, so they must already be bound when super.onCreateView
     * returns; reading them before then would throw UninitializedPropertyAccessException.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = super.onCreateView(inflater, container, savedInstanceState)
        infoText.setText(R.string.more_cheques_official_text)
        nextButton.isEnabled = true
        return v
    }

    override fun setUpToolbar() {
        mainToolbar?.configure(getString(R.string.order_cheques),
                R.drawable.ic_back, R.drawable.ic_help)
    }

    override fun toolbarAction() {
        dismiss()
    }

    /**
     * Search is not used on this screen, so text changes are ignored.
     */
    override fun toolbarSearchTextChanged(text: String?) {

    }

    override fun onCloseClicked() {
        dismiss()
    }

    override fun getBackText(): String {
        return getString(R.string.back)
    }

    override fun getSubmitText(): String {
        return getString(R.string.submit)
    }

    /**
     * Records the error in analytics, tagged as a front-end validation error, before showing the
     * same localized message in an OK-only alert.
     */
    override fun showError(error: DisplayableError) {
        AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Error, null,
                categories = AnalyticsHelper.TransactionCategories.OrderCheques,
                transactionName = AnalyticsHelper.TransactionNames.OrderOfficialCheque.value,
                step =  AnalyticsHelper.PageName.ORDER_OFFICIAL_CHEQUE.toString(),
                errorCode = error.code.toString(),
                errorType = "front - validation",
                errorDescription = error.getDisplayError(requireContext()))

        // show dialog upon error
        AlertDialogBuilder(requireContext())
                .setMessage(error.getDisplayError(requireContext()))
                .setPositiveButton(R.string.ok) { dialog, _ ->
                    // dismiss when clicked ok
                    dialog.dismiss()
                }.show()
    }

    override fun getSubtitle(): String? =
        ""
    override fun getHelpIcon(): Int? =
        R.drawable.ic_help
    override fun getAnimationStyle(): Int =
        R.style.DialogFragmentSlideLeftAnimation

    override fun getLayoutResId(): Int {
        return R.layout.fragment_official_cheque
    }

    /**
     * Shows the overlay inside R.id.loading_container when loading is true and hides it otherwise.
     */
    override fun setLoading(loading: Boolean) {
        if (loading) {
            loadingFragment.show(fragmentManager, R.id.loading_container)
        } else {
            loadingFragment.hide(fragmentManager)
        }
    }

    /**
     * Opens the help dialog with the slide-left style, and does nothing when the fragment has no
     * fragment manager.
     */
    override fun firstAction() {
        fragmentManager?.apply {
            OfficialChequeHelpFragment().apply {
                setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentSlideLeftAnimation)
            }.show(this, OfficialChequeHelpFragment.tag())
        }
    }

    override fun secondAction() {

    }

    override fun onSubmitted() {
    }

    /**
     * The child commit is asynchronous, so the delivery fragment may not be attached yet when the
     * presenter receives it. Adding the transaction to the back stack means a back press can pop
     * it.
     */
    protected fun buildPresenter(bundle: Bundle?): OfficialChequeConfirmPresenter? {
        activity ?: return null

        val transaction = childFragmentManager.beginTransaction()

        // Each call creates a new instance that replaces whatever occupied the container and
        // overwrites this field.
        deliveryMethodFragment = DeliveryMethodFragment()
        transaction.replace(R.id.delivery_method_fragment, deliveryMethodFragment)
        transaction.addToBackStack(null)
        transaction.commit()

        // Reading viewLifecycleOwner throws IllegalStateException unless the fragment currently
        // has a view, so this must run after the view exists.
        return OfficialChequeConfirmPresenter(
                this,
                BankingApiClient.getInstance(),
                deliveryMethodFragment,
                accountsGroupLoader,
                customerDetailsRepository,
                viewLifecycleOwner).apply {
            // Set after construction; showAccountRow later reads layoutResId and accountIcon from
            // this resource manager.
            resourceManager = ChequeFormResources(resources, requireContext())
        }
    }

    /**
     * Only position 1, the from-account row, opens a picker; for any other position the method
     * does nothing.
     */
    override fun showAccountRow(row: FormRow, position:Int, filteredAccountsGroup: ArrayList<Account>) {
        when (position) {
            1 -> {
                // Without a fragment manager the picker is not shown.
                fragmentManager ?: return
                val accountDialog = AccountSelectDialog(requireContext()).apply {
                    setAdapter(AccountListAdapter(requireContext(), filteredAccountsGroup, null))
                    // Tapping account i records an analytics event, rebuilds the row with that
                    // account's view holder and from-account label, tells the presenter about the
                    // selection, and then closes the dialog. If the entry is null, none of this
                    // happens and the dialog stays open.
                    setItemClickListener { dialog, i ->
                        if (filteredAccountsGroup[i] != null) {
                            AnalyticsHelper.trackEvent(null, getString(R.string.from_account), null, null)
                            row.reset(AccountViewHolder.Builder(filteredAccountsGroup[i],
                                    (presenter as OfficialChequeConfirmPresenter).resourceManager.layoutResId)
                                    .setDrawableImage((presenter as OfficialChequeConfirmPresenter).resourceManager.accountIcon)
                                    .setDisplay(getString(R.string.from_account)))
                            (presenter as OfficialChequeConfirmPresenter).selectAccount(filteredAccountsGroup[i])
                            dialog.dismiss()
                        }
                    }
                }
                accountDialog.show()
            }
        }
    }

    /**
     * Does nothing when the fragment is detached from its fragment manager.
     */
    override fun showContactInfoDialog() {
        fragmentManager ?: return
        EditContactInfoFragment.show(fragmentManager)
    }

    /**
     * Only when a fragment manager exists, this records the confirm step in analytics and shows a
     * frameless confirmation dialog built from the request and email payload under the tag
     * "confirmation_dialog". Otherwise the submission is silently dropped.
     */
    override fun submitRequest(request: OfficialChequeRequest, payload: EmailPayload) {
        val fm = fragmentManager
        if (fm != null) {
            AnalyticsHelper.trackTransaction(AnalyticsHelper.TransactionType.Step, null,
                    categories = AnalyticsHelper.TransactionCategories.OrderCheques,
                    transactionName = AnalyticsHelper.TransactionNames.OrderOfficialCheque.value,
                    step = AnalyticsHelper.PageName.ORDER_OFFICIAL_CHEQUE_CONFIRM.toString())
            val fragment = OfficialChequeConfirmationFragment.create(request, payload)
            fragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
            fragment.show(fm, "confirmation_dialog")
        }
    }

    /**
     * Exposes the fixed tag string used to identify this fragment.
     */
    companion object {
        private val TAG = "OfficialChequeFragment"

        val tag: String
            get() = TAG
    }


}
