/*
 * Navigates to the form screen with the fragment's configuration, using the same destination and
 * arguments as NavigateToFormHandler.
 */
package com.salesforce.android.smi.ui

import androidx.navigation.fragment.findNavController
import app.ui.ConversationEntryBase
import app.ui.navigateTo

internal class NavigateToFormRetryHandler(private val fragment: ConversationFragment) : suspend (ConversationEntryBase) -> Unit {
    override suspend fun invoke(value: ConversationEntryBase) {
        // findNavController requires a NavHost ancestor and throws IllegalStateException
        // otherwise.
        fragment.findNavController().navigateTo(ConversationFragmentDirections.actionConversationFragmentToFormFragment(fragment.configuration))
    }
}
