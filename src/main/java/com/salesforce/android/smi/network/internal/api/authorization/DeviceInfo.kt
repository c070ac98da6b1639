package com.salesforce.android.smi.network.internal.api.authorization

/**
 * The device and the stable id the messaging service knows it by.
 */
interface DeviceInfo : DeviceBuildInfo {
    val deviceId: String
}
