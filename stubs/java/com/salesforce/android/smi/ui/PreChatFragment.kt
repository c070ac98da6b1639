// Stand-in for the chat SDK's pre-chat form screen (com.salesforce.android.smi.ui.PreChatFragment), which the tree
// lacks and no registry serves; its arguments, directions, view model factories and split-out handlers
// (PreChatValidation, app.ui.PreChatSubmitHandler, the conversation view model producers) are in the tree. Only the
// members they call: the configuration (its navigation argument), the logger, the shared CommonViewModel, the form's
// PreChatViewModel and closing the form (a dialog). The form's state is made in the view mode the arguments name
// (app.ui.PreChatArgs' state) or else at conversation start.
package com.salesforce.android.smi.ui

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.ui.PreChatArgs
import app.ui.PreChatState2
import app.ui.PreChatViewModelFactoryProvider
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel
import java.util.logging.Logger

class PreChatFragment : DialogFragment() {
    internal val configuration: UIConfiguration
        get() = PreChatFragmentArgs.fromBundle(requireArguments()).configuration

    internal val logger: Logger = Logger.getLogger(PreChatFragment::class.java.name)

    internal val commonViewModel: CommonViewModel by activityViewModels()

    internal val preChatViewModel: PreChatViewModel by viewModels {
        PreChatViewModelFactoryProvider(PreChatState2(mode = viewMode())).invoke()
    }

    /**
     * The mode the conversation screen opened the form in (PreChatArgs); opened from the loading screen
     * (PreChatFragmentArgs, no mode), the form starts the conversation.
     */
    private fun viewMode(): PreChatViewMode =
        if (requireArguments().containsKey("state")) PreChatViewMode.fromValue(PreChatArgs.fromBundle(requireArguments()).state)
        else PreChatViewMode.ConversationStart
}
