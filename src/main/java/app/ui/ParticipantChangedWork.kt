/*
 * Saves a participant-changed payload one change at a time. Each change gets its own row, the
 * participant is updated with the display name from that change, and a cross-reference links the
 * change id to the participant's subject. When a change carries menu metadata, the participant's
 * client menu, its button-type option items and links from the participant to each option are
 * written too. The returned ids follow the order of the payload's entries.
 */
package app.ui

import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat

internal class ParticipantChangedWork(
    private val participantChanged: EntryPayload.ParticipantChangedPayload,
    private val database: CoreDatabase,
    private val entryId: String,
) {
    /**
     * The list holds one generated id per entry, and an empty payload gives an empty list.
     */
    suspend fun run(): List<Long> = mutableListOf<Long>()
        .apply {
            participantChanged.entries.forEach { entry ->
                // insert the participant change and remember its id
                val participantChangedId = database.getActivityResultRegistry()
                    .write(ParticipantChangedMapper.map(entryId, entry))

                // participant with the display name of this change
                database.getViewModelStore().write(
                    ParticipantMapper.write(entry.participant).copy(displayName = entry.displayName)
                )
                // This links the generated change id to the participant's subject.
                database.ensureViewModelStore().write(
                    DatabaseParticipantChangedCrossRef(participantChangedId, entry.participant.subject)
                )

                // client menu of the participant
                entry.menuMetadata?.let { menu ->
                    database.addContentView().read(DatabaseParticipantClientMenu(entry.participant.subject))
                    // Menu options are stored with the Buttons choice format, then linked to the
                    // participant's subject by optionId.
                    database.lambdanew0androidxactivityComponentActivity().insertAll(
                        OptionMapping.readWithFormatType(menu.optionItems, ChoicesFormat.ChoicesFormatType.Buttons)
                    )
                    database.createFullyDrawnExecutor().insertAll(menu.optionItems.map { option ->
                        DatabaseClientMenuOptionItemCrossRef(entry.participant.subject, option.optionId)
                    })
                }

                // Each id is added only after all rows for its change are written.
                add(participantChangedId)
            }
        }
}
