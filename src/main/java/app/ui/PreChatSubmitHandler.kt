/*
 * Reacts to a validation result for the pre-chat form: null is ignored, true resends routing
 * attributes from the current fields and then dismisses the fragment, false only logs.
 */
package app.ui

import com.salesforce.android.smi.ui.PreChatFragment
import java.util.logging.Level

internal class PreChatSubmitHandler(private val fragment: PreChatFragment) {

    operator fun invoke(valid: Boolean?) {
        if (valid == null) return
        if (valid) {
            fragment.commonViewModel.retryWithRoutingAttributes(
                fragment.preChatViewModel.preChatState.fields,
                fragment.preChatViewModel.preChatState.additionalFields
            )

            // dismisses fragment if valid.
            fragment.dismiss()
        } else {
            fragment.logger.log(Level.INFO, "Pre-Chat form failed validation.")
        }
    }
}
