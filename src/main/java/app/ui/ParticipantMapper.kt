package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantClientMenu
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.participant.Participant

/**
 * The mapper used to convert between stored participant entities and the SDK participant models.
 */
object ParticipantMapper {
  /**
   * Map a list of [ConversationEntryDraft]s into a list of [CoreParticipant]s
   */
  fun toCoreParticipants(list: List<ConversationEntryDraft>) = list.map { toCore(it) }

  /**
   * Map a [ConversationEntryDraft] into a [CoreParticipant]
   */
  fun toCore(draft: ConversationEntryDraft): CoreParticipant {
    // No client menu is passed, so participants built from drafts carry none. Only payloadToCore
    // fills it from a bundle.
    return CoreParticipant(
      draft.subject,
      draft.isLocal,
      draft.app,
      draft.role,
      draft.context,
      draft.displayName,
    )
  }

  /**
   * Map a list of [EntryPayloadHolder]s into a list of [CoreParticipant]s
   */
  fun toCoreFromPayloads(list: List<EntryPayloadHolder>) = list.map { payloadToCore(it) }

  /**
   * Map an [EntryPayloadHolder] into a [CoreParticipant], including its client menu
   */
  fun payloadToCore(holder: EntryPayloadHolder) =
    CoreParticipant(
      holder.draft.subject,
      holder.draft.isLocal,
      holder.draft.app,
      holder.draft.role,
      holder.draft.context,
      holder.draft.displayName,
      holder.bundle.toClientMenu(),
    )

  /**
   * Map a list of [CoreParticipant]s into a list of [ConversationEntryDraft]s
   */
  fun toDrafts(list: List<CoreParticipant>) = list.map { toDraft(it) }

  /**
   * Map a [Participant] into a [ConversationEntryDraft]
   */
  fun toDraft(participant: Participant): ConversationEntryDraft =
    ConversationEntryDraft(
      participant.subject,
      participant.isLocal,
      participant.app,
      participant.role,
      participant.context,
      participant.displayName,
    )

  /**
   * Maps the [EntryBundle] options to a [ParticipantClientMenu]
   */
  private fun EntryBundle?.toClientMenu(): ParticipantClientMenu? {
    // A missing bundle yields a null menu rather than an empty one.
    return this?.let {
      ParticipantClientMenu(participantMenuOptions(items))
    }
  }
}
