package com.salesforce.android.smi.ui.internal.dialog

/**
 * The permission a dialog asks the user to grant in the settings.
 */
enum class PermissionType {
    Camera,
    Storage
}
