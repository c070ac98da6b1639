package app.ui

import android.content.Context
import android.text.Html
import androidx.compose.ui.graphics.Color
import android.text.format.DateUtils

// The case screen's helpers, written from InboxCaseScreen's calls.

/** The avatar circle behind the bank's logo on the bank's messages. */
val AvatarBackground = Color(0xFF00524C)

/** The message's HTML as plain text. */
fun String?.parseHtml(): String = Html.fromHtml(orEmpty(), Html.FROM_HTML_MODE_COMPACT).toString().trim()

/** When the message was written, as a short date and time. */
fun CaseMessage.displayDateTimeString(context: Context): String =
    DateUtils.formatDateTime(context, createdDate.time, DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_SHOW_TIME)

/** Whether the previews show the samples in the order written. */
fun isWithSecurityOn(): Boolean = true
