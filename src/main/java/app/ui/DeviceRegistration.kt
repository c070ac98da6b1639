package app.ui

import com.salesforce.android.smi.core.internal.data.domain.DeviceRegistrationStatus

/**
 * Defaults are evaluated on each construction: a new record starts Unregistered at revision 1.
 */
data class DeviceRegistration(val id: String, val model: String, val serialNumber: String? = null, val status: DeviceRegistrationStatus = DeviceRegistrationStatus.Unregistered, val capabilitiesVersion: String = BuildVersionInfo.capabilitiesVersion, val revision: Long = 1)
