// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem

import com.squareup.moshi.JsonClass

/**
 * A title shown on an option, a form or a link. The JSON form names its kind in "itemType".
 */
@JsonClass(generateAdapter = true, generator = "sealed:itemType")
sealed interface TitleItem {
    val title: String

    data class DefaultTitleItem(override val title: String) : TitleItem

    data class TitleLinkItem(override val title: String) : TitleItem
}
