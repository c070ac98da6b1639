/*
 * Acts on the pre-chat view mode: session start opens mid-session pre-chat, and a submission
 * receipt opens the pre-chat viewer.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode

internal class PreChatModeHandler(private val fragment: ConversationFragment) : suspend (PreChatViewMode?) -> Unit {
    override suspend fun invoke(value: PreChatViewMode?) {
        // A null value and any other mode are ignored.
        value?.apply {
            when (this) {
                PreChatViewMode.SessionStart -> fragment.commonViewModel.openMidSessionPreChat()
                PreChatViewMode.SubmissionReceipt -> fragment.openPreChatViewer(this)
                else -> {}
            }
        }
    }
}
