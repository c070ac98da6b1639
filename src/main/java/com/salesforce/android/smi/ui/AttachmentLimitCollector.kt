/*
 * Shows a toast when the conversation's image attachment limit has been reached, each time a list
 * of files arrives.
 */
package com.salesforce.android.smi.ui

import java.io.File

internal class AttachmentLimitCollector(private val fragment: ConversationFragment) : suspend (List<File>) -> Unit {
    override suspend fun invoke(value: List<File>) {
        // The file list itself plays no part; only the view model's limit check decides whether
        // the toast appears.
        if (fragment.conversationViewModel.imageAttachmentLimitReached()) fragment.showToast(fragment.requireContext().getString(R.string.smi_alert_attachment_limit_reached))
    }
}
