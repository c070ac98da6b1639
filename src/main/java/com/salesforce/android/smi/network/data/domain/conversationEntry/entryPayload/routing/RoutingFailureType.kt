package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RoutingFailureType {
    None,
    Cancelled,
    RoutingError,
    SubmissionError,
    Unknown
}
