package app.ui

import android.widget.TextView

/**
 * The unknown-entry binding's adapter for the message body.
 */
object TextViewBindingAdapters {

    /** An inbound entry of a kind the app cannot show: its row shows [message] (the unknown-entry text), as the outbound one does. */
    @JvmStatic
    fun setUnknownEntryText(view: TextView, entry: ConversationEntryBase.InboundUnknownEntry?, message: String) {
        view.text = message
    }
}
