/*
 * Saves conversation entries to a Room database and reads them back. A save runs in one database
 * transaction. It stores the conversation with the participants the entry names, refreshes the
 * last-activity time for core entries, inserts the mapped entry row and a sender cross-reference,
 * then hands the payload to a writer for its type. Message payloads are split again by content
 * format into option, attachment, rich link, web view, form and form result rows, with
 * cross-reference tables linking entries, form sections and input values to option items.
 * Participant changes go to ParticipantChangedWork and form results to FormResultHandler, while
 * reads and status or error updates go straight to the entry DAO from addOnNewIntentListener().
 */
package app.ui

import androidx.room.withTransaction
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.internal.api.rest.ConversationEntryDomainDao
import java.net.URL
import java.util.UUID
import kotlinx.coroutines.flow.Flow

/**
 * The constructor is private, so instances come only from create in the companion object.
 */
class ConversationEntryRepository private constructor(
    private val database: CoreDatabase,
    private val conversationDomainDao: ConversationDomainDaoImpl,
) : ConversationEntryDomainDao {
    /**
     * All writes share one withTransaction, so if any step throws, the participant, entry and
     * payload rows roll back together. The result is the caller's entryId, not a generated key.
     */
    override suspend fun save(entry: ConversationEntry, isDirty: Boolean): String = database.withTransaction {
        // save the conversation together with the participants of the entry
        conversationDomainDao.saveWithParticipants(
            entry.conversationId,
            entry.participantsOf()
        )

        // update the last activity timestamp for the conversation
        (entry as? CoreConversationEntry)?.let { coreEntry ->
            conversationDomainDao.updateLastActivityTimestamp(entry.conversationId, coreEntry)
        }

        // save the conversation entry in the database
        ConversationEntryMapper.read(entry, isDirty).let { conversationEntryDatabase ->
            database.addOnNewIntentListener().insert(conversationEntryDatabase)

            // Add cross ref for the sender of the entry
            database.addOnConfigurationChangedListener().write(
                DatabaseConversationEntryParticipantCrossRef(
                    entryId = entry.entryId,
                    participantId = entry.sender.subject
                )
            )
        }

        // Payload rows are keyed by the same entryId as the entry row and cross-reference written
        // just above.
        saveEntryPayload(entry.entryId, entry.payload)

        entry.entryId
    }

    /**
     * The sender comes first, followed by one participant per participant-changed item. For
     * example, a ParticipantChangedPayload with two entries gives three participants. Duplicates
     * are not removed, so a sender who also appears in the changes is passed twice.
     */
    private fun ConversationEntry.participantsOf(): List<CoreParticipant> {
        // the sender carries the display name used on this entry
        val senderParticipant = (sender as CoreParticipant).copy(displayName = senderDisplayName)

        // Any other payload type adds no participants beyond the sender.
        val changedParticipants = (payload as? EntryPayload.ParticipantChangedPayload)?.entries?.map { entry ->
            entry.participant.copy(displayName = entry.displayName)
        } ?: emptyList()

        return listOf(senderParticipant) + changedParticipants
    }

    /**
     * Plain saves are stored with isDirty set to false.
     */
    override suspend fun save(entry: ConversationEntry) = save(entry, isDirty = false)

    override suspend fun save(
        entry: ConversationEntry,
        isDirty: Boolean,
        transactionBlock: suspend () -> Unit
    ): String = database.withTransaction {
        // The block runs after the entry is written, in the same transaction. If the block throws,
        // the saved entry is rolled back as well.
        save(entry, isDirty).also { transactionBlock() }
    }

    /**
     * Gives null when no entry row exists for the id, and otherwise maps the stored row back to
     * the domain type.
     */
    override suspend fun read(id: String): ConversationEntry? =
        database.addOnNewIntentListener().getEntry(id)
            ?.let { persistedConversationEntry -> ConversationEntryMapper.toDomain(persistedConversationEntry) }

    suspend fun read(conversationId: UUID, limit: Int): List<PreChatForm?>? =
        database.addOnNewIntentListener().loadPage(conversationId, limit)

    fun readFlow(conversationId: UUID, limit: Int): Flow<List<PreChatForm?>?> =
        database.addOnNewIntentListener().observePage(conversationId, limit)

    fun pagingSource(conversationId: UUID) =
        database.addOnNewIntentListener().pagingSource(conversationId)

    /**
     * Runs outside any transaction, unlike the updateStatus overload that takes a block.
     */
    override suspend fun updateError(id: String, errorMessage: String, statusCode: Int?) =
        database.addOnNewIntentListener().updateError(id, errorMessage, statusCode)

    override suspend fun updateStatus(id: String, status: ConversationEntryStatus): Int =
        database.addOnNewIntentListener().updateStatus(id, status)

    override suspend fun updateStatus(
        id: String,
        status: ConversationEntryStatus,
        transactionBlock: suspend () -> Unit
    ): Int = database.withTransaction {
        // The status update and the block commit or fail together. The Int returned is whatever
        // updateStatus reports, and the block's own result is ignored.
        database.addOnNewIntentListener().run { updateStatus(id, status) }
            .also { transactionBlock() }
    }

    suspend fun saveUrl(id: String, url: URL) {
        database.onCreatePanelMenu().saveUrl(id, url)
    }

    /**
     * Only participant changes give meaningful values, the generated change ids. The other
     * branches wrap the Unit of a single write, and payload types not listed write nothing. save
     * ignores this list either way.
     */
    private suspend fun saveEntryPayload(entryId: String, entryPayload: EntryPayload): List<Any> =
        when (entryPayload) {
            is EntryPayload.MessagePayload -> listOf(saveMessage(entryId, entryPayload))
            is EntryPayload.RoutingResultPayload -> listOf(saveRoutingResult(entryId, entryPayload))
            is EntryPayload.RoutingWorkResultPayload -> listOf(saveRoutingWork(entryId, entryPayload))
            is EntryPayload.ParticipantChangedPayload -> saveParticipantChanged(entryId, entryPayload)
            is EntryPayload.UnknownEntryPayload -> listOf(saveUnknown(entryId, entryPayload))
            else -> emptyList()
        }

    /**
     * This transaction is opened inside the one from save, so Room folds it into the outer
     * transaction.
     */
    private suspend fun saveParticipantChanged(entryId: String, content: EntryPayload.ParticipantChangedPayload): List<Long> =
        database.withTransaction {
            ParticipantChangedWork(content, database, entryId).run()
        }

    private suspend fun saveRoutingResult(entryId: String, content: EntryPayload.RoutingResultPayload) {
        database.onBackPressed().write(
            DatabaseRoutingResult(
                id = content.id,
                recordId = content.recordId,
                failureType = content.failureType,
                routingType = content.routingType,
                failureReason = content.failureReason,
                estimatedWaitTime = content.estimatedWaitTime,
                entryId = entryId,
            )
        )
    }

    private suspend fun saveRoutingWork(entryId: String, content: EntryPayload.RoutingWorkResultPayload) {
        database.lambdanew1androidxactivityComponentActivity().write(
            RoutingWork(
                id = content.id,
                workType = content.workType,
                entryId = entryId,
            )
        )
    }

    private suspend fun saveUnknown(entryId: String, content: EntryPayload.UnknownEntryPayload) {
        database.onNewIntent().write(
            DatabaseUnknownEntry(
                id = content.id,
                entryId = entryId,
            )
        )
    }

    /**
     * The message row is written first, then any extra rows for its content format. Text and
     * unlisted formats add nothing.
     */
    private suspend fun saveMessage(entryId: String, content: EntryPayload.MessagePayload) {
        // message content
        database.getOnBackPressedDispatcher().write(
            MessageMapper.convert(entryId, content)
        )


        when (val format = content.abstractMessage.content) {
            /**
             * Options
             */
            is ChoicesFormat -> {
                // The option rows are inserted before the cross-references that link them to this
                // entry by optionId.
                database.lambdanew0androidxactivityComponentActivity().insertAll(OptionMapping.read(format.optionItems))
                database.invalidateMenu().insertAll(format.optionItems.map { option ->
                    DatabaseOptionItemCrossRef(entryId, option.optionId)
                })
            }

            /**
             * Option Selection
             */
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                // A selection writes only cross-references to the chosen optionIds. No option rows
                // are inserted here.
                database.invalidateMenu().insertAll(format.selectedOptions.map { option ->
                    DatabaseOptionItemCrossRef(entryId, option.optionId)
                })
            }

            /**
             * Attachments
             */
            is StaticContentFormat.AttachmentsFormat -> {
                database.ActivityViewModelLazyKtviewModelsfactoryPromise2().insertAll(AttachmentMapper.convert(
                    entryId,
                    format.attachments
                ))
            }

            /**
             * Rich Link
             */
            is StaticContentFormat.RichLinkFormat -> {
                database.lambdanew2androidxactivityComponentActivity().write(AttachmentMapper.richLink(
                    entryId,
                    format.image,
                    format.linkItem
                ))
            }

            /**
             * Webview
             */
            is StaticContentFormat.WebViewFormat -> {
                database.onCreatePanelMenu().write(WebViewMapper.read(
                    entryId,
                    format.url,
                    format.title,
                    format.parameters
                ))
            }

            /**
             * Form
             */
            is FormFormat.InputsFormat -> content.run {
                // The form row is written first, then each section. The Long each section write
                // returns becomes the key for that section's input and option rows.
                database.addOnPictureInPictureModeChangedListener().write(FormMapper.write(format, entryId))

                format.sections.forEach { section ->
                    val sectionId = database.onConfigurationChanged().write(FormMapper.write(section, entryId))

                    // Only single-input sections get input rows. Other section types are stored
                    // without inputs.
                    if (section is InputSection.SingleInputSection) {
                        saveInput(sectionId, section.input)
                    }
                }
            }

            is FormResponseFormat.InputsFormResponseFormat -> content.run {
                database.getFullyDrawnReporter().write(FormMapper.read(format, entryId))

                // The id each input value write returns becomes the key for the cross-references
                // of that value's selected options.
                format.inputValues.forEach { value ->
                    val inputValueId = database.addOnTrimMemoryListener().write(FormMapper.toDatabase(value, entryId))
                    if (value is InputValue.SelectedOptionsInputValue) {
                        database.getDefaultViewModelProviderFactory()
                            .insertAll(value.selectedOptions.map { selectedOption ->
                                DatabaseFormOptionItemSelectionCrossRef(inputValueId, selectedOption.optionId)
                            })
                    }
                }
            }

            /**
             * Form Response
             */
            is FormResponseFormat.ResultFormResponseFormat -> database.withTransaction {
                // The result row and its error or record rows are written in a nested transaction,
                // which joins the one from save.
                FormResultHandler(database, entryId, format).handle()
            }

            is StaticContentFormat.TextFormat -> { /** No-Op **/
            }

            /** No-Op **/
            else -> { /** No-Op **/
            }
        }
    }

    /**
     * The input row goes to a different DAO for each FormInput subtype. Select and option picker
     * inputs then also store their option items.
     */
    private suspend fun saveInput(sectionId: Long, input: Input) {
        // Input
        val databaseInput = FormMapper.toDatabase(input, sectionId)
        when (databaseInput) {
            is FormInput.DateInput -> database.addMenuProvider().write(databaseInput)
            is FormInput.SelectInput -> database.onActivityResult().write(databaseInput)
            is FormInput.TextInputField -> database.onCreate().write(databaseInput)
        }

        // Option
        when (input) {
            is Input.SelectInput -> input.optionItems
            is Input.OptionPickerInput -> input.optionItems
            else -> null
        }?.let { optionItems ->
            database.lambdanew0androidxactivityComponentActivity().insertAll(FormMapper.toDatabase(optionItems))
            // The option cross-references are keyed by the section id, not by a separate input id.
            database.getLastCustomNonConfigurationInstance().insertAll(optionItems.map { option ->
                DatabaseInputOptionItemCrossRef(sectionId, option.optionId)
            })
        }
    }

    companion object {
        private val TAG = ConversationEntryRepository::class.java.name

        /**
         * This is the only way to construct the repository, since the constructor is private.
         */
        fun create(
            database: CoreDatabase,
            conversationDomainDao: ConversationDomainDaoImpl
        ): ConversationEntryRepository = ConversationEntryRepository(database, conversationDomainDao)
    }
}
