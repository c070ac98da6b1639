/*
 * Hosts an account-holder form inside the generic form fragment: createPresenter builds an
 * AccountHolderUpdateForm that reports back to this fragment, with a resource manager fed by the
 * account summary in the bundle. The presenter's onValidated result is kept in submitEnabled.
 * Callers read the finished request through getUpdateRequest, which needs the presenter to exist,
 * and toggle editing through applyEditMode, which does nothing without one.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary
import ca.teldelor.MobileBanking.fragments.accounts.account_holder.AccountHolderUpdateRequest
import ca.teldelor.MobileBanking.fragments.forms.editable_form.FormFragment

class AccountHolderAddFragment : FormFragment(), AccountHolderFormCallback {

  var submitEnabled = false
  var editMode = false

  override fun createPresenter(bundle: Bundle?): AccountHolderUpdateForm {
    // editMode is read only here, so later changes must go through applyEditMode.
    return AccountHolderUpdateForm(this, editMode).apply {
      // A missing bundle, or an entry that is not an AccountSummary, gives null through the safe
      // cast instead of throwing.
      resourceManager = AccountHolderForm(
        resources,
        activity as Context,
        bundle?.getSerializable(ACCOUNT_SUMMARY) as? AccountSummary
      )
      // The layout manager takes its context from the fragment's view, which may still be null at
      // this point.
      recyclerView.layoutManager = LinearLayoutManager(this@AccountHolderAddFragment.view?.context)
    }
  }

  override fun onValidated(enabled: Boolean) {
    submitEnabled = enabled
  }

  fun getUpdateRequest(): AccountHolderUpdateRequest? {
    return (presenter as AccountHolderUpdateForm).buildRequest()
  }

  fun applyEditMode(enabled: Boolean) {
    presenter?.let { (it as AccountHolderUpdateForm).changeEditMode(enabled) }
  }

  override fun getNavigationIcon(): Int? {
    return R.drawable.ic_back
  }

  override fun getBackText(): String {
    return getString(R.string.back)
  }

  override fun getSubmitText(): String {
    return getString(R.string.submit)
  }

  override fun getSubtitle(): String = ""

  override fun getAnimationStyle(): Int {
    return R.style.DialogFragmentSlideLeftAnimation
  }

  fun onShown() {}
  override fun onDismiss() {}

  override fun getLayoutResId(): Int = R.layout.fragment_account_holder_add_remove

  companion object {
    val tagName = "AccountHolderAddFragment"
    val ACCOUNT_SUMMARY = "ACCOUNT_SUMMARY"
  }

}
