package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType

/**
 * parentEntryId falls back to a fixed literal when omitted, and equality includes it.
 */
data class RoutingWork(
    val id: String,
    val type: RoutingWorkType,
    val parentEntryId: String = "asd"
)
