/*
 * Shows a success screen as a dialog fragment, with an optional icon, message, toolbar title and
 * action button. newInstance packs every value into the fragment arguments, and the view and
 * toolbar setup read them back from there. Missing values keep the layout defaults. A missing
 * button text hides the button. The button dismisses the dialog and, when a deep link was given,
 * navigates to it afterwards.
 */
package ca.teldelor.MobileBanking.fragments.misc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ui.BaseFragment
import app.ui.DeepLinks
import butterknife.BindView
import butterknife.ButterKnife
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

class SuccessDialogFragment : BaseFragment() {
    companion object {
        private val TAG = SuccessDialogFragment::class.java.simpleName

        fun tag() = TAG

        const val EXTRA_ICON = "EXTRA_ICON"
        const val EXTRA_MESSAGE = "EXTRA_MESSAGE"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_BUTTON_TEXT = "EXTRA_BUTTON_TEXT"
        const val EXTRA_BUTTON_DEEPLINK = "EXTRA_BUTTON_DEEPLINK"

        /**
         * Null strings are stored as null and read back as null, so each optional part falls back
         * to the layout.
         */
        fun newInstance(
            icon: Int = R.drawable.ic_checkmark_inverted_active,
            title: String? = null,
            message: String? = null,
            buttonText: String? = null,
            buttonDeeplink: String? = null,
            pageName: AnalyticsHelper.PageName? = null
        ) = SuccessDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(EXTRA_ICON, icon)
                putString(EXTRA_TITLE, title)
                putString(EXTRA_MESSAGE, message)
                putString(EXTRA_BUTTON_TEXT, buttonText)
                putString(EXTRA_BUTTON_DEEPLINK, buttonDeeplink)
                // The page name is the only argument this class never reads back.
                putSerializable("c.m.mb.a.am.extra_pagename", pageName)
            }
        }
    }

    @BindView(R.id.image)
    internal lateinit var imageView: ImageView

    @BindView(R.id.message)
    internal lateinit var messageView: TextView

    @BindView(R.id.next_button)
    internal lateinit var nextButton: Button

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect.
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_dialog_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding must come first, because touching an unbound lateinit view throws.
        ButterKnife.bind(this, view)
        arguments?.getString(EXTRA_MESSAGE)?.also {
            messageView.text = it
        }
        // getInt returns 0 for a missing key, and 0 is skipped. For example, newInstance(icon = 0)
        // keeps the layout's image.
        arguments?.getInt(EXTRA_ICON)?.takeIf { it != 0 }?.also {
            imageView.setImageResource(it)
        }
        // The elvis branch runs for a null or empty text, because takeIf yields null and also
        // returns its non-null receiver otherwise.
        arguments?.getString(EXTRA_BUTTON_TEXT)?.takeIf { it.isNotEmpty() }?.also {
            nextButton.text = it
        } ?: run {
            nextButton.visibility = View.GONE
        }
        // The button is visible only when it has text, so a tap always has a label to pass to
        // deepLink. With no deep link, a tap only dismisses.
        nextButton.setOnClickListener {
            dismiss()
            arguments?.getString(EXTRA_BUTTON_DEEPLINK)?.also {
                DeepLinks.deepLink(
                        this,
                        nextButton.text
                    ).navigate(it)
            }
        }
    }

    override fun setUpToolbar() {
        val title = arguments?.getString(EXTRA_TITLE)

        val toolbar = mainToolbar
        // An empty or missing title gives a close-icon-only toolbar with a tinted logo and no
        // elevation shadow. The safe call skips everything when there is no toolbar.
        if (title.isNullOrEmpty()) {
            toolbar?.apply {
                setTitleAndIcon(null, R.drawable.ic_close, null)
                logo.setTint(resources.getColor(R.color.color_on_background, null))
                setBackgroundColor(R.color.color_background)
                elevation = 0f
            }
        } else {
            toolbar?.setTitleAndIcon(title, R.drawable.ic_close, null)
        }
    }

    override fun toolbarAction() {
        dismiss()
    }
}
