package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

/**
 * The MDC success step that MdcNavGraph calls. It shows what the left-out
 * ChequeDepositScreensKt.ChequeDepositScreen shows (its page scaffold, PageScreenKt2, is not built):
 * a close cross, the confirmation number, "your cheque submitted", "cheque destroy", the deposit's
 * account, amount and images, and "deposit another cheque", from built composables.
 */
@Composable
fun ChequeDepositScreens(viewModel: MdcViewModel, onNavigateBack: () -> Unit, onNavigateReset: () -> Unit) {
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.your_cheque_submitted),
                navigationIcon = { Toolbar(onClick = onNavigateBack) }
            )
        }
    ) { padding ->
        val form = viewModel.depositFormState
        Column(Modifier.padding(padding).verticalScroll(rememberScrollState())) {
            PageScreenKt.PageScreen(
                AnalyticsHelper.PageName.DEPOSIT_CHEQUE_SUCCESS, null,
                viewModel.depositResult.value?.value?.result?.intriaConfirmationNumber.orEmpty(),
                stringResource(R.string.cheque_destroy), null,
                stringResource(R.string.deposit_another_cheque), onNavigateReset, null, null,
                // Defaults: the checkmark icon (2), text alignment (0x10), no second button
                // (0x80, 0x100).
                currentComposer, 0, 0x192
            )
            ToAccountRow(stringResource(R.string.deposits_destination), form.accounts.value)
            TransferDivider()
            ChequeField(value = form.amount.value)
            ChequeImage(stringResource(R.string.deposits_front_of_cheque), form.frontImage.value)
            ChequeImage(stringResource(R.string.deposits_back_of_cheque), form.backImage.value)
        }
    }
}
