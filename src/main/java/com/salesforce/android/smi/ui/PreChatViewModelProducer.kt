package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelProvider
import app.ui.PreChatState2
import app.ui.PreChatViewModelFactory

/**
 * Produces the view model factory for the given pre-chat state.
 */
internal class PreChatViewModelProducer(
    private val state: PreChatState2,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Uses the state captured at construction, not a value read at call time.
        return PreChatViewModelFactory.create(state)
    }
}
