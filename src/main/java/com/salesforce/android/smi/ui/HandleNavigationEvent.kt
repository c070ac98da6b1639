/*
 * Maps options navigation events to actions: Close pops the back stack and all other events do
 * nothing.
 */
package com.salesforce.android.smi.ui

import androidx.navigation.fragment.findNavController
import com.salesforce.android.smi.ui.internal.options.ConversationOptionsViewModel

internal fun ConversationOptionsFragment.handleNavigationEvent(
    navigationEvent: ConversationOptionsViewModel.ConversationOptionsNavigationEvent
) {
    // The else branch drops every event but Close, so a new event type needs its own branch here.
    when (navigationEvent) {
        ConversationOptionsViewModel.ConversationOptionsNavigationEvent.Close -> findNavController().popBackStack()
        else -> {}
    }
}
