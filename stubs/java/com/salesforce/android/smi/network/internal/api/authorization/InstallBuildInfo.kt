// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api.authorization

/**
 * The SDK version and the version of the capabilities it announces to the service.
 */
interface InstallBuildInfo {
    val clientVersion: String
    val capabilitiesVersion: String
}
