// Stand-in for the chat SDK's shared screen view model (com.salesforce.android.smi.ui.internal.common.CommonViewModel),
// which the tree lacks and no registry serves. Only the members its callers use: the action menu and camera
// bindings ask for the camera, a file or the gallery; the conversation screen collects those requests from `flow`
// (ViewRequestCollector, ViewRequestHandler, which turns CloseRequest into the camera, ReloadRequest into the
// file picker and BackRequest into the gallery). The pre-chat form (PreChatSubmitHandler) asks the conversation
// screen, through `preChatEventFlow` (which PreChatEventCollector collects with PreChatStateHandler), to route the
// conversation again with the submitted fields; the conversation screen (PreChatModeHandler) asks, the same way, for
// the form in session-start mode (a ViewModeState, which PreChatStateHandler opens with openPreChatViewer).
package com.salesforce.android.smi.ui.internal.common

import androidx.lifecycle.ViewModel
import app.ui.PreChatViewState
import app.ui.ViewRequest
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

class CommonViewModel : ViewModel() {
    private val requests = MutableSharedFlow<ViewRequest>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    internal val flow: SharedFlow<ViewRequest> = requests

    fun openCamera() {
        requests.tryEmit(ViewRequest.CloseRequest)
    }

    fun openFile() {
        requests.tryEmit(ViewRequest.ReloadRequest)
    }

    fun openGallery() {
        requests.tryEmit(ViewRequest.BackRequest)
    }

    private val preChatEvents = MutableSharedFlow<PreChatViewState>(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    internal val preChatEventFlow: SharedFlow<PreChatViewState> = preChatEvents

    fun openMidSessionPreChat() {
        preChatEvents.tryEmit(PreChatViewState.ViewModeState(PreChatViewMode.SessionStart))
    }

    fun retryWithRoutingAttributes(fields: List<PreChatField>, otherFields: List<PreChatField>) {
        preChatEvents.tryEmit(PreChatViewState.FieldListsState(fields, otherFields))
    }
}
