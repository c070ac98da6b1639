package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView

/** A configuration string of the sign-in screens (a link or its label), from the app's resources. */
fun getConfigString(context: Context, resId: Int): String = context.getString(resId)

/** A configured URL of the sign-in screens. */
fun getConfigUrl(context: Context, resId: Int): String = context.getString(resId)

/** A string in the app's language. */
fun localizedString(context: Context, resId: Int): String = context.getString(resId)

/** [text] with the app's language put in where it has a "%s". */
fun formatString(context: Context, text: String): String =
    if (text.contains("%s")) String.format(text, LocaleProvider.get().language()) else text

/** Makes this view a "learn more" link: a tap calls [onClick] and opens [url] in the browser. */
fun TextView.setupLearnMore(url: String, activity: Activity, onClick: () -> Unit) {
    setOnClickListener {
        onClick()
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
