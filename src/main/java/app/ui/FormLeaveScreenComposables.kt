/*
 * Provides two composable row lambdas: one shows the localized exit-confirmation text in the form
 * confirm color, the other shows the localized cancel text in the form cancel color.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R

object FormLeaveScreenComposables {
    val exitScreenBody: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.smi_form_message_exit_screen_confirm),
            color = MaterialTheme.formColors.confirmText,
        )
    }
    val cancelButton: @Composable RowScope.() -> Unit = {
        Text(
            stringResource(R.string.smi_form_message_exit_screen_cancel),
            color = MaterialTheme.formColors.cancelText,
        )
    }
}
