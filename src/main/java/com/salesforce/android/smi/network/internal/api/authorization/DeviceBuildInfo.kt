package com.salesforce.android.smi.network.internal.api.authorization

/**
 * The operating system and device model, as sent to the messaging service.
 */
interface DeviceBuildInfo {
    val osName: String
    val osVersion: String
    val deviceType: String
}
