package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import com.salesforce.android.smi.ui.ConversationFragment
import com.salesforce.android.smi.ui.ConversationFragmentArgs
import com.salesforce.android.smi.ui.LoadingFragmentArgs

/**
 * The live chat screen's chat part: opens the chat SDK's conversation screen for the configuration
 * it is given ([LoadingFragmentArgs]).
 */
class LiveChatLoadingFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        FragmentContainerView(inflater.context).apply { id = View.generateViewId() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val configuration = LoadingFragmentArgs.fromBundle(requireArguments()).configuration
            val conversation = ConversationFragment()
            conversation.arguments = ConversationFragmentArgs(configuration).toBundle()
            childFragmentManager.beginTransaction().add(view.id, conversation).commit()
        }
    }
}
