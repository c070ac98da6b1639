/*
 * Shows a frameless success dialog after the send-money profile is updated. It inflates the shared
 * success layout, fills the message with an HTML-formatted string, and closes when the toolbar's
 * close icon is tapped.
 */
package ca.teldelor.MobileBanking.fragments.more.profile.e_transfer_profile

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.CustomViewUtils
import app.ui.BaseFragment

class InteracProfileSuccessFragment : BaseFragment() {

    @BindView(R.id.message)
    lateinit var message: TextView

    override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.EDIT_SEND_MONEY_PROFILE_SUCCESS

    init {
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_dialog_success, container, false)
        // Binding must run before message is read, because the lateinit view is only assigned
        // here.
        ButterKnife.bind(this, view)

        setAnimation()

        // The string resource is converted from HTML, so markup in it is rendered as styled text.
        message.text = CustomViewUtils.htmlToSpanned(getString(R.string.successfully_updated_interac_profile))

        return view
    }

    override fun setUpToolbar() {
        mainToolbar?.setTitle(getString(R.string.success), R.drawable.ic_close, null)
    }

    override fun toolbarAction() {
        dismiss()
    }
}
