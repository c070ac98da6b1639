package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R

// Pieces the cheque deposit form (DepositChequeScreen.kt) calls.

/** The page shown instead of the form when the customer has no account to deposit to. */
@Composable
fun NoAccountsFound() = Column(
    Modifier.fillMaxWidth().padding(24.dp),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally
) {
    Image(painterResource(R.drawable.ic_empty_box), contentDescription = null)
    Text(stringResource(R.string.deposits_error_no_eligible_accounts_title), style = MaterialTheme.typography.h6)
    Text(stringResource(R.string.deposits_error_no_eligible_accounts_body))
}

/**
 * A picture field: [label] (in the error colour when [isError]) over [content], which shows the
 * taken [image]; a click runs [onClick] to take it.
 */
@Composable
fun ImageCaptureField(
    image: ByteArray?,
    label: String,
    isError: Boolean,
    onClick: () -> Unit,
    content: @Composable () -> Unit,
) = Column(Modifier.fillMaxWidth().clickable(onClick = onClick).testTag(label)) {
    Text(label, color = if (isError) MaterialTheme.colors.error else Color.Unspecified)
    if (image != null) content()
}
