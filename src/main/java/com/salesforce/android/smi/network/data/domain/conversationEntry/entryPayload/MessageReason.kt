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
