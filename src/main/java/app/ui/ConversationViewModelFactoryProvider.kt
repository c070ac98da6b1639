/*
 * On each call builds a factory from the client and the fragment's configured conversation id, so
 * the configuration is read only when invoked, not at construction.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.core.CoreClient
import com.salesforce.android.smi.ui.PreChatFragment

internal class ConversationViewModelFactoryProvider(
    private val client: CoreClient,
    private val fragment: PreChatFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return ConversationViewModelFactory.create(client, fragment.configuration.conversationId)
    }
}
