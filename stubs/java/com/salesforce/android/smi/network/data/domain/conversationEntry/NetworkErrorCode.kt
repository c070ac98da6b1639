// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry

/**
 * HTTP status codes the service answers failed sends with, and the error each stands for.
 */
enum class NetworkErrorCode(val value: Int) {
    PreconditionFailedError(412),
    FileSizeLimitError(413),
    UnsupportedFileTypeError(415),
    ExpectationFailedError(417);

    companion object {
        fun fromValue(value: Int): NetworkErrorCode? = values().firstOrNull { it.value == value }
    }
}
