/*
 * Creates the conversation view-model factory on demand from the client and the fragment's
 * conversationId, which is read only when this is invoked.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.core.CoreClient
import app.ui.ConversationViewModelFactory
import androidx.lifecycle.ViewModelProvider

internal class LoadingFragmentConversationViewModelFactory(
    private val client: CoreClient,
    private val fragment: LoadingFragment
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = ConversationViewModelFactory.create(client, fragment.configuration.conversationId)
}
