/*
 * Converts conversation entries between the messaging SDK's domain types and the app's stored
 * records. toDatabaseEntry flattens an incoming ConversationEntry into a ConversationEntry2 row
 * and keeps an error only for failed entries. In the other direction, toCoreEntry reads a
 * PreChatForm's common fields, works out a read status from two optional read timestamps, rebuilds
 * any stored network error, and builds the payload from the related record that matches the entry
 * type. toMessage handles each message format and maps a replied-to message one level deep.
 * Missing related data that a payload requires ends in an exception rather than a partial entry.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.NetworkErrorCode
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries.ParticipantChangedEntry
import com.salesforce.android.smi.network.data.domain.participant.Participant

/**
 * Holds no state of its own, so each method works only on its arguments and the other mappers it
 * calls.
 */
object ConversationEntryMapper {

	fun toDatabaseEntries(list: List<ConversationEntry>): List<ConversationEntry2> {
		// Uses the default initial value, so every row mapped through this list method is stored
		// with read set to true.
		return list.mapAll { toDatabaseEntry(it) }
	}

	/**
	 * The initial flag is written straight into read. Only a CoreConversationEntry has a
	 * transcriptedTimestamp; for any other implementation the row stores null there.
	 */
	fun toDatabaseEntry(entry: ConversationEntry, initial: Boolean = true): ConversationEntry2 {
		return ConversationEntry2(
			senderDisplayName = entry.senderDisplayName,
			conversationId = entry.conversationId,
			identifier = entry.identifier,
			type = entry.entryType,
			transcriptedTimestamp = (entry as? CoreConversationEntry)?.transcriptedTimestamp,
			timestamp = entry.timestamp,
			status = entry.status,
			error = if (entry.status == ConversationEntryStatus.Error) {
				// Only entries whose status is Error keep their error; an error attached to an
				// entry with any other status is dropped. Message and code can still both be null
				// here when a failed entry carries no error object.
				DatabaseNetworkError(entry.error?.message, entry.error?.code)
			} else {
				null
			},
			read = initial
		)
	}


	/**
	 * The entry must hold the related record its entry type needs, because toPayload throws
	 * otherwise. When both read timestamps are null, the status is the stored one unchanged.
	 */
	fun toCoreEntry(entry: PreChatForm, outgoingReadTimestamp: Long? = null, incomingReadTimestamp: Long? = null): CoreConversationEntry {
        val senderName = entry.common().senderName()
        val conversationId = entry.common().conversationId()
        // The cast throws if ParticipantMapper returns some other type for this participant
        // source.
        val coreParticipant = ParticipantMapper.toParticipant(entry.participantSource()) as Participant
        val payload = toPayload(entry)
        val entryType = entry.common().entryType()
        val identifier = entry.common().identifier()
        val transcriptedTimestamp = entry.common().transcriptedTimestamp()
        val timestamp = entry.common().timestamp()
        // Whether the participant is the customer decides which of the two read timestamps is
        // compared against.
        val conversationEntryStatus = resolveStatus(entry.common(), outgoingReadTimestamp, incomingReadTimestamp, entry.participantSource().isFromCustomer())
        val networkError = toNetworkError(entry.common())
        return CoreConversationEntry(senderName, conversationId, coreParticipant, payload, entryType, identifier, transcriptedTimestamp, timestamp, conversationEntryStatus, networkError)
    }

    /**
     * Gives the same result as toCoreEntry, typed as the ConversationEntry interface.
     */
    fun toConversationEntry(entry: PreChatForm, outgoingReadTimestamp: Long? = null, incomingReadTimestamp: Long? = null): ConversationEntry {
        return toCoreEntry(entry, outgoingReadTimestamp, incomingReadTimestamp)
    }

    // Entries at or before the matching read timestamp are reported as read
    private fun resolveStatus(fields: ConversationEntry2, outgoingReadTimestamp: Long?, incomingReadTimestamp: Long?, fromCustomer: Boolean): ConversationEntryStatus {
        val transcriptedTimestamp = fields.transcriptedTimestamp()
        // The read check runs before the stored status is looked at, so any stored status,
        // including Error, becomes Read when the timestamps match. Example: a customer entry
        // transcribed at 1000 with outgoingReadTimestamp 1000 becomes Read, while one transcribed
        // at 1001 keeps its stored status. A null value on either side also keeps the stored
        // status.
        if (fromCustomer && transcriptedTimestamp != null && outgoingReadTimestamp != null && transcriptedTimestamp <= outgoingReadTimestamp) {
            return ConversationEntryStatus.Read
        } else if (!fromCustomer && transcriptedTimestamp != null && incomingReadTimestamp != null && transcriptedTimestamp <= incomingReadTimestamp) {
            return ConversationEntryStatus.Read
        }
        return fields.status()
    }

    private fun toNetworkError(fields: ConversationEntry2): NetworkError? {
        // With no stored error the result is null.
        if (fields.networkError() != null) {
            // A null code leaves networkErrorCode null, and the else branch then builds a
            // GeneralError. The !! calls below rely on networkError() returning the same non-null
            // record each time it is called.
            val networkErrorCode = fields.networkError()?.code()?.let { NetworkErrorCode.fromValue(it) }
            return when (networkErrorCode) {
                // Only the file size error parses the message with MemorySizeParser to supply its
                // third argument.
                NetworkErrorCode.FileSizeLimitError -> NetworkError.FileSizeLimitError(
                    fields.networkError()!!.message(),
                    fields.networkError()!!.code(),
                    MemorySizeParser.parse(fields.networkError()!!.message())
                )

                NetworkErrorCode.UnsupportedFileTypeError -> NetworkError.UnsupportedFileTypeError(
                    fields.networkError()!!.message(),
                    fields.networkError()!!.code()
                )

                NetworkErrorCode.PreconditionFailedError -> NetworkError.PreconditionFailedError(
                    fields.networkError()!!.message(),
                    fields.networkError()!!.code()
                )

                NetworkErrorCode.ExpectationFailedError -> NetworkError.ExpectationFailedError(
                    fields.networkError()!!.message(),
                    fields.networkError()!!.code()
                )

                else -> NetworkError.GeneralError(
                    fields.networkError()!!.message(),
                    fields.networkError()!!.code()
                )
            }

        }
        return null
    }

    private fun toPayload(
        entry: PreChatForm
    ): EntryPayload {
        // Stays null when the related record for the entry type is absent, or when the type has no
        // branch below.
        var entryPayload: EntryPayload? = null
        when (entry.common().entryType()) {
            // The entry's identifier becomes the message id, and the replied-to message travels
            // along so that toMessage can nest it.
            ConversationEntryType.Message -> if (entry.message() != null) {
                val v2Message = entry.message()
                val messageId = entry.common().messageId()
                val message = toMessage(v2Message!!, entry.repliedMessage(), entry.common().identifier())
                val messageReason = v2Message.common().reason()
                val payload = EntryPayload.MessagePayload(messageId, message, messageReason)
                entryPayload = payload
            }

            ConversationEntryType.RoutingResult -> if (entry.routing() != null) {
                val v2RoutingEntry = entry.routing()
                // A missing estimated wait time is replaced by a default EstimatedWaitTime rather
                // than passed on as null.
                val payload = EntryPayload.RoutingResultPayload(
                    v2RoutingEntry!!.identifier(),
                    v2RoutingEntry.conversationId(),
                    v2RoutingEntry.failureType(),
                    v2RoutingEntry.routingType(),
                    v2RoutingEntry.queueName(),
                    v2RoutingEntry.estimatedWaitTime() ?: EstimatedWaitTime()
                )
                entryPayload = payload
            }

            ConversationEntryType.RoutingWorkResult -> if (entry.routingWork() != null) {
                val v2RoutingWorkResultEntry = entry.routingWork()
                val payload = EntryPayload.RoutingWorkResultPayload(v2RoutingWorkResultEntry!!.identifier(), v2RoutingWorkResultEntry.workType())
                entryPayload = payload
            }

            ConversationEntryType.ParticipantChanged -> if (entry.changes() != null) {
                entryPayload = toParticipantChanged(entry.common().messageId(), entry.changes()!!)
            }

            // UnknownEntry needs no related record, so this type always produces a payload.
            ConversationEntryType.UnknownEntry -> entryPayload = EntryPayload.UnknownEntryPayload(entry.common().messageId())
            else -> {}
        }
        // Any other entry type, or a listed type whose related record is null, ends here with an
        // exception that names the type.
        if (entryPayload == null) {
            throw Exception("Entries missing for entry type: ${entry.common().entryType()}")
        }
        return entryPayload
    }

    /**
     * Chooses a branch by the family of the stored format type, then by the exact type. entryId
     * becomes the message id. A replied message is mapped with its own id and a null reply of its
     * own, so nesting stops after one level.
     */
    private fun toMessage(messageWithRelated: DatabaseMessageWithRelated, repliedMessage: DatabaseMessageWithRelated? = null, entryId: String): Message {
        val formatType = messageWithRelated.common().formatType()
        return when (formatType) {
            is StaticContentFormat.StaticContentFormatType -> {
                val format: StaticContentFormat = when (formatType) {
                    StaticContentFormat.StaticContentFormatType.Text -> {
                        // Null text becomes an empty string for plain text, whereas the
                        // attachments branch keeps null text.
                        val messageText = messageWithRelated.common().text() ?: ""
                        StaticContentFormat.TextFormat(messageText)
                    }

                    StaticContentFormat.StaticContentFormatType.Attachments -> {
                        val messageText = messageWithRelated.common().text()
                        // The row holds at most one attachment, which becomes a list of zero or
                        // one items.
                        val attachments = messageWithRelated.attachments()?.let { listOf(AttachmentMapper.toAttachment(it)) } ?: emptyList()
                        // The attachment type comes from the attachment's media type; with no
                        // attachment or no media type it is Unknown.
                        val attachmentType =
                            messageWithRelated.attachments()?.mediaType()?.let { mediaType ->
                                AttachmentMapper.attachmentType(mediaType)
                            } ?: AttachmentType.Unknown
                        StaticContentFormat.AttachmentsFormat(messageText, attachments, attachmentType)
                    }

                    // Rich link and web view messages fall back to a text format with the message
                    // text when their related record is missing, instead of failing.
                    StaticContentFormat.StaticContentFormatType.RichLink ->
                        messageWithRelated.richLink()?.let { richLink ->
                            AttachmentMapper.toRichLink(richLink, messageWithRelated.common().text() ?: "")
                        } ?: StaticContentFormat.TextFormat(messageWithRelated.common().text() ?: "")

                    StaticContentFormat.StaticContentFormatType.WebView ->
                        messageWithRelated.endpoint()?.let { endpoint ->
                            WebViewMapper.toWebView(endpoint)
                        } ?: StaticContentFormat.TextFormat(messageWithRelated.common().text() ?: "")
                }
                val label = messageWithRelated.common().label()
                val v2Message = repliedMessage?.let { toMessage(it, null, it.common().id()) }
                Message.StaticContentMessage(entryId, label, format, v2Message)
            }

            is ChoicesFormat.ChoicesFormatType -> {
                val choicesFormat: ChoicesFormat = when (formatType) {
                    // Quick replies and buttons differ only in the format class. Both pass entryId
                    // to toOptions and use an empty list when there are no options.
                    ChoicesFormat.ChoicesFormatType.QuickReplies ->
                        ChoicesFormat.QuickRepliesFormat(
                            messageWithRelated.options()?.let { toOptions(entryId, it) } ?: emptyList(),
                            messageWithRelated.common().text() ?: ""
                        )

                    ChoicesFormat.ChoicesFormatType.Buttons ->
                        ChoicesFormat.DisplayableOptionsFormat(messageWithRelated.options()?.let { toOptions(entryId, it) } ?: emptyList(),
                            messageWithRelated.common().text() ?: "")
                }
                val label = messageWithRelated.common().label()
                val v2Message = repliedMessage?.let { toMessage(it, null, it.common().id()) }
                Message.ChoicesMessage(entryId, label, choicesFormat, v2Message)
            }

            is ChoicesResponseFormat.ChoicesResponseFormatType -> {
                when (formatType) {
                    ChoicesResponseFormat.ChoicesResponseFormatType.Selections -> {
                        // Selections are mapped with the message's own id rather than entryId;
                        // with no options the list is empty.
                        val choicesResponseFormat = ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
                            messageWithRelated.options()?.let { toSelections(messageWithRelated.common().id(), it) } ?: emptyList()
                        )
                        val label = messageWithRelated.common().label()
                        val v2Message1 = repliedMessage?.let { toMessage(it, null, it.common().id()) }
                        Message.ChoicesResponseMessage(entryId, label, choicesResponseFormat, v2Message1)
                    }
                }
            }

            is FormFormat.FormFormatType -> {
                when (formatType) {
                    FormFormat.FormFormatType.Inputs -> {
                        // A form message needs its form block. Without one the method throws,
                        // putting the type, message type, form block and submission in the
                        // exception text.
                        val inputsFormat = messageWithRelated.formBlock()?.let {
                            FormMapper.toInputsFormat(it)
                        }
                        if (inputsFormat != null) {
                            val label = messageWithRelated.common().label()
                            val v2 = repliedMessage?.let { toMessage(it, null, repliedMessage.common().id()) }
                            return Message.FormMessage(entryId, label, inputsFormat, v2)
                        }
                        throw Exception("Unknown form type $formatType ${messageWithRelated.common().messageType()} ${messageWithRelated.formBlock()} ${messageWithRelated.formSubmission()}")

                    }
                }
            }

            is FormResponseFormat.FormResponseFormatType -> {
                when (formatType) {
                    FormResponseFormat.FormResponseFormatType.Inputs -> {
                        // A missing submission or result gives an empty title, and toInputValues
                        // then receives null values.
                        val format1 = FormResponseFormat.InputsFormResponseFormat(
                            TitleItem.DefaultTitleItem(messageWithRelated.formSubmission()?.result()?.label() ?: ""),
                            FormMapper.toInputValues(messageWithRelated.formSubmission()?.values())
                        )
                        val label = messageWithRelated.common().label()
                        val v2Message = repliedMessage?.let { toMessage(it, null, it.common().id()) }
                        Message.FormResponseMessage(entryId, label, format1, v2Message)
                    }

                    FormResponseFormat.FormResponseFormatType.Result -> {

                        // A null result type, which includes a missing submission, falls to else
                        // and gives an empty records result. The !! calls hold because a non-null
                        // result type means formSubmission() returned a value.
                        val formResult = when (messageWithRelated.formSubmission()?.result()?.resultType()) {
                            FormResult.FormResultType.FormRecordsResult ->
                                FormResult.FormRecordsResult(FormMapper.toRecords(messageWithRelated.formSubmission()!!.records()))

                            FormResult.FormResultType.FormErrorResult ->
                                FormResult.FormErrorResult(FormMapper.toErrors(messageWithRelated.formSubmission()!!.errors()))
                            else -> {
                                FormResult.FormRecordsResult(emptyList())
                            }
                        }
                        val inputsFormat = FormResponseFormat.ResultFormResponseFormat(formResult)
                        val label = messageWithRelated.common().label()
                        val v2Message = repliedMessage?.let { toMessage(it, null, it.common().id()) }
                        Message.FormResponseMessage(entryId, label, inputsFormat, v2Message)
                    }
                }
            }
        }
    }

    private fun toParticipantChanged(messageId: String, changes: List<TargetPair>): EntryPayload.ParticipantChangedPayload {
        // Each change pair becomes one ParticipantChangedEntry, all grouped under the entry's
        // messageId.
        return EntryPayload.ParticipantChangedPayload(messageId, changes.mapAll { participantChange -> toParticipantChangedEntry(participantChange) })
    }

    private fun toParticipantChangedEntry(participantChange: TargetPair): ParticipantChangedEntry {
        // The participant is mapped from the pair's participant, while the operation and
        // identifier come from its change record.
        return ParticipantChangedEntry(ParticipantMapper.toParticipant(participantChange.participant()),
            participantChange.change().operation(),
            participantChange.change().identifier())
    }
}
