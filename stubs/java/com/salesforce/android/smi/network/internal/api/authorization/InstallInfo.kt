// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api.authorization

/**
 * The app the SDK runs in.
 */
interface InstallInfo {
    val appName: String
}
