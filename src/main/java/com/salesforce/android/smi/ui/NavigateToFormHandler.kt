/*
 * Navigates from the conversation to the form screen, passing the fragment's configuration along
 * as the navigation argument.
 */
package com.salesforce.android.smi.ui

import androidx.navigation.fragment.findNavController
import app.ui.ConversationEntryBase
import app.ui.navigateTo

internal class NavigateToFormHandler(private val fragment: ConversationFragment) : suspend (ConversationEntryBase) -> Unit {
    override suspend fun invoke(value: ConversationEntryBase) {
        // findNavController throws IllegalStateException if the fragment is not hosted inside a
        // NavHost.
        fragment.findNavController().navigateTo(ConversationFragmentDirections.actionConversationFragmentToFormFragment(fragment.configuration))
    }
}
