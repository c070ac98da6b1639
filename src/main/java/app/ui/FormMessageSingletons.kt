/*
 * Holds a shared composable lambda for the form footer's back label, taking its text from a string
 * resource and its colour from the theme.
 */
package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.salesforce.android.smi.ui.R

/**
 * As an object, the lambda is created once and reused by every caller.
 */
object FormMessageSingletons {
  // Back label shown in the form section footer
  val backLabel: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.smi_form_message_footer_back),
      color = MaterialTheme.smiColors.footerBackText,
    )
  }
}
