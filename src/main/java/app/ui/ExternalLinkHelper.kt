/*
 * Opens an external link either in a themed Custom Tab or through a plain ACTION_VIEW intent, then
 * records it in analytics as an exit link. openLink parses the string and hands it to openUri,
 * while openInCustomTab launches directly. Every entry point launches first and tracks second, so
 * a launch that throws is never tracked. The object keeps no state between calls.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import androidx.browser.customtabs.CustomTabsIntent

object ExternalLinkHelper {
    @JvmStatic
    fun openInCustomTab(
        context: Context,
        url: String,
        pageName: AnalyticsHelper.PageName?,
        elementId: CharSequence?
    ) {
        // The tab shows the page title, uses the app's theme colours, hides the URL bar on scroll,
        // slides in from the right, and slides back out to the right on close.
        CustomTabsIntent.Builder()
            .setShowTitle(true)
            .setToolbarColor(
                ContextCompat.getColor(context, R.color.color_primary_variant)
            )
            .setSecondaryToolbarColor(ContextCompat.getColor(context, R.color.color_on_primary))
            .enableUrlBarHiding()
            .setStartAnimations(
                context,
                R.anim.enter_from_right,
                R.anim.exit_to_left
            )
            .setExitAnimations(
                context,
                R.anim.enter_from_left,
                R.anim.exit_to_right
            )
            .build()
            .launchUrl(context, Uri.parse(url))

        trackExternalLink(url, pageName, elementId)
    }

    @JvmStatic
    fun openUri(
        context: Context,
        uri: Uri,
        pageName: AnalyticsHelper.PageName?,
        elementId: CharSequence?
    ) {
        // Null options means no extra launch bundle is passed.
        ContextCompat.startActivity(
            context,
            Intent(Intent.ACTION_VIEW, uri),
            null
        )

        val url = uri.toString()
        trackExternalLink(url, pageName, elementId)
    }

    @JvmStatic
    fun openLink(
        context: Context,
        url: String,
        pageName: AnalyticsHelper.PageName?,
        elementId: CharSequence?
    ) {
        val uri = Uri.parse(url)
        openUri(context, uri, pageName, elementId)
    }

    private fun trackExternalLink(
        url: String,
        pageName: AnalyticsHelper.PageName?,
        elementId: CharSequence?
    ) {
        // Page name and label are added only when non-null. For example, a null pageName with
        // elementId "Help" gives four entries: category, action, detail and label.
        val linkProperties = mutableMapOf<Any, Any>(
            "LINK_CATEGORY" to AnalyticsHelper.LinkCategory.EXITLINK.value,
            "LINK_ACTION" to "tap",
            "LINK_DETAIL" to url
        ).apply {
            pageName?.let { this["LINK_PAGENAME"] = pageName.name }
            elementId?.let { this["LINK_LABEL"] = elementId.toString() }
        }.toMap()

        AnalyticsHelper.trackLinkClick(
            linkProperties,
            elementId?.toString().orEmpty(),
            AnalyticsHelper.ActionName.LINK.toString(),
            url
        )
    }
}
