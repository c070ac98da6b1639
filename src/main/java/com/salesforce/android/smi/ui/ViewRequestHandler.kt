/*
 * Dispatches each view request from the shared view model to the fragment method for that request
 * type.
 */
package com.salesforce.android.smi.ui

import app.ui.ViewRequest

internal class ViewRequestHandler(private val fragment: ConversationFragment) : suspend (ViewRequest) -> Unit {
    override suspend fun invoke(value: ViewRequest) {
        // Permission, file and text requests pass their data on to the fragment; request types
        // that match no branch fall to else and are ignored.
        when(value) {
            is ViewRequest.PermissionRequest -> fragment.showPermissionsDialog(value.permissionType)

            // Attachments
            is ViewRequest.FileRequest -> fragment.attachPhoto(value.file)

            // Actions
            is ViewRequest.TextRequest -> fragment.jumpTo(value.text)
            ViewRequest.CloseRequest -> fragment.openCamera()
            ViewRequest.BackRequest -> fragment.openGallery()
            ViewRequest.ReloadRequest -> fragment.openFile()

            else -> {}
        }
    }
}
