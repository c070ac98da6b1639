/*
 * Shows the terms and conditions as formatted HTML text in a full-style dialog and reports the
 * user's choice as a fragment result keyed by TAG, with a boolean under ResultKeys.IS_ACCEPTED. In
 * onViewCreated the views are bound, then the HTML string is parsed and inflated into the
 * container. Agree sends true and dismisses at once. Disagree first opens a non-cancelable warning
 * dialog: its agree button reuses the agree path, and its disagree button sends false and closes
 * both dialogs. Listeners must register with tag() to receive the result.
 */
package ca.teldelor.MobileBanking.login.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.os.bundleOf
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.CustomViewUtils

import app.ui.AlertDialogBuilder
import app.ui.BaseFragment

class TermsAndConditionsFragment : BaseFragment() {
    override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.TERMS_AND_CONDITIONS

    @BindView(R.id.agree_button)
    lateinit var agreeButton: Button

    @BindView(R.id.container)
    lateinit var container: FrameLayout

    /**
     * Setting the style in init applies it before any dialog is built for this fragment.
     */
    init {
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogFragmentSelectTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_policy_agreement_form, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binding must run before agreeButton or container is used, or their lateinit access
        // throws.
        ButterKnife.bind(this, view)
        setAnimation()
        CustomViewUtils.tintCompoundDrawable(agreeButton, CustomViewUtils.DrawableOrientation.END, R.color.colorPrimaryDark)
        val body = getString(R.string.terms_and_conditions_body)
        val content = HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_LEGACY)
        showContent(content)
    }

    // Inflating with a root attaches the layout to the container and returns the container
    private fun showContent(content: CharSequence) {
        val contentView = LayoutInflater
            .from(requireContext())
            .inflate(R.layout.fragment_terms_and_conditions_display, container)
        // The layout must hold a TextView with this id, or the not-null assertion throws.
        contentView.findViewById<TextView>(R.id.content)!!.text = content
    }

    @OnClick(R.id.agree_button)
    fun onAgreeButtonClicked() {
        sendResult(true)
        dismiss()
    }

    @OnClick(R.id.disagree_button)
    fun onDisagreeButtonClicked() {
        val context = requireContext()
        AlertDialogBuilder(context)
            .setMessage(R.string.terms_and_conditions_warning_message)
            .setCancelable(false)
            .setPositiveButton(R.string.agree, ::onAgreeDialogConfirmed)
            .setNegativeButton(R.string.disagree, ::onDisagreeDialogConfirmed)
            .show()
    }

    /**
     * Closes the warning first, then takes the normal agree path, so true is sent once and this
     * fragment is dismissed.
     */
    private fun onAgreeDialogConfirmed(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        onAgreeButtonClicked()
    }

    private fun onDisagreeDialogConfirmed(dialog: DialogInterface, which: Int) {
        sendResult(false)
        dialog.dismiss()
        dismiss()
    }

    override fun setUpToolbar() {
        // Does nothing when there is no toolbar.
        mainToolbar?.let {
            val title = getString(R.string.terms_and_conditions)
            it.setTitleAndIcon(title, R.drawable.ic_teldelor_symbol, null)
        }
    }

    private fun sendResult(isAccepted: Boolean) {
        setFragmentResult(TAG, bundleOf(ResultKeys.IS_ACCEPTED to isAccepted))
    }

    companion object {
        private const val TAG = "TermsAndConditionsFragment"

        fun tag(): String = TAG
    }

    object ResultKeys {
        const val IS_ACCEPTED = "is_accepted"
    }
}
