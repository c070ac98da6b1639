// Stand-in for the chat SDK's conversation screen (com.salesforce.android.smi.ui.ConversationFragment), which the
// tree lacks and no registry serves; its collectors and handlers (com/salesforce/android/smi/ui/*Collector,
// *Handler, *Announcer) are in the tree. Only the members they call: the screen's configuration (its navigation
// argument), its ConversationViewModel on the core client, and the actions they ask of the screen: toasts,
// accessibility announcements, the permission request, the camera, gallery and file pickers, links and files
// opened in other apps, selecting a message, and the message list's adapter and scrolling.
package com.salesforce.android.smi.ui

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.recyclerview.widget.RecyclerView
import app.ui.ConversationEntryBase
import app.ui.EntryListAdapter
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.conversation.model.NotificationBadgeState
import com.salesforce.android.smi.ui.internal.dialog.PermissionType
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
}
