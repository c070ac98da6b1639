// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.participant

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CoreParticipant(
    override val subject: String,
    override val isLocal: Boolean,
    override val app: String? = null,
    override val role: String? = null,
    override val context: String? = null,
    override val displayName: String = DEFAULT_DISPLAY_NAME,
    override val clientMenu: ParticipantClientMenu? = null
) : Participant {
    companion object {
        /**
         * The name stored for a participant that has none of its own.
         */
        const val DEFAULT_DISPLAY_NAME = "User"
    }
}
