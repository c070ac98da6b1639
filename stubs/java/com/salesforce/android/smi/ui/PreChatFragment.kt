// Stand-in for the chat SDK's pre-chat form screen (com.salesforce.android.smi.ui.PreChatFragment), which the tree
// lacks and no registry serves; its arguments, directions, view model factories and split-out handlers
// (PreChatValidation, app.ui.PreChatSubmitHandler, the conversation view model producers) are in the tree. Only the
// members they call: the configuration (its navigation argument), the logger, the shared CommonViewModel, the form's
// PreChatViewModel and closing the form (a dialog). The form is the deployment's pre-chat form of the remote
// configuration, in the view mode the arguments name (app.ui.PreChatArgs' state) or else at conversation start.
package com.salesforce.android.smi.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.ui.PreChatArgs
import app.ui.PreChatState2
import app.ui.PreChatViewModelFactoryProvider
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.common.CommonViewModel
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel
import kotlinx.coroutines.launch
import java.util.logging.Logger

class PreChatFragment : DialogFragment() {
    internal val configuration: UIConfiguration
        get() = PreChatFragmentArgs.fromBundle(requireArguments()).configuration

    internal val logger: Logger = Logger.getLogger(PreChatFragment::class.java.name)

    internal val commonViewModel: CommonViewModel by activityViewModels()

    private var preChatState: PreChatState2? = null

    /** Made with the form once the remote configuration has given it. */
    internal val preChatViewModel: PreChatViewModel by viewModels {
        PreChatViewModelFactoryProvider(preChatState ?: PreChatState2(mode = viewMode())).invoke()
    }

    /**
     * The mode the conversation screen opened the form in (PreChatArgs); opened from the loading screen
     * (PreChatFragmentArgs, no mode), the form starts the conversation.
     */
    private fun viewMode(): PreChatViewMode =
        if (requireArguments().containsKey("state")) PreChatViewMode.fromValue(PreChatArgs.fromBundle(requireArguments()).state)
        else PreChatViewMode.ConversationStart

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            val remote = CoreClient.factory.create(requireContext(), configuration).retrieveRemoteConfiguration()
            val data = (remote as? Result.Success)?.data ?: return@launch
            val form = data.forms.firstOrNull()
            preChatState = PreChatState2(form?.formFields.orEmpty(), form?.hiddenFormFields.orEmpty(), data.termsAndConditions, viewMode())
        }
    }
}
