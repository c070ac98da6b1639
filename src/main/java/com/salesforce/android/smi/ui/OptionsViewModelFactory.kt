/*
 * Builds the view model factory for the options fragment's conversation, reading conversationId
 * from the fragment's configuration each time it is invoked.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelProvider
import app.ui.ConversationViewModelFactory
import com.salesforce.android.smi.core.CoreClient

internal class OptionsViewModelFactory(
    private val coreClient: CoreClient,
    private val fragment: ConversationOptionsFragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // configuration is read at call time, so it must be set before the factory is requested.
        return ConversationViewModelFactory.create(coreClient, fragment.configuration.conversationId)
    }
}
