/*
 * Supplies a view model factory on each call, built from the core client and the conversation id
 * in the pre-chat fragment's configuration.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelProvider
import app.ui.ConversationViewModelFactory
import com.salesforce.android.smi.core.CoreClient

/**
 * Produces the view model factory for the fragment's conversation.
 */
internal class ConversationViewModelProducer(
    private val client: CoreClient,
    private val fragment: PreChatFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The configuration is read at call time, not at construction.
        return ConversationViewModelFactory.create(client, fragment.configuration.conversationId)
    }
}
