package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.data.models.PaymentStatus
import ca.teldelor.MobileBanking.helpers.Utility
import java.text.DateFormat

/**
 * Details of the transfer selected in [viewModel]: amount, account, date, contact, message and the
 * status history of a sent transfer; a sent transfer still available can be renotified or stopped,
 * each after a confirmation.
 */
@Composable
fun PendingEtransferDetailsScreen(viewModel: EtransferHistoryViewModel, onBack: () -> Unit) {
    val details by viewModel.transferTransactionDetails.observeAsState()
    val renotifyResult by viewModel.renotifyStatus.collectAsState()
    val stopResult by viewModel.cancelStatus.collectAsState()
    var confirm by remember { mutableStateOf<Int?>(null) }

    val item = details?.component1()
    val title = item?.let { stringResource(if (it.isSent) R.string.etransfer_history_detail_to else R.string.etransfer_history_detail_from, it.contactName) } ?: ""
    Scaffold(topBar = { AppTopBar(title, navigationIcon = { BackButton(onClick = onBack) }) }) { padding ->
        val current = details
        if (current == null || item == null) {
            LoadingIndicator(true)
            return@Scaffold
        }
        val format = DateFormat.getDateInstance(DateFormat.LONG)
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(16.dp)) {
            DetailRow(stringResource(R.string.etransfer_history_detail_amount), Utility.formatCurrency(item.amount, true))
            current.component2()?.let {
                DetailRow(stringResource(if (item.isSent) R.string.etransfer_history_detail_fromAccount else R.string.etransfer_history_detail_toAccount), it)
            }
            item.date?.let { DetailRow(stringResource(R.string.etransfer_history_detail_date), format.format(it)) }
            item.contact?.value?.let { DetailRow(stringResource(R.string.etransfer_history_detail_contactDetails), it) }
            item.message?.let { DetailRow(stringResource(R.string.etransfer_history_detail_message), it) }
            if (item.isSent) {
                val history = current.component3()
                val historyText = when {
                    history == null -> stringResource(R.string.etransfer_history_detail_loading)
                    history.isEmpty() -> stringResource(R.string.etransfer_history_detail_unavailable)
                    else -> history.mapNotNull { entry ->
                        PaymentStatusMapKt.getStatusLabel(entry)?.let { "${format.format(entry.date)}\n${stringResource(it)}" }
                    }.joinToString("\n\n")
                }
                DetailRow(stringResource(R.string.etransfer_history_detail_statusHistory), historyText)
            }
            listOfNotNull(renotifyResult?.error, stopResult?.error).forEach { ErrorText(it.getDisplayError(LocalContext.current)) }
            if (item.isSent && item.paymentStatus == PaymentStatus.AVAILABLE) {
                PrimaryButton({ confirm = R.string.etransfer_history_renotify_alertMessage }, stringResource(R.string.etransfer_history_renotify), Modifier.fillMaxWidth())
                OutlinedTextButton({ confirm = R.string.etransfer_history_stop_alertMessage }, stringResource(R.string.etransfer_history_stop), Modifier.fillMaxWidth())
            }
        }
    }

    confirm?.let { message ->
        AlertDialog(
            onDismissRequest = { confirm = null },
            text = { AppText(stringResource(message)) },
            confirmButton = {
                TextButton(onClick = {
                    confirm = null
                    if (message == R.string.etransfer_history_renotify_alertMessage) viewModel.renotifySelectedTransfer() else viewModel.cancelSelectedTransfer()
                }) { AppText(stringResource(R.string.yes)) }
            },
            dismissButton = { TextButton(onClick = { confirm = null }) { AppText(stringResource(R.string.cancel)) } },
        )
    }
}

@Composable
private fun DetailRow(label: String, value: String) {
    Column(Modifier.padding(vertical = 8.dp)) {
        AppText(label, style = MaterialTheme.typography.caption)
        AppText(value)
    }
}
