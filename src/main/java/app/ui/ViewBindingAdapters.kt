package app.ui

import android.widget.TextView

/**
 * The rich-link binding's adapter for the link's address line.
 */
object ViewBindingAdapters {

    /** Shows the link's URL; none clears the line. */
    @JvmStatic
    fun setLinkUrl(view: TextView, url: String?) {
        view.text = url
    }
}
