package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

/**
 * queue falls back to a fixed literal when omitted, and equality includes it.
 */
data class RoutingWork(
    val id: String,
    val type: RoutingWorkType,
    val queue: String = "asd"
)
