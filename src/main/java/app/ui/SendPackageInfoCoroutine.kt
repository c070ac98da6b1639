package app.ui

import android.content.pm.PackageInfo

/**
 * Reports this app's package name and version name through [AuthTokenManager].
 */
suspend fun sendPackageInfoCoroutine(packageInfo: PackageInfo) {
    // PackageInfo.versionName can be null and is passed through unchanged.
    AuthTokenManager.report(
        analytics = AuthTokenManager.AnalyticsEvent.current(),
        packageName = packageInfo.packageName,
        versionName = packageInfo.versionName
    )
}
