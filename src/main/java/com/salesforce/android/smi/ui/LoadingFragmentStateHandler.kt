package com.salesforce.android.smi.ui

import app.ui.LoadingState
import java.util.logging.Level

// Navigates according to the emitted loading state; a null state is ignored.
internal fun LoadingFragment.handleLoadingState(state: LoadingState?) {
    when (state) {
        LoadingState.Conversation -> openConversation()
        LoadingState.PreChat -> openPreChat()
        // LoadingActive only logs; navigation waits for a Conversation or PreChat state.
        LoadingState.LoadingActive -> logger.log(Level.WARNING, "Loading...")
        else -> {}
    }
}
