package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R

/** Entry step of the transfer between own accounts: the transfer form. */
@Composable
fun TransferEntryScreen(viewModel: FundsTransferViewModel, onNext: () -> Unit, onBack: () -> Unit) =
    FundsTransferScreen(viewModel, onNext, onBack)

/** Confirm step: the summary of the form; Finish submits it and a result moves on to success. */
@Composable
fun TransferConfirmScreen(viewModel: FundsTransferViewModel, onBack: () -> Unit, onNext: () -> Unit) =
    TransferFormScreen(viewModel, onBack, navigateToSuccess = onNext)

/** Success step: the transfer's reference; [onNext] starts another transfer, [onBack] leaves. */
@Composable
fun TransferSuccessScreen(viewModel: FundsTransferViewModel, onNext: () -> Unit, onBack: () -> Unit) {
    val result by viewModel.transferResult.collectAsStateWithLifecycle()
    Column(modifier = Modifier.fillMaxSize().padding(24.dp)) {
        Text(stringResource(R.string.success))
        Text(stringResource(R.string.confirmation_id, result?.value?.referenceId.orEmpty()))
        PrimaryButton(
            onClick = onNext,
            text = stringResource(R.string.transfer_more_funds),
            modifier = Modifier.fillMaxWidth().padding(top = 24.dp)
        )
        TextButton(onClick = onBack, modifier = Modifier.fillMaxWidth()) {
            Text(stringResource(R.string.done))
        }
    }
}
