/*
 * Builds outgoing chat entries from user actions: typed text, a picked option, a completed form or
 * caller-supplied static content. Each public method makes a Message with a fresh random id and
 * hands it to buildEntry. buildEntry wraps the message in a MessagePayload and reuses the message
 * id as the entry id. The only state is the constructor's senderId, which every message carries
 * unchanged, so one builder can be reused across conversations.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.util.UUID

/**
 * senderId defaults to null, and then every message built here carries a null sender id.
 */
class ConversationEntryBuilder(private val senderId: String? = null) {

    /**
     * Only this method forwards caller metadata into the message; the other builders never pass
     * any.
     */
    fun text(
        conversationId: UUID,
        participant: CoreParticipant,
        text: String,
        parentMessageId: String? = null,
        metadata: Map<String, Any>? = null
    ): CoreConversationEntry {
        val message = Message.StaticContentMessage(
            generateId(),
            parentMessageId,
            StaticContentFormat.TextFormat(text),
            null,
            senderId,
            metadata
        )
        // The same generated id becomes both the payload's message id and the entry id, so the
        // entry can be found by the id of the message it holds.
        return buildEntry(messageId = message.id, conversationId, participant, message)
    }

    /**
     * Turns one picked option into a choices response whose selection list always holds exactly
     * one item, copying the option's id and parent message id.
     */
    fun choice(
        conversationId: UUID,
        participant: CoreParticipant,
        option: OptionItem,
        parentMessageId: String? = null
    ): CoreConversationEntry {
        // Only a TitleOptionItem with a non-null titleItem and title supplies a title; any other
        // option type, or a missing title, falls back to the "" literal.
        val message = Message.ChoicesResponseMessage(
            generateId(),
            parentMessageId,
            ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
                listOf(
                    OptionItem.SelectionsOptionItem(
                        option.optionId,
                        option.parentMessageId,
                        (option as? OptionItem.TypedOptionItem.TitleOptionItem)
                            ?.titleItem
                            ?.title
                            ?: ""
                    )
                )
            ),
            null,
            senderId
        )
        return buildEntry(
            messageId = message.id,
            conversationId,
            participant,
            message,
        )
    }

    /**
     * formMessage must hold FormFormat.InputsFormat content, because the cast in the next line
     * throws ClassCastException for any other format.
     */
    fun formResponse(
        conversationId: UUID,
        participant: CoreParticipant,
        formMessage: Message.FormMessage
    ): CoreConversationEntry {
        val formContent = formMessage.content as FormFormat.InputsFormat
        // The form's own id is passed as the response's parent id, which ties the response back to
        // the form it answers.
        val formMessageId = formMessage.id
        // Only SingleInputSection sections are answered; other section types are dropped, and the
        // kept ones stay in form order.
        val message = Message.FormResponseMessage(
            generateId(),
            formMessageId,
            FormResponseFormat.InputsFormResponseFormat(
                formContent.formTitle,
                formContent
                    .sections
                    .filterIsInstance<InputSection.SingleInputSection>()
                    .map {
                        // The when covers four Input subtypes, OptionPickerInput, SelectInput,
                        // DatePickerInput and TextInput, and hands each to its own FormMapper
                        // function.
                        when (val input = it.input) {
                            is Input.OptionPickerInput -> FormMapper.optionPicker(input)
                            is Input.SelectInput -> FormMapper.select(input)
                            is Input.DatePickerInput -> FormMapper.datePicker(input)
                            is Input.TextInput -> FormMapper.text(input)
                        }
                    }
                    .asIterable()
                    .toList()
            ),
            null,
            senderId
        )

        return buildEntry(
            messageId = message.id,
            conversationId,
            participant,
            message
        )
    }

    /**
     * Unlike text, the caller supplies the whole StaticContentFormat, so any static format can be
     * sent; no metadata is attached.
     */
    fun staticContent(
        conversationId: UUID,
        participant: CoreParticipant,
        format: StaticContentFormat,
        parentMessageId: String? = null
    ): CoreConversationEntry {
        val message = Message.StaticContentMessage(
            generateId(),
            parentMessageId,
            format,
            null,
            senderId
        )
        return buildEntry(messageId = message.id, conversationId, participant, message)
    }

    /**
     * Shared by all four public builders; messageId must be the id of message so the payload and
     * the entry stay linked.
     */
    private fun buildEntry(
        messageId: String,
        conversationId: UUID,
        participant: CoreParticipant,
        message: Message
    ): CoreConversationEntry {
        // Every entry is stamped with the fixed DEFAULT_SENDER name and typed as a Message entry,
        // whatever the payload.
        return CoreConversationEntry(
            DEFAULT_SENDER,
            conversationId,
            participant,
            EntryPayload.MessagePayload(messageId, message),
            ConversationEntryType.Message,
            messageId,
            _participant = null,
        )
    }

    companion object {
        private const val DEFAULT_SENDER = "Guest"

        /**
         * Makes a new random UUID string on each call, so two messages built from identical input
         * still get different ids.
         */
        private fun generateId(): String = UUID.randomUUID().toString()
    }
}
