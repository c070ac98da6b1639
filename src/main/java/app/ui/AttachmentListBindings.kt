/*
 * Binds an entry's attachments. A RecyclerView shows at most the first three file assets through a
 * FileAssetAdapter, and a companion TextView counts the ones left out. Both bindings read the same
 * limit, so with five attachments the list shows three and the counter reports two.
 */
package app.ui

import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel

object AttachmentListBindings {
  /**
   * Shared cap for both bindings, so changing it moves the cut-off in the list and in the counter
   * together.
   */
  private const val MAX_VISIBLE_ATTACHMENTS = 3

  @BindingAdapter(value = ["viewModel", "attachmentEntry", "attachmentItems"], requireAll = true)
  @JvmStatic @JvmName("setAttachments")
  fun RecyclerView.bindAttachments(
      viewModel: ConversationViewModel,
      attachmentEntry: ConversationEntryBase,
      attachmentItems: List<FileAsset>,
  ) {
    (layoutManager as? LinearLayoutManager)?.scrollToPosition(0)
    val attachmentAdapter = FileAssetAdapter(
      files = attachmentItems,
      entry = attachmentEntry,
      viewModel = viewModel,
    )

    // Above the cap only the first three items reach the adapter. At or below it the whole list is
    // submitted, and the counter is hidden.
    if (attachmentItems.size > MAX_VISIBLE_ATTACHMENTS) {
      val subList = attachmentItems.subList(0, MAX_VISIBLE_ATTACHMENTS)
      attachmentAdapter.submitList(subList)
    } else {
      attachmentAdapter.submitList(attachmentItems)
    }
    adapter = attachmentAdapter
  }

  @BindingAdapter("setCounter")
  @JvmStatic @JvmName("setCounter")
  fun TextView.bindAttachmentCounter(
      attachments: List<FileAsset>,
  ) {
    if (attachments.size <= MAX_VISIBLE_ATTACHMENTS) {
      visibility = View.GONE
    } else {
      val remaining = attachments.size - MAX_VISIBLE_ATTACHMENTS
      text = resources.getString(R.string.smi_multiple_attachment_counter, remaining)
      visibility = View.VISIBLE
    }
  }
}
