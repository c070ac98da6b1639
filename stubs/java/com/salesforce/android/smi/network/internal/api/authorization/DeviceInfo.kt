// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api.authorization

/**
 * The device and the stable id the messaging service knows it by.
 */
interface DeviceInfo : DeviceBuildInfo {
    val deviceId: String
}
