package app.ui

import android.net.Uri
import android.widget.ImageView
import android.widget.TextView
import com.salesforce.android.smi.ui.internal.conversation.model.UIImageItemType
import java.io.File

/**
 * Formatting used by the conversation list's bindings.
 */
object ConversationBindingAdapters {

    /** A sender's display name as shown above a message: without surrounding blanks. */
    @JvmStatic
    fun formatDisplayName(name: String): String = name.trim()

    /** Shows an image file (an attachment or a picked image, [type] says which); none clears the view. */
    @JvmStatic
    fun setImage(view: ImageView, type: UIImageItemType, file: File?) {
        view.setImageURI(file?.let { Uri.fromFile(it) })
    }

    /** A date break's text: the day, and with [displayTime] the time of day after it. */
    @JvmStatic
    fun setTimestamp(view: TextView, timestamp: Long, displayTime: Boolean) {
        view.text = if (displayTime) TimeFormatter.formatRelative(timestamp) else TimeFormatter.formatDay(timestamp)
    }

    /** An outbound entry of a kind the app cannot show: its row shows [message] (the unknown-entry text). */
    @JvmStatic
    fun bindUnknownEntry(view: TextView, entry: ConversationEntryBase.OutboundUnknownEntry?, message: String) {
        view.text = message
    }
}
