package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing

import com.squareup.moshi.JsonClass

/**
 * What happened to the routed work: an agent was assigned, accepted or declined it, or it closed.
 */
@JsonClass(generateAdapter = false)
enum class RoutingWorkType {
    Assigned,
    Accepted,
    Declined,
    Closed
}
