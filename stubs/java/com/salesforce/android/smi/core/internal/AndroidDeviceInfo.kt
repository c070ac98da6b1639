// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.core.internal

import android.content.Context
import android.os.Build
import com.salesforce.android.smi.network.internal.api.authorization.DeviceInfo
import com.salesforce.android.smi.network.internal.api.authorization.InstallBuildInfo
import java.util.UUID

/**
 * The device as the messaging service knows it. The device id is made once and kept in the app's
 * preferences; the client version is the app's version.
 */
internal class AndroidDeviceInfo(context: Context) : DeviceInfo, InstallBuildInfo {
    private val appContext = context.applicationContext
    private val preferences = appContext.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    override val osName: String = "Android"
    override val osVersion: String = Build.VERSION.SDK_INT.toString()
    override val deviceType: String = "${Build.MANUFACTURER} ${Build.MODEL}"

    override val deviceId: String = preferences.getString(KEY_DEVICE_ID, null)
        ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_DEVICE_ID, it).apply() }

    override val clientVersion: String =
        runCatching { appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName }.getOrNull() ?: "0"

    /**
     * The version of the messaging features this client implements (text, files, choices, forms,
     * typing indicators, receipts).
     */
    override val capabilitiesVersion: String = CAPABILITIES_VERSION

    companion object {
        private const val PREFERENCES = "com.salesforce.android.smi.device"
        private const val KEY_DEVICE_ID = "deviceId"
        const val CAPABILITIES_VERSION = "1"
    }
}
