/*
 * Creates a factory from the state captured at construction, anew on each call.
 */
package app.ui

import androidx.lifecycle.ViewModelProvider

internal class PreChatViewModelFactoryProvider(private val state: PreChatState2) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return PreChatViewModelFactory.create(state)
    }
}
