package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

/**
 * title may be null; index has no default and must be given.
 */
data class FormattedMessage(
    val id: String,
    val title: String?,
    val formatType: MessageFormat.FormatType,
    val index: Int
)
