package com.salesforce.android.smi.ui

import android.app.Dialog
import com.google.android.material.search.SearchView
import app.ui.eni

internal class ConversationOptionsDialog(
    private val owner: ConversationOptionsFragment,
    context: eni,
    theme: Int
) : Dialog(context, theme) {

    // Hides an open search view first; cancels the dialog once the search view is hidden.
    @Suppress("DEPRECATION")
    @Deprecated("Non deprecated option requires API 33+")
    override fun onBackPressed() {
        // Without a binding or search view, the else branch yields null, so the elvis cancels the
        // dialog.
        when (owner.binding?.searchResult?.searchView?.currentTransitionState) {
            SearchView.TransitionState.HIDDEN -> {
                owner.dialog?.cancel()
            }
            else -> {
                // Any state but HIDDEN, including mid-transition, hides instead.
                owner.binding?.searchResult?.searchView?.hide()
            }
        } ?: owner.dialog?.cancel()
    }
}
