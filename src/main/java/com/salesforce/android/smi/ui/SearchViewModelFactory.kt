/*
 * On each call, creates a view model factory for the conversation named by the fragment's
 * configuration.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelProvider
import app.ui.ConversationViewModelFactory
import com.salesforce.android.smi.core.CoreClient

internal class SearchViewModelFactory(
    private val coreClient: CoreClient,
    private val fragment: ConversationOptionsFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // conversationId is read when the factory is requested, not when this provider is built.
        return ConversationViewModelFactory.create(coreClient, fragment.configuration.conversationId)
    }
}
