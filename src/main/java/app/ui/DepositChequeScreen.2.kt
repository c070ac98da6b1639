package app.ui

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.mdc.data.MdcRepository
import ca.teldelor.MobileBanking.models.api.EligibleAccountsResponse

/**
 * Confirmation screen for a cheque deposit. onConfirm runs only after the deposit returns a
 * confirmation number.
 */
@Composable
fun DepositChequeScreen(
    chequeState: ChequeState,
    onEdit: () -> Unit,
    onConfirm: () -> Unit
) {
    // The same page name tags the error analytics in DepositChequeContent.
    val pageTitle = AnalyticsHelper.PageName.DEPOSIT_CHEQUE_CONFIRM

    TrackScreenView(pageTitle)
    // The back arrow calls onEdit, the same as the Edit button, so back returns to editing.
    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.confirm),
                navigationIcon = {
                    BackIconButton(onClick = { onEdit() })
                }
            )
        }
    ) { paddingValues ->
        DepositChequeContent(
            modifier = Modifier.padding(paddingValues),
            chequeState = chequeState,
            onEdit = onEdit,
            onSuccess = onConfirm
        )
    }
}

@Composable
fun DepositChequeContent(
    modifier: Modifier = Modifier,
    chequeState: ChequeState,
    onEdit: () -> Unit,
    onSuccess: () -> Unit
) {
    Surface {
        Box(
            modifier = modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                AccountField(
                    stringResource(R.string.deposits_destination),
                    chequeState.chequeDataHolder.account.value
                )
                ChequeDivider()

                ChequeField(
                    value = chequeState.chequeDataHolder.amount.value
                )

                ChequeImage(
                    stringResource(R.string.deposits_front_of_cheque),
                    chequeState.chequeDataHolder.frontImage.value
                )

                ChequeImage(
                    stringResource(R.string.deposits_back_of_cheque),
                    chequeState.chequeDataHolder.backImage.value
                )

                // The weight takes the Column's leftover height, and bottom alignment keeps the
                // buttons at the bottom of the screen.
                Row(
                    modifier = Modifier.weight(1f),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Bottom
                ) {
                    // Confirm only starts the deposit. Its result comes back through
                    // depositFetchState, which drives the overlay below.
                    ButtonsPrimaryAndSecondary(
                        primaryButtonText = stringResource(R.string.confirm),
                        secondaryButtonText = stringResource(R.string.edit),
                        onPrimaryButtonClick = chequeState::depositCheque,
                        onSecondaryButtonClick = onEdit
                    )
                }
            }

            // Drawn after the Column inside the centred Box, so the spinner or error card sits on
            // top of the form.
            when (val state = chequeState.depositFetchState.value) {
                is FetchState.Empty -> {
                    // An Empty fetch state shows as loading.
                    LoadingSpinner(true)
                }
                is FetchState.Success -> {
                    (state.readRemoteOnly() as DepositResponse).result?.pplusConfirmationNumber
                        ?.let {
                            // Keyed on the confirmation number, so onSuccess runs once per number
                            // rather than on every recomposition. A Success without a confirmation
                            // number never navigates.
                            LaunchedEffect(it) {
                                onSuccess()
                            }
                        }
                }
                is FetchState.Failure -> {
                    val context = LocalContext.current
                    val errorMessage = state.error.getDisplayError(context)

                    // The constant key logs the error once while Failure stays in composition.
                    // Leaving Failure and coming back logs it again.
                    LaunchedEffect(true) {
                        AnalyticsHelper.writeTransactionError(
                            AnalyticsHelper.TransactionType.Error,
                            null,
                            AnalyticsHelper.TransactionCategories.Deposit,
                            AnalyticsHelper.TransactionNames.DepositCheque.value,
                            AnalyticsHelper.PageName.DEPOSIT_CHEQUE_CONFIRM.toString(),
                            state.error.code.toString(),
                            "backend",
                            errorMessage
                        )
                    }
                    AlertErrorCard(
                        errorText = errorMessage
                    )
                }
                // With no fetch state, nothing is drawn over the form.
                null -> Unit
            }
        }
    }
}


/**
 * Each field is followed by its own divider, so callers add none after it.
 */
@Composable
fun ChequeField(
    label: String? = stringResource(R.string.amount),
    value: String
) {
    val parsedValue = CurrencyTextWatcher.convertCurrencyToCommaStyle(value)
    ChequeTextBlock(label) {
        Text(
            text = parsedValue!!,
            textAlign = TextAlign.End,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.body1
        )
    }
    ChequeDivider()
}

@Composable
fun ChequeImage(
    label: String,
    rawImageData: ByteArray?
) {
    ChequeTextBlock(label) {
        // With no image bytes, only the label and divider are drawn.
        if (rawImageData != null) {
            val imageModifier = Modifier
                .width(180.dp)
                .height(90.dp)
                .aspectRatio(16f / 9f)
                .padding(top = 8.dp)
            Image(
                bitmap = decodeCheque(rawImageData),
                contentDescription = "",
                modifier = imageModifier
            )
        }
    }
    ChequeDivider()
}

/**
 * decodeByteArray returns null for bytes it cannot decode, so the bytes passed here must be a
 * decodable image.
 */
@Composable
fun decodeCheque(chequeBytes: ByteArray): ImageBitmap =
    BitmapFactory
        .decodeByteArray(chequeBytes, 0, chequeBytes.size)
        .asImageBitmap()

@Composable
@Preview
fun DepositChequePreview() {
    // Offline stand-in for the deposit API so the preview needs no backend
    val depositApi = object : DepositApi {
        override suspend fun getEligibleAccounts(): EligibleAccountsResponse = EligibleAccountsResponse()

        override suspend fun depositCheque(request: DepositRequest): DepositResponse = DepositResponse()
    }

    val mockRepository = MdcRepository(depositApi, CacheStore())

    val context = LocalContext.current
    val chequeState = ChequeState(
        context,
        AccountsRepository(mockRepository),
        mockRepository
    )

    ChequePreviewContainer {
        DepositChequeScreen(
            chequeState = chequeState,
            onEdit = {},
            onConfirm = {}
        )
    }
}
