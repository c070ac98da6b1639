/*
 * Converts between the app's stored pre-chat state and the SDK's Conversation objects, in both
 * directions. toConversation assembles a CoreConversation from a PreChatState: its sync record,
 * its form entries, its submissions and its participants, keeping remote participants only while
 * they are active. toSyncRecord goes the other way and keeps only the entry ids of the watermark
 * entries and the timestamp of the last activity. Terms-and-conditions state is converted by its
 * own extension function in both directions.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.conversation.Conversation
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

fun toConversations(conversations: List<PreChatState>): List<Conversation> {
    return conversations.map {
        toConversation(it)
    }
}

fun toConversation(state: PreChatState): Conversation {
    val identifier = state.syncRecord.identifier
    val developerName = state.syncRecord.developerName
    val participants = toParticipants(state.participants)
    val createdAt = state.syncRecord.createdAt
    // Each form entry is optional, so a missing inbound or outbound form leaves that watermark
    // null.
    val inboundHighWatermarkEntry = state.inboundForm?.toEntry()
    val outboundHighWatermarkEntry = state.outboundForm?.toEntry()
    val preChatSubmissions = toSubmissions(state.submissions)
    // Local participants are always kept, remote ones only while still active
    val livePreChatParticipants = toParticipants(state.participants).filter { participant ->
        if (participant.isLocal) {
            true
        } else {
            // The active subjects are rebuilt for every remote participant. A remote participant
            // whose subject is not among them is dropped from the live list, though it stays in
            // participants.
            state.activeParticipants.map {
                it.participantSubject
            }.contains(participant.subject)
        }
    }
    val lastActivity = state.lastActivityForm?.toEntry()
    val preChatSubmissionTimestamp = state.syncRecord.preChatSubmissionTimestamp
    val termsAndConditions = state.syncRecord.termsAndConditionsState?.toTermsAndConditions()
    // Arguments are positional, so their order must match the CoreConversation constructor.
    return CoreConversation(
        identifier,
        developerName,
        participants,
        createdAt,
        inboundHighWatermarkEntry,
        outboundHighWatermarkEntry,
        preChatSubmissions,
        livePreChatParticipants,
        lastActivity,
        preChatSubmissionTimestamp,
        termsAndConditions
    )
}

fun SyncedTermsAndConditionsState.toTermsAndConditions(): TermsAndConditions {
    return TermsAndConditions(termsEnabled, termsRequired, label).apply {
        // The accepted flag becomes the string "true" or "false"; PreChatSubmission treats only
        // "true" as accepted.
        userInput = "$accepted"
        // The displayed spannable text is rebuilt from the label each time.
        spannableString = SpannableLabelFormatter.format(label)
    }
}

fun toSyncRecord(conversation: CoreConversation): SyncRecord {
    val identifier = conversation.identifier
    val developerName = conversation.developerName
    val createdAt = conversation.createdAt
    val inboundHighWatermarkId = conversation.inboundHighWatermarkEntry?.entryId
    val outboundHighWatermarkId = conversation.outboundHighWatermarkEntry?.entryId
    // A conversation with no last activity is stored with timestamp 0.
    val lastActivityTimestamp = conversation.lastActivity?.timestamp ?: 0L
    val preChatSubmissionTimestamp = conversation.preChatSubmissionTimestamp
    // With no terms and conditions, the record stores null state.
    val termsAndConditionsState = conversation.termsAndConditions?.let {
        SyncedTermsAndConditionsState(it)
    }
    return SyncRecord(
        identifier,
        developerName,
        createdAt,
        inboundHighWatermarkId,
        outboundHighWatermarkId,
        lastActivityTimestamp,
        preChatSubmissionTimestamp,
        termsAndConditionsState
    )
}
