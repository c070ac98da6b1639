/*
 * Holds string resource ids for a dialog's text, defaulting to a failure alert with retry and
 * cancel buttons; either button id may be null.
 */
package app.ui

import androidx.annotation.StringRes
import com.salesforce.android.smi.ui.R

data class DialogConfig(
    @StringRes val titleRes: Int = R.string.smi_alert_title_failed,
    @StringRes val messageRes: Int = R.string.smi_alert_message_failed,
    @StringRes val positiveButtonRes: Int? = R.string.smi_alert_action_retry,
    @StringRes val negativeButtonRes: Int? = R.string.smi_action_cancel,
)
