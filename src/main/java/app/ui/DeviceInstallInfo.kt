/*
 * Gathers device, install and build details for three messaging interfaces by forwarding to
 * DeviceIdentity and BuildVersionInfo.
 */
package app.ui

import android.content.Context
import com.salesforce.android.smi.network.internal.api.authorization.DeviceInfo
import com.salesforce.android.smi.network.internal.api.authorization.InstallBuildInfo
import com.salesforce.android.smi.network.internal.api.authorization.InstallInfo

class DeviceInstallInfo(context: Context) : DeviceInfo, InstallBuildInfo, InstallInfo {

    private val deviceIdentity = DeviceIdentity.getInstance(context)
    private val buildVersion = BuildVersionInfo

    /**
     * Resolved once, at construction. The other values are getters that read their source again on
     * each access.
     */
    override val appName = context.applicationInfo.loadLabel(context.packageManager).toString()
    override val osVersion
        get() = deviceIdentity.osVersion
    override val osName get() = deviceIdentity.osName
    override val deviceType get() = deviceIdentity.deviceType
    override val deviceId get() = deviceIdentity.deviceId
    override val clientVersion get() = buildVersion.clientVersion
    override val capabilitiesVersion get() = buildVersion.capabilitiesVersion

    /**
     * The companion wraps the constructor reference, so callers can get instances through
     * SingletonHolder2 by passing a Context.
     */
    companion object : SingletonHolder2<DeviceInstallInfo, Context>(::DeviceInstallInfo)
}
