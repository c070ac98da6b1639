// Stand-in for the chat SDK's pre-chat form view model (com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel),
// which the tree lacks and no registry serves; its factory (app.ui.PreChatViewModelFactory) and the form's handlers
// are in the tree. Only the member they read: the form's state.
package com.salesforce.android.smi.ui.internal.prechat

import androidx.lifecycle.ViewModel
import app.ui.PreChatState2

class PreChatViewModel(val preChatState: PreChatState2) : ViewModel()
