/*
 * Builds the ViewModel factory for this conversation from the core client and the conversation id
 * in the fragment's configuration.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelProvider
import app.ui.ConversationViewModelFactory
import com.salesforce.android.smi.core.CoreClient

internal class CommonViewModelProducer(
    private val coreClient: CoreClient,
    private val fragment: ConversationFragment
) : () -> ViewModelProvider.Factory {
    /**
     * The configuration is read at call time, so the factory uses the conversation id held when
     * the ViewModel is first requested.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ConversationViewModelFactory.create(coreClient, fragment.configuration.conversationId)
}
