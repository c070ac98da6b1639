// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.ui.internal.dialog

/**
 * The permission a dialog asks the user to grant in the settings.
 */
enum class PermissionType {
    Camera,
    Storage
}
