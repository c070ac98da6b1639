/*
 * Binds choice messages to views. A RecyclerView gets the option items for quick replies or for a
 * titled list picker, each option Button shows whether it was picked and whether it can still be
 * tapped, and a TextView shows an option's title. Whether the message already has a reply drives
 * both visibility and enablement, so answered choices are locked.
 */
package app.ui

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.ui.R
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.choices.viewHolder.ListPickerItemsViewHolder.ListPickerItemPosition

internal object ChoiceItemBindings {
  @BindingAdapter(value = ["viewModel", "inboundMessage"], requireAll = true)
  @JvmStatic
  fun RecyclerView.bindChoices(
      viewModel: ConversationViewModel,
      inboundMessage: ConversationEntryBase.InboundMessageEntry,
  ) {
    val message = inboundMessage.payload
    // Each of these three checks returns without touching the view unless the entry is a message
    // payload holding a choices message with choices content.
    if (message !is EntryPayload.MessagePayload) return

    val abstractMessage = message.abstractMessage
    if (abstractMessage !is Message.ChoicesMessage) return

    val content = abstractMessage.content
    if (content !is ChoicesFormat) return

    isEnabled = abstractMessage.reply == null

    // Displayable options stay visible after a reply, while quick replies hide as soon as one
    // exists.
    val showChoices = content is ChoicesFormat.DisplayableOptionsFormat ||
        (content is ChoicesFormat.QuickRepliesFormat && abstractMessage.reply == null)
    BindingAdapters.setVisible(this, showChoices)

    // Stops when the view ends up not visible after the call above, so no adapter is built for
    // hidden choices.
    if (this@bindChoices.visibility != View.VISIBLE) return
    val items = when (content) {
      is ChoicesFormat.QuickRepliesFormat -> {
        // Quick replies get a flexbox row aligned to the start, and the layout manager is replaced
        // on every bind.
        layoutManager = FlexboxLayoutManager(context).apply {
          flexDirection = FlexDirection.ROW
          justifyContent = JustifyContent.FLEX_START
        }
        content.optionItems
      }
      is ChoicesFormat.DisplayableOptionsFormat -> {
        val listTitleItem = TitleItem.DefaultTitleItem(content.text)
        // The picker's message text becomes a title item with option id "header" and the message
        // id. It is placed before the options, so it is the first row.
        val listTitleOptionItem = OptionItem.TypedOptionItem.TitleOptionItem(
          "header",
          abstractMessage.id,
          listTitleItem,
        )
        listOf(listTitleOptionItem) + content.optionItems
      }
    }
    val choicesAdapter = ChoicesAdapter(viewModel, inboundMessage)
    choicesAdapter.submitList(items)
    adapter = choicesAdapter
  }

  @BindingAdapter(value = ["inboundMessage", "optionItem", "position"], requireAll = false)
  @JvmStatic
  fun Button.bindOptionButton(
      inboundMessage: ConversationEntryBase.InboundMessageEntry,
      optionItem: OptionItem,
      position: ListPickerItemPosition? = null,
  ): Unit? {
    // Returns null and leaves the button as it was when the payload is not a message payload.
    val message = (inboundMessage.payload as? EntryPayload.MessagePayload)?.abstractMessage ?: return null

    // The position picks a top, middle or bottom background, and without a position the current
    // background is kept.
    if (position != null) {
      setBackgroundResource(position.backgroundResource)
    }

    val choicesResponse = message.reply as? Message.ChoicesResponseMessage
    val responseContent = choicesResponse?.content
    // Selections are read only when the reply is a choices response in the selections format. Any
    // other reply, or none, leaves this null and nothing is marked selected.
    val selectionsOptions = (responseContent as? ChoicesResponseFormat.ChoicesResponseSelectionsFormat)?.selectedOptions

    val selectedOption = selectionsOptions?.find { it.optionId == optionItem.optionId }
    isSelected = selectedOption != null
    // An option at the Top position is never enabled, and every option is disabled once the
    // message has a reply.
    isEnabled = position != ListPickerItemPosition.Top && message.reply == null
    return Unit
  }

  @BindingAdapter("textContent")
  @JvmStatic
  fun TextView.bindOptionTitle(optionItem: OptionItem) {
    // Participant client menu items have no title here and show empty text.
    val titleResource = when (optionItem) {
      is OptionItem.SelectionsOptionItem -> optionItem.title
      is OptionItem.TypedOptionItem.TitleOptionItem -> optionItem.titleItem.title
      is OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem -> ""
    }
    text = titleResource
  }

  private val ListPickerItemPosition.backgroundResource: Int
    get() = when(this) {
      ListPickerItemPosition.Top -> R.drawable.smi_list_picker_background_top
      ListPickerItemPosition.Middle -> R.drawable.smi_list_picker_background_middle
      ListPickerItemPosition.Bottom -> R.drawable.smi_list_picker_background_bottom
    }
}
