package com.salesforce.android.smi.network.internal.api.authorization

/**
 * The SDK version and the version of the capabilities it announces to the service.
 */
interface InstallBuildInfo {
    val clientVersion: String
    val capabilitiesVersion: String
}
