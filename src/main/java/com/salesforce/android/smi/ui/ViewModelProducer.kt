/*
 * Builds the conversation ViewModel factory from the core client and the conversation id, which is
 * read from the fragment's configuration when invoked.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelProvider
import app.ui.ConversationViewModelFactory
import com.salesforce.android.smi.core.CoreClient

internal class ViewModelProducer(
    private val coreClient: CoreClient,
    private val fragment: ConversationFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ConversationViewModelFactory.create(coreClient, fragment.configuration.conversationId)
}
