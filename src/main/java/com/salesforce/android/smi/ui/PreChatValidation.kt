/*
 * Acts on a pre-chat validation outcome through the fragment's nav controller and logger. True
 * navigates to the loading screen with the current configuration, false only logs, and null does
 * nothing.
 */
package com.salesforce.android.smi.ui

import androidx.navigation.fragment.findNavController
import java.util.logging.Level

/**
 * Validation handler; a null result is ignored.
 */
internal fun PreChatFragment.onValidationResult(valid: Boolean?) {
    if (valid == null) return
    if (valid) {
        val navController = findNavController()
        val preChatFragmentDirections = PreChatFragmentDirections.actionPreChatToLoading(configuration, true)
        navController.navigate(preChatFragmentDirections)
    } else {
        logger.log(Level.INFO, "Pre-Chat form failed validation.")
    }
}
