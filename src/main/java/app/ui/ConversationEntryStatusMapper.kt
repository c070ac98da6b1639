package app.ui

import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus

/**
 * Converts conversation entry statuses to and from their integer values, and exposes both
 * directions as Java static methods.
 */
object ConversationEntryStatusMapper {
    @JvmStatic
    fun toValue(status: ConversationEntryStatus): Int = status.value

    @JvmStatic
    fun fromValue(value: Int): ConversationEntryStatus = ConversationEntryStatus.fromValue(value)
}
