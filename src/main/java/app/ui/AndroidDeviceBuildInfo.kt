/*
 * Reports the Android API level and the device's manufacturer and model as device build details.
 */
package app.ui

import android.os.Build
import com.salesforce.android.smi.network.internal.api.authorization.DeviceBuildInfo

object AndroidDeviceBuildInfo : DeviceBuildInfo {
    override val osName = "Android"
    override val osVersion = Build.VERSION.SDK_INT.toString()
    override val deviceType = "${Build.MANUFACTURER} ${Build.MODEL}"
}
