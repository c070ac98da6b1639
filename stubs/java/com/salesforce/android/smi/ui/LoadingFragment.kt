// Stand-in for the chat SDK's loading screen (com.salesforce.android.smi.ui.LoadingFragment), which the tree lacks and
// no registry serves; its arguments, directions and split-out handlers (LoadingFragment*.kt) are in the tree. Only the
// members they call: the configuration (its navigation argument), the logger, and the two ways out of the screen,
// to the conversation or to the pre-chat form (LoadingFragmentDirections).
package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import java.util.logging.Logger

class LoadingFragment : Fragment() {
    internal val configuration: UIConfiguration
        get() = LoadingFragmentArgs.fromBundle(requireArguments()).configuration

    internal val logger: Logger = Logger.getLogger(LoadingFragment::class.java.name)

    internal fun openConversation() {
        findNavController().navigate(LoadingFragmentDirections.actionLoadingToConversation(configuration))
    }

    internal fun openPreChat() {
        findNavController().navigate(LoadingFragmentDirections.actionLoadingToPreChat(configuration))
    }
}
