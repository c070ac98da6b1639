/*
 * Renders a (label, URI) pair from TermsLinkParser as an underlined link in the paint's link
 * colour. On click, it clears the text selection and opens the pair's second element with an
 * ACTION_VIEW intent.
 */
package app.ui

import android.content.Intent
import android.net.Uri
import android.text.Selection
import android.text.Spannable
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import java.util.logging.Level

class LinkClickSpan(private val pair: Pair<String, String>) : ClickableSpan() {
    override fun updateDrawState(ds: TextPaint) {
        ds.color = ds.linkColor
        ds.isUnderlineText = true
    }

    override fun onClick(view: View) {
        // The view must be a TextView whose text is Spannable; otherwise these casts throw.
        val spannable = (view as TextView).text
        // Moving the selection to 0 and invalidating clears any highlight left by the click.
        Selection.setSelection(spannable as Spannable, 0)
        view.invalidate()
        val uri = pair.second

        val context = view.context
        val intent = Intent(Intent.ACTION_VIEW)
        // Check URI formatted correctly.
        try {
            intent.data = Uri.parse(uri)
            // startActivity throws ActivityNotFoundException when no app handles the URI. That
            // error is caught and logged, as is any parse failure.
            context.startActivity(intent)
        } catch (e: Exception) {
            TermsLinkParser.logger.log(Level.WARNING, "Could not parse URI, please make sure you have the proper formatting.")
        }
    }
}
