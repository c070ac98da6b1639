/*
 * Shows the account holder questions form as a dialog fragment with its own toolbar. The presenter
 * is built from this fragment and updateRequest, so updateRequest must be set before
 * createPresenter runs. The next button asks the presenter to validate the form. When onFormValid
 * runs, the presenter builds a request and a confirmation dialog is shown with it. The back button
 * and the toolbar action both dismiss this dialog.
 */
package ca.teldelor.MobileBanking.fragments.accounts.account_holder.questions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.ui.AccountHolderFormContract
import app.ui.AccountHolderFormPresenter
import app.ui.AccountHolderFormStrings
import app.ui.ToolbarListener
import butterknife.OnClick
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.AccountHolderUpdateRequest
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.confirmation.AccountHolderConfirmationFragment
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment
import androidx.lifecycle.LifecycleOwner

class AccountHolderQuestionsFragment : FormFragment(),
    AccountHolderFormContract, ToolbarListener {
    override fun getNavigationIcon(): Int? = R.drawable.ic_back

    override fun getBackText(): String {
        return getString(R.string.back)
    }

    override fun getSubmitText(): String {
        return getString(R.string.submit)
    }

    /**
     * Gives an empty string rather than null, so a subtitle value is always present.
     */
    override fun getSubtitle(): String? {
        return ""
    }

    override fun toolbarAction() {
        dismiss()
    }

    override fun getAnimationStyle(): Int {
        return R.style.DialogFragmentSlideLeftAnimation
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_account_holder_mortgage
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Stores the presenter in the inherited field and returns it, after giving it string
     * resources; context!! throws if the fragment is not attached.
     */
    override fun createPresenter(savedInstanceState: Bundle?): AccountHolderFormPresenter {
        presenter = AccountHolderFormPresenter(this, updateRequest)
        (presenter as AccountHolderFormPresenter).setResourceManager(
            AccountHolderFormStrings(
                resources,
                context!!
            )
        )
        return presenter as AccountHolderFormPresenter
    }

    /**
     * Uses the view's lifecycle, so it ends when the view is destroyed rather than when the
     * fragment is.
     */
    override fun getLifecycleOwner(): LifecycleOwner = viewLifecycleOwner

    /**
     * Read only when the presenter is built, so a later assignment does not reach an existing
     * presenter.
     */
    var updateRequest: AccountHolderUpdateRequest? = null
    override fun onFormValid() {
        // fragmentManager is null when the fragment is not attached, and then no confirmation is
        // shown.
        val fm = fragmentManager

        if (fm != null) {
            val confirmationFragment =
                AccountHolderConfirmationFragment.newInstance(
                    (presenter as AccountHolderFormPresenter).buildRequest()
                )
            confirmationFragment.setStyle(
                DialogFragment.STYLE_NO_FRAME,
                R.style.DialogFragmentSelectTheme
            )
            confirmationFragment.show(fm, AccountHolderConfirmationFragment.TAG)
        }
    }

    @OnClick(R.id.mortgage_form_button_next)
    fun onNextClicked() {
        // Clicks that arrive before a presenter exists are ignored.
        if (presenter != null) {
            (presenter as AccountHolderFormPresenter).validateForm()
        }
    }

    @OnClick(R.id.header_navigation_button)
    fun onBackClicked() {
        dismiss()
    }

    override fun setUpToolbar() {
        // Sets the header title and back icon, with nothing passed as the third argument.
        mainToolbar?.configure(
            getString(R.string.account_holder_header),
            R.drawable.ic_back,
            null
        )
    }

    companion object {
        private val TAG = "AccountHolderQuestionsFragment"
        const val QUESTION_COUNT = 8
        /**
         * Exposes the private TAG value to callers outside the class.
         */
        val tag: String
            get() = TAG
    }
}
