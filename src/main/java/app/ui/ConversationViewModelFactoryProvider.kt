package app.ui

import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.core.CoreClient

internal class ConversationViewModelFactoryProvider(
    private val client: CoreClient,
    private val fragment: PreChatFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // conversationId is read at call time, so the fragment's configuration must be available
        // by then.
        return ConversationViewModelFactory.create(client, fragment.uiConfiguration.conversationId)
    }
}
