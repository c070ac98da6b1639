/*
 * Collects option items into the adapter only while the fragment's lifecycle is RESUMED.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.ConversationOptionsAdapter

internal suspend fun ConversationOptionsFragment.observeOptionItemsInDialogWhenResumed(
    optionItemsAdapter: ConversationOptionsAdapter
) {

    // repeatOnLifecycle cancels the collection when the fragment leaves RESUMED, starts it again
    // on each resume, and suspends until the lifecycle is destroyed.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectOptionItems(optionItemsAdapter) }
}
