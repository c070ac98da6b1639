// Stand-in for the chat SDK's conversation options screen (com.salesforce.android.smi.ui.ConversationOptionsFragment:
// the menu and message search of a conversation), which the tree lacks and no registry serves; its collectors
// (com/salesforce/android/smi/ui/Collect*.kt, HandleNavigationEvent.kt) are in the tree. Only the members they
// call: the configuration (its navigation argument), the options and conversation view models on the core client,
// hiding the keyboard, and (ConversationOptionsDialog, CollectSearchBarText) the screen's binding and its dialog,
// which is a ConversationOptionsDialog.
package com.salesforce.android.smi.ui

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.ConversationOptionsFragmentBinding
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.internal.conversation.ConversationViewModel
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel

class ConversationOptionsFragment : DialogFragment() {
    internal val configuration: UIConfiguration
        get() = ConversationOptionsFragmentArgs.fromBundle(requireArguments()).configuration

    private val coreClient: CoreClient
        get() = CoreClient.factory.create(requireContext(), configuration)

    private val optionsViewModel: ConversationOptionsViewModel by viewModels {
        viewModelFactory { initializer { ConversationOptionsViewModel(coreClient, configuration.conversationId) } }
    }

    private val chatViewModel: ConversationViewModel by viewModels {
        viewModelFactory { initializer { ConversationViewModel(coreClient, configuration.conversationId) } }
    }

    /** Null until the screen has its arguments. */
    internal val conversationOptionsViewModel: ConversationOptionsViewModel?
        get() = if (arguments == null) null else optionsViewModel

    internal val conversationViewModel: ConversationViewModel?
        get() = if (arguments == null) null else chatViewModel

    internal fun hideKeyboard() {
        val view = view ?: return
        (requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .hideSoftInputFromWindow(view.windowToken, 0)
    }

    internal var binding: ConversationOptionsFragmentBinding? = null
        private set

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = ConversationOptionsDialog(this, requireContext(), theme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ConversationOptionsFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
