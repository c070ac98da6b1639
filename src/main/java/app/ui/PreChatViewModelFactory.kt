/*
 * Supplies one PreChatState2 to each PreChatViewModel that ViewModelProvider asks this factory
 * for.
 */
package app.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel

class PreChatViewModelFactory(
    val state: PreChatState2
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is ignored and a PreChatViewModel is always built; the generic cast is
        // unchecked, so a different T fails only where the result is used.
        return PreChatViewModel(state) as T
    }

    companion object {
        fun create(state: PreChatState2): PreChatViewModelFactory {
            return PreChatViewModelFactory(state)
        }
    }
}
