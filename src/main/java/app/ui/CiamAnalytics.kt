package app.ui

import android.content.Context
import com.adobe.marketing.mobile.MobileCore

/** The analytics channel of the sign-in (CIAM) events. */
object CiamAnalytics {
    const val CHANNEL = "ciam"
}

/** Sends one sign-in analytics event by its name. */
suspend fun logEvent(analytics: CiamAnalytics, context: Context, name: String) {
    MobileCore.trackAction(name, mapOf<String, Any>("channel" to CiamAnalytics.CHANNEL, "app" to context.packageName))
}
