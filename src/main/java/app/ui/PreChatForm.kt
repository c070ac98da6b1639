package app.ui

/**
 * A conversation entry with the rows related to it, as the generated DAO builds it: the entry is
 * null only when every entry column was NULL; the replied message is looked up once by entryId and
 * once by identifier.
 */
data class PreChatForm(
    val conversationEntry: ConversationEntry2?,
    val participant: ConversationEntryDraft?,
    val message: DatabaseMessageWithRelated?,
    val participantChanges: List<TargetPair>,
    val repliedMessage: DatabaseMessageWithRelated?,
    val repliedMessageByIdentifier: DatabaseMessageWithRelated?,
    val routingResult: DatabaseRoutingResult?,
    val routingWork: RoutingWork?,
    val unknownEntry: DatabaseUnknownEntry?,
)
