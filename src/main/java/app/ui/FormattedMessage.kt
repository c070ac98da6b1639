package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * title may be null; sortId has no default and must be given.
 */
data class FormattedMessage(
    val optionId: String,
    val title: String?,
    val type: MessageFormat.FormatType,
    val sortId: Int
)
