/*
 * A dialog owned by the conversation options fragment whose back press closes that fragment's
 * search view before it cancels the fragment's dialog.
 */
package com.salesforce.android.smi.ui

import android.app.Dialog
import com.google.android.material.search.SearchView
import android.content.Context

internal class ConversationOptionsDialog(
    private val owner: ConversationOptionsFragment,
    context: Context,
    theme: Int
) : Dialog(context, theme) {

    // Hides an open search view first; cancels the dialog once the search view is hidden.
    @Suppress("DEPRECATION")
    @Deprecated("Non deprecated option requires API 33+")
    override fun onBackPressed() {
        // With no binding or search view the subject is null, so it falls to the else branch,
        // whose safe call yields null, and the elvis then cancels the dialog.
        when (owner.binding?.searchResultBinding?.searchView?.currentTransitionState) {
            SearchView.TransitionState.HIDDEN -> {
                owner.dialog?.cancel()
            }
            else -> {
                // Any state other than HIDDEN, including a transition still running, hides the
                // search view and keeps the dialog open.
                owner.binding?.searchResultBinding?.searchView?.hide()
            }
        } ?: owner.dialog?.cancel()
    }
}
