package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class RoutingType {
    Initial,
    Transfer
}
