/*
 * Forwards each navigation event from the options view model to handleNavigationEvent.
 */
package com.salesforce.android.smi.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ConversationOptionsFragment.collectNavigationEvents() {

    // If the view model or its flow is null, the call returns at once without collecting.
    conversationOptionsViewModel?.navigationEventFlow?.collectLatest { navigationEvent ->
        handleNavigationEvent(navigationEvent)
    }
}
