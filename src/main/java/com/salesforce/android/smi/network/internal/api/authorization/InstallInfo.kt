package com.salesforce.android.smi.network.internal.api.authorization

/**
 * The app the SDK runs in.
 */
interface InstallInfo {
    val appName: String
}
