// Stand-in for the chat SDK's conversation screen (com.salesforce.android.smi.ui.ConversationFragment), which the
// tree lacks and no registry serves; its collectors and handlers (com/salesforce/android/smi/ui/*Collector,
// *Handler, *Announcer, *Subscription) are in the tree. Only the members they call: the screen's configuration (its
// navigation argument), its ConversationViewModel on the core client, and the actions they ask of the screen: toasts,
// accessibility announcements, the permission request, the camera, gallery and file pickers, links and files
// opened in other apps, selecting a message, and the message list's adapter and scrolling. Its view is a plain one:
// the message list (the first commit's ConversationEntryAdapter, fed by EntriesSubscription; each row a TextView
// with the message's text, as the first commit's view holders and their bindings are left out), the message input
// and a Send button. For the pre-chat form (PreChatModeHandler): the shared CommonViewModel and opening the form
// (PreChatFragment, a dialog) over the conversation in a view mode, with the arguments of the screen's action to the
// pre-chat viewer (ConversationFragmentDirections).
package com.salesforce.android.smi.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.widget.doOnTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ConversationEntryAdapter
import app.ui.ConversationEntryBase
import app.ui.EntryAdapterDelegate
import app.ui.EntryListAdapter
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode
import kotlinx.coroutines.launch
import java.io.File

class ConversationFragment : Fragment() {
    internal val configuration: UIConfiguration
        get() = ConversationFragmentArgs.fromBundle(requireArguments()).configuration

    internal val conversationViewModel: ConversationViewModel by viewModels {
        viewModelFactory {
            initializer {
                ConversationViewModel(CoreClient.factory.create(requireContext(), configuration), configuration.conversationId)
            }
        }
    }

    /** The adapter of the message list (R.id.conversation_entries), once the screen has one. */
    internal var conversationAdapter: EntryListAdapter<ConversationEntryBase, *>? = null

    /** The message list over the message input and its Send button. */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val adapter = ConversationEntryAdapter(MessageTextRows).also { conversationAdapter = it }
        val list = RecyclerView(context).apply {
            id = R.id.conversation_entries
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        val input = EditText(context).apply {
            id = R.id.send_message_text_field
            doOnTextChanged(conversationViewModel::onMessageInputTextChanged)
        }
        val send = Button(context).apply {
            id = R.id.chat_send_message_button
            text = "Send"
            setOnClickListener { conversationViewModel.sendMessage() }
        }
        val inputRow = LinearLayout(context).apply {
            addView(input, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(send)
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(list, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
            addView(inputRow)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The input shows the view model's text, which sending clears.
        val input = view.findViewById<EditText>(R.id.send_message_text_field)!!
        conversationViewModel.messageInputText.observe(viewLifecycleOwner) {
            if (input.text.toString() != it) input.setText(it)
        }
        viewLifecycleOwner.lifecycleScope.launch(block = EntriesSubscription(this))
        viewLifecycleOwner.lifecycleScope.launch(block = ScrollSubscription(this))
        viewLifecycleOwner.lifecycleScope.launch(block = HighlightMessageSubscription(this))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        conversationAdapter = null
    }

    /** Shows the newest entry, the last of the list. */
    internal fun scrollToPosition() {
        val list = view?.findViewById<RecyclerView>(R.id.conversation_entries) ?: return
        val count = list.adapter?.itemCount ?: 0
        if (count > 0) list.scrollToPosition(count - 1)
    }

    internal fun showToast(text: String) {
        Toast.makeText(requireContext(), text, Toast.LENGTH_SHORT).show()
    }

    internal fun announceForAccessibility(state: NotificationBadgeState) {
        if (state == NotificationBadgeState.NewMessages) {
            view?.announceForAccessibility(getString(R.string.smi_message_received_event_accessibility))
        }
    }

    internal fun announceForAccessibility(entry: ConversationEntryBase.TypingIndicatorEntry) {
        view?.announceForAccessibility(entry.participants.values.joinToString())
    }

    internal fun showPermissionsDialog(type: PermissionType) {
        val permission = if (type == PermissionType.Camera) Manifest.permission.CAMERA else Manifest.permission.READ_EXTERNAL_STORAGE
        requestPermissions(arrayOf(permission), type.ordinal)
    }

    internal fun openCamera() = startActivity(Intent(MediaStore.ACTION_IMAGE_CAPTURE))

    internal fun openGallery() = startActivity(Intent(Intent.ACTION_PICK).setType("image/*"))

    internal fun openFile() = startActivity(Intent(Intent.ACTION_GET_CONTENT).setType("*/*"))

    internal fun attachPhoto(file: File) = conversationViewModel.addImageToPreview(file)

    internal fun openSurvey(uri: Uri) = startActivity(Intent(Intent.ACTION_VIEW, uri))

    internal fun openRichLink(link: LinkItem) = startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link.url)))

    internal fun openFileViewer(asset: FileAsset) {
        asset.url?.let { startActivity(Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(it), asset.mimeType)) }
    }

    internal fun jumpTo(messageId: String) = conversationViewModel.setHighLightMessage(messageId)

    /** The message the list shows selected (the highlighted one). */
    internal var selectedMessageId: String? = null
        private set

    internal fun selectMessage(messageId: String) {
        selectedMessageId = messageId
    }

    internal val commonViewModel: CommonViewModel by activityViewModels()

    /** Opens the pre-chat form over the conversation in the given view mode. */
    internal fun openPreChatViewer(mode: PreChatViewMode) {
        val form = PreChatFragment()
        form.arguments = ConversationFragmentDirections.actionConversationFragmentToPreChatViewerDialog(configuration, mode.value).arguments
        form.show(childFragmentManager, PreChatFragment::class.java.name)
    }
}

/** One TextView per entry, with the text of a message (the other entries' rows stay empty). */
private object MessageTextRows : EntryAdapterDelegate<ConversationEntryBase> {
    override fun getViewType(entry: ConversationEntryBase): Int = 0

    override fun createViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun bindViewHolder(viewHolder: RecyclerView.ViewHolder, entry: ConversationEntryBase) {
        val message = entry is ConversationEntryBase.OutboundMessageEntry || entry is ConversationEntryBase.InboundMessageEntry
        val content = (entry.payload as? EntryPayload.MessagePayload)?.abstractMessage?.content
        (viewHolder.itemView as TextView).text = (content as? StaticContentFormat.TextFormat)?.text?.takeIf { message }
    }

    override fun itemsInserted(entries: List<Pair<ConversationEntry, Int>>, range: Pair<Int, Int>) = Unit

    override fun visibleItemsChanged(entries: List<Pair<ConversationEntry, Int>>) = Unit
}
