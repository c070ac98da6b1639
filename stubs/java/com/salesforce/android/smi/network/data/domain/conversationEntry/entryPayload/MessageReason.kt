// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonClass

/**
 * Why a message was sent; an automated response is shown as a system message.
 */
@JsonClass(generateAdapter = false)
enum class MessageReason {
    AutomatedResponse,
    Unknown
}
