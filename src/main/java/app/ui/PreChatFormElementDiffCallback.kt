package app.ui

import androidx.recyclerview.widget.DiffUtil
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement

/**
 * Tells DiffUtil that two form elements are the same item when their itemId values match, and
 * unchanged when they are equal. An element that keeps its id but changes content is rebound in
 * place instead of being removed and reinserted.
 */
internal object PreChatFormElementDiffCallback : DiffUtil.ItemCallback<PreChatFormElement>() {
    override fun areContentsTheSame(
        oldItem: PreChatFormElement,
        newItem: PreChatFormElement
    ): Boolean {
        return sameContents(oldItem, newItem)
    }

    override fun areItemsTheSame(oldItem: PreChatFormElement, newItem: PreChatFormElement): Boolean {
        return sameItemId(oldItem, newItem)
    }

    fun sameItemId(oldItem: PreChatFormElement, newItem: PreChatFormElement): Boolean {
        return oldItem.itemId == newItem.itemId
    }

    fun sameContents(oldItem: PreChatFormElement, newItem: PreChatFormElement): Boolean {
        return oldItem == newItem
    }
}
