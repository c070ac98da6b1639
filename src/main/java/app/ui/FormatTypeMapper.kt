package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat

/**
 * Converts message format types to and from their string names. Each format family has its own
 * enum type under MessageFormat.FormatType.
 */
object FormatTypeMapper {
    /**
     * The when has no else branch, so it covers every FormatType subtype. Form responses are named
     * by scopedName, and every other family by its enum name.
     */
    @JvmStatic
    fun toName(formatType: MessageFormat.FormatType): String = when (formatType) {
        is ChoicesFormat.ChoicesFormatType -> formatType.name
        is ChoicesResponseFormat.ChoicesResponseFormatType -> formatType.name
        is StaticContentFormat.StaticContentFormatType -> formatType.name
        is FormFormat.FormFormatType -> formatType.name
        is FormResponseFormat.FormResponseFormatType -> formatType.scopedName
    }

    /**
     * Tries the five enums in a fixed order and returns the first match, so a name shared by two
     * enums resolves to the earlier one. An unmatched name throws an Exception that quotes it.
     */
    @JvmStatic
    fun toFormatType(name: String): MessageFormat.FormatType {
        val formatType: MessageFormat.FormatType? =
            StaticContentFormat.StaticContentFormatType.enumValueOfOrNull(name)
                ?: ChoicesFormat.ChoicesFormatType.enumValueOfOrNull(name)
                ?: ChoicesResponseFormat.ChoicesResponseFormatType.enumValueOfOrNull(name)
                ?: FormFormat.FormFormatType.enumValueOfOrNull(name)
                ?: FormResponseFormat.FormResponseFormatType.enumValueOfOrNull(name)
        if (formatType == null) {
            throw Exception("Unsupported format type string: $name")
        }
        return formatType
    }
}
