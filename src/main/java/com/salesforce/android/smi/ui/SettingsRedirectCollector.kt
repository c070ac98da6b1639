/*
 * Opens the device's system settings screen whenever true arrives; a false value is ignored.
 */
package com.salesforce.android.smi.ui

import android.content.Intent
import android.provider.Settings

internal class SettingsRedirectCollector(
    private val fragment: ConversationFragment
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        if (value) {
            // startActivity throws if the fragment is not attached to an activity at this point.
            Intent(Settings.ACTION_SETTINGS).apply {
                fragment.startActivity(this)
            }
        }
    }
}
