package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * title may be null; priority has no default and must be given.
 */
data class FormattedMessage(
    val content: String,
    val title: String?,
    val formatType: MessageFormat.FormatType,
    val priority: Int
)
