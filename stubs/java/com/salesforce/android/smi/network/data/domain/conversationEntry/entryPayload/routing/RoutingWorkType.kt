// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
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
