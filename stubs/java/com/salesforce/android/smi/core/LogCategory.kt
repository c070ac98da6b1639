// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.core

/**
 * The SDK's log areas; each but SMI logs under its packageName below the SDK's root logger.
 */
enum class LogCategory(val packageName: String) {
    SMI("smi"),
    Core("core"),
    Network("network"),
    UI("ui")
}
