// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonClass

/**
 * An option offered to, or picked by, the user. parentMessageId names the message that offered it.
 */
sealed interface OptionItem {
    val optionId: String
    val parentMessageId: String?

    /**
     * An option as offered; the JSON form names its kind in "optionType".
     */
    @JsonClass(generateAdapter = true, generator = "sealed:optionType")
    sealed interface TypedOptionItem : OptionItem {

        data class TitleOptionItem(
            override val optionId: String,
            override val parentMessageId: String? = null,
            val titleItem: TitleItem
        ) : TypedOptionItem

        /**
         * An entry of a participant's client menu.
         */
        data class ParticipantClientMenuOptionItem(
            override val optionId: String,
            override val parentMessageId: String? = null,
            val title: String
        ) : TypedOptionItem
    }

    /**
     * An option the user picked, sent back in a choices response.
     */
    data class SelectionsOptionItem(
        override val optionId: String,
        override val parentMessageId: String? = null,
        val title: String
    ) : OptionItem
}
