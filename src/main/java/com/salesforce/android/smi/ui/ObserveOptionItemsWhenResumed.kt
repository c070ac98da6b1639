/*
 * Keeps option items flowing into the adapter, with collection limited to the times the fragment
 * is RESUMED.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ui.ConversationOptionsAdapter

internal suspend fun ConversationOptionsFragment.observeOptionItemsWhenResumed(optionItemsAdapter: ConversationOptionsAdapter) {

    // Each resume starts a fresh collection and each pause cancels it, so the adapter gets the
    // current list after every resume.
    lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) { collectOptionItems(optionItemsAdapter) }
}
