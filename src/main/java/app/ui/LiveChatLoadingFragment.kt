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

    private var containerId = View.NO_ID

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        if (containerId == View.NO_ID) containerId = savedInstanceState?.getInt(KEY_CONTAINER_ID, View.NO_ID) ?: View.NO_ID
        if (containerId == View.NO_ID) containerId = View.generateViewId()
        return FragmentContainerView(inflater.context).apply { id = containerId }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CONTAINER_ID, containerId)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            val configuration = LoadingFragmentArgs.fromBundle(requireArguments()).configuration
            val conversation = ConversationFragment()
            conversation.arguments = ConversationFragmentArgs(configuration).toBundle()
            childFragmentManager.beginTransaction().add(view.id, conversation).commit()
        }
    }

    private companion object {
        const val KEY_CONTAINER_ID = "live_chat_container_id"
    }
}
