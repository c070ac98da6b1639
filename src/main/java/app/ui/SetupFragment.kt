package app.ui

import com.teldelor.mobile.sdk.secure.MobileSecureSdk

/** Reports that a sign-in screen is shown; LoginActivity tracks these page views. */
fun setupFragment(fragment: AnalyticsFragment2) {
    MobileSecureSdk.pageEvents.track(fragment.page)
}
