package app.ui

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus

/**
 * Defaults are evaluated on each construction: a new record starts Unregistered with id 1.
 */
data class DeviceRegistration(val deviceId: String, val deviceToken: String, val appVersion: String? = null, val status: DeviceRegistrationStatus = DeviceRegistrationStatus.Unregistered, val capabilitiesVersion: String = BuildVersionInfo.capabilitiesVersion, val id: Long = 1)
