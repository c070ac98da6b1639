/*
 * Maps SDK option items into FormattedMessage entries and back again. The forward path reads each
 * item's id and title and records its position in the list as the index. The reverse paths sort
 * entries by that index and rebuild them as title items, participant menu items or selection
 * items, turning a missing title into an empty string.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat

private fun optionEntry(item: OptionItem, i: Int): FormattedMessage {
    // The format type is always Selections here, whatever kind of item is passed; use the
    // two-argument optionEntries to choose another.
    return buildOptionEntry(item, i, ChoicesResponseFormat.ChoicesResponseFormatType.Selections)
}

private fun buildOptionEntry(
    item: OptionItem,
    i: Int,
    formatType: MessageFormat.FormatType
): FormattedMessage {
    val optionId = item.optionId

    // Title items carry their title in the title item; menu items carry it directly
    val title = (item as? OptionItem.TypedOptionItem.TitleOptionItem)?.titleItem?.title
        ?: (item as? OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem)?.title

    // Items that are neither title nor menu items get a null title. The index i is their position
    // in the source list, which the reverse mappers use to restore order.
    return FormattedMessage(
        optionId,
        title,
        formatType,
        i
    )
}

fun optionEntries(list: List<OptionItem>): List<FormattedMessage> {
    return list.mapIndexed { i, item -> optionEntry(item, i) }
}

fun optionEntries(list: List<OptionItem>, formatType: MessageFormat.FormatType): List<FormattedMessage> {
    return list.mapIndexed { i, item -> buildOptionEntry(item, i, formatType) }
}

fun titleOptions(
    parentEntryId: String,
    list: List<FormattedMessage>
): List<OptionItem.TypedOptionItem.TitleOptionItem> {
    // Entries are sorted by index before mapping, so indexes 2, 0, 1 come out in the order 0, 1,
    // 2. The sort is stable, so entries with the same index keep their input order.
    return list.sortedWith { o1, o2 -> o1.index.compareTo(o2.index) }.map {
        titleOptionItem(it, parentEntryId)
    }
}

private fun titleOptionItem(
    rv: FormattedMessage,
    parentEntryId: String
): OptionItem.TypedOptionItem.TitleOptionItem {
    return OptionItem.TypedOptionItem.TitleOptionItem(
        rv.id,
        parentEntryId,
        TitleItem.DefaultTitleItem(rv.title ?: ""),
    )
}

fun participantMenuOptions(
    list: List<FormattedMessage>
): List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem> {
    return list.sortedWith { o1, o2 -> o1.index.compareTo(o2.index) }.map {
        participantMenuOptionItem(it)
    }
}

private fun participantMenuOptionItem(
    rv: FormattedMessage
): OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem {
    return OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem(
        rv.id,
        null,
        rv.title ?: "",
    )
}

fun selectionOptions(
    parentEntryId: String,
    list: List<FormattedMessage>
): List<OptionItem.SelectionsOptionItem> {
    return list.sortedWith { o1, o2 -> o1.index.compareTo(o2.index) }.map {
        selectionsOptionItem(it, parentEntryId)
    }
}

private fun selectionsOptionItem(
    rv: FormattedMessage,
    parentEntryId: String
): OptionItem.SelectionsOptionItem {
    return OptionItem.SelectionsOptionItem(
        rv.id,
        parentEntryId,
        rv.title ?: "",
    )
}
