// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.squareup.moshi.JsonClass

/**
 * A question with options to pick from, shown as quick replies or as buttons.
 */
@JsonClass(generateAdapter = true, generator = "sealed:formatType")
sealed interface ChoicesFormat : MessageFormat {
    val optionItems: List<OptionItem.TypedOptionItem>
    val text: String
    val formatType: ChoicesFormatType

    @JsonClass(generateAdapter = true)
    data class QuickRepliesFormat(
        override val optionItems: List<OptionItem.TypedOptionItem>,
        override val text: String
    ) : ChoicesFormat {
        override val formatType: ChoicesFormatType get() = ChoicesFormatType.QuickReplies
    }

    @JsonClass(generateAdapter = true)
    data class DisplayableOptionsFormat(
        override val optionItems: List<OptionItem.TypedOptionItem>,
        override val text: String
    ) : ChoicesFormat {
        override val formatType: ChoicesFormatType get() = ChoicesFormatType.Buttons
    }

    enum class ChoicesFormatType : MessageFormat.FormatType {
        QuickReplies,
        Buttons;

        companion object : MessageFormat.FormatType.EnumValueTypeHelper<ChoicesFormatType> {
            override fun enumValueOfOrNull(name: String): ChoicesFormatType? =
                values().firstOrNull { it.name == name }
        }
    }
}
