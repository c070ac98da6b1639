/*
 * Shows a dialog-styled notice about a modified system by reusing the policy details layout. The
 * disclaimer is hidden, the message is replaced, and the button becomes an OK that dismisses the
 * fragment. The page is tracked in analytics each time the view is created.
 */
package ca.teldelor.MobileBanking.fragments.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import butterknife.BindView
import butterknife.ButterKnife
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import app.ui.BaseFragment

class RootedFragment : BaseFragment() {
  @BindView(R.id.back_button) lateinit var backButton: Button
  @BindView(R.id.policy_message) lateinit var policyMessage: TextView
  @BindView(R.id.policy_disclaimer) lateinit var policyDisclaimer: TextView

  /**
   * Setting the style in the constructor applies it before any dialog is built for this fragment.
   */
  init {
    setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentSelectTheme)
  }

  override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.ROOT_DETECTION

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    val view = inflater.inflate(R.layout.fragment_policy_details, container, false)
    ButterKnife.bind(this, view)
    // pageName is a nullable var, so tracking is skipped whenever it has been set to null.
    pageName?.let { AnalyticsHelper.trackPage(it) }
    setAnimation()

    policyDisclaimer.visibility = View.GONE
    policyMessage.setText(R.string.modified_system_message)
    backButton.setText(R.string.ok)
    backButton.setOnClickListener { dismiss() }

    return view
  }

  override fun setUpToolbar() {
    mainToolbar?.setTitleAndIcon(getString(R.string.modified_system_title), R.drawable.ic_back, null)
    mainToolbar?.setNavigationIconDrawable(null)
  }
}
