package app.ui

/**
 * A stored conversation with the rows related to it, as the generated conversation DAO builds it.
 */
data class PreChatState(
    val syncRecord: SyncRecord,
    val participants: List<EntryPayloadHolder>,
    val submissions: List<PreChatField2>,
    val inboundForm: PreChatForm?,
    val outboundForm: PreChatForm?,
    val activeParticipants: List<DatabaseActiveParticipant>,
    val lastActivityForm: PreChatForm?,
)
