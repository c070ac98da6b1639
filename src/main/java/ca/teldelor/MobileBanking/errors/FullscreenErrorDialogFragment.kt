/*
 * Shows a full-screen error dialog whose icon, title, message and optional action button all come
 * from the arguments bundle that newInstance builds. onCreate sets a frameless style, onStart adds
 * the slide-up window animation, and onViewCreated binds the views and then fills or hides each
 * one. Tapping the button dismisses the dialog and opens the deep link with the button's text, but
 * only when a deep link was supplied. dismissListener hears of each dismissal before the base
 * class handles it.
 */
package ca.teldelor.MobileBanking.errors

import android.content.DialogInterface
import android.os.Bundle
import android.text.util.Linkify
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.CustomViewUtils
import app.ui.BaseFragment
import app.ui.DeepLinks

class FullscreenErrorDialogFragment : BaseFragment() {

    @BindView(R.id.call_to_action_button)
    internal lateinit var actionButton: Button
    @BindView(R.id.image)
    internal lateinit var imageView: ImageView
    @BindView(R.id.message)
    internal lateinit var messageView: TextView
    @BindView(R.id.title)
    internal lateinit var titleView: TextView
    /**
     * Set by the caller after creation and not stored in arguments, so a fragment recreated by the
     * system starts with it null again.
     */
    var dismissListener: DialogInterface.OnDismissListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NO_FRAME drops the dialog frame so the layout can fill the window; setStyle has to
        // run here, before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_error_dialog_fullscreen, container, false)

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is not shown as a dialog, and then no animation is set.
        val window = dialog?.window ?: return

        window.setWindowAnimations(R.style.DialogFragmentSlideUpAnimation)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        // The message is parsed as HTML first, then Linkify.ALL turns addresses, emails and phone
        // numbers in the text into links; with no message the layout's own text stays.
        arguments?.getString(EXTRA_MESSAGE)?.let { message ->
            messageView.text = CustomViewUtils.htmlToSpanned(message)
            Linkify.addLinks(messageView, Linkify.ALL)
        }
        val title = arguments?.getString(EXTRA_TITLE)
        // A null or empty title hides the view with GONE, so it takes no space.
        if(title != null && title.isNotEmpty()) {
            titleView.text = title
        } else {
            titleView.visibility = View.GONE
        }
        // getInt returns 0 for a missing key, and takeIf skips 0 so the layout's image stays;
        // newInstance always stores an icon, so 0 appears only when a caller passes 0.
        arguments?.getInt(EXTRA_ICON)?.takeIf { it != 0 }?.let { imageView.setImageResource(it) }
        val btnTxt = arguments?.getString(EXTRA_BUTTON_TEXT)
        // With no button text the button is hidden, so the listener set below can never fire.
        if(btnTxt != null && btnTxt.isNotEmpty()) {
            actionButton.text = btnTxt
        } else {
            actionButton.visibility = View.GONE
        }
        actionButton.setOnClickListener { onActionButtonClicked(this, it) }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The listener is told first, then the base class finishes the dismissal.
        dismissListener?.onDismiss(dialog)
        super.onDismiss(dialog)
    }

    override fun toolbarAction() {
        // The toolbar action closes the dialog the same way a dismissal does.
        dismiss()
    }

    companion object {

        const val EXTRA_BUTTON_DEEPLINK = "EXTRA_BUTTON_DEEPLINK"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_ICON = "EXTRA_ICON"
        const val EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT"
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        val TAG: String = "FullscreenErrorDialogFragment"

        /**
         * Every parameter is optional; null strings are stored as they are and later treated as
         * absent by onViewCreated.
         */
        fun newInstance(iconRes: Int = R.drawable.ic_outage_warning, title: String?=null, message: String?=null, buttonText: String?=null, buttonDeeplink: String?=null, pageName: AnalyticsHelper.PageName? = null) =
                FullscreenErrorDialogFragment().apply {
                    arguments = Bundle().apply {
                        putInt(EXTRA_ICON, iconRes)
                        putString(EXTRA_TITLE, title)
                        putString(EXTRA_MESSAGE, message)
                        putString(EXTRA_BUTTON_TEXT, buttonText)
                        putString(EXTRA_BUTTON_DEEPLINK, buttonDeeplink)
                        putSerializable("c.m.mb.a.am.extra_pagename", pageName)

                    }
                }

        /**
         * Dismissal happens first, so the dialog closes even when no deep link was given; the
         * button's text is then passed to DeepLinks.deepLink along with the link.
         */
        private fun onActionButtonClicked(fragment: FullscreenErrorDialogFragment, view: View) {
            fragment.dismiss()
            val progressBtnTxt = fragment.actionButton.text
            // Without a deep link the tap only dismisses.
            val btnDeeplink = fragment.arguments?.getString(EXTRA_BUTTON_DEEPLINK) ?: return
            DeepLinks.deepLink(fragment as BaseFragment, progressBtnTxt).open(btnDeeplink)
        }
    }
}
