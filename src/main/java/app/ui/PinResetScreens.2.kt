package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import ca.teldelor.MobileBanking.accesscards.data.model.PinResetStatus
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import java.text.DateFormat
import java.util.Date

/**
 * The screen lists the details of the card whose PIN reset was requested. The displayed details
 * include: card number, instructions, and the time the pin reset expires. The screen also contains
 * a button to find an ATM for the PIN change.
 */
@Composable
fun PinResetScreen(refId: String, onRequestPinReset: () -> Unit, onFindAtm: () -> Unit) {
    val viewModel: ResetCardFinder = viewModel(factory = BankingApplication.holder.instance.factory)
    var card by remember { mutableStateOf<AccessCard2?>(null) }

    // Keyed on refId, so the lookup runs again when the reference changes. Until it returns, card
    // stays null and the scaffold body shows nothing.
    LaunchedEffect(refId) {
        card = viewModel.findCard(refId)
    }
    PinResetContent(card, onRequestPinReset, onFindAtm)

}

@Composable
fun PinResetContent(
    card: AccessCard2?,
    onRequestPinReset: () -> Unit,
    onFindAtm: () -> Unit
) {
    SnackbarDemo {

        // The back button calls onRequestPinReset. There is no separate back callback.
        Scaffold(topBar = {
            AppTopBar(
                title = stringResource(R.string.request_pin_reset),
                navigationIcon = {
                    BackButton(onClick = { onRequestPinReset() })
                }
            )
        }) { padding ->
            if (card != null) {
                // Details are drawn only once the lookup has produced a card. A null result leaves
                // just the top bar.
                PinResetDetails(Modifier.padding(padding), card, onFindAtm)
            }
        }
    }
}

@Composable
fun PinResetDetails(modifier: Modifier, card: AccessCard2, onFindAtm: () -> Unit) {
    TrackPage(AnalyticsHelper.PageName.PIN_RESET_DETAILS)
    Column {
        // Only this first section receives the scaffold padding through the modifier parameter.
        // The later sections start from a fresh Modifier.
        Column(modifier = modifier.padding(horizontal = 24.dp, vertical = 20.dp)) {
            Text(
                text = annotatedStringResource(R.string.pin_reset_already_requested)
            )
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = 20.dp),
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                Text(stringResource(R.string.access_card))
                Text(card.maskedNumber)
            }
        }
        Divider()
        Column(modifier = Modifier.padding(horizontal = 24.dp, vertical = 20.dp)) {
            Text(
                text = annotatedStringResource(R.string.pin_reset_complete_steps)
            )
            // Only the time of day is shown, in the device locale's short format, not the date.
            // With no pin reset or no date, the expiry line ends with an empty string.
            val date = card.pinReset?.date?.let { DateFormat.getTimeInstance(DateFormat.SHORT).format(it) } ?: ""
            Text(
                text = annotatedStringResource(R.string.pin_reset_expire_at) + AnnotatedString(date)
            )

            Row(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                Image(
                    painterResource(R.drawable.ic_error_outline_info),
                    null,
                )
                Text(
                    text = stringResource(R.string.pin_reset_complete_note),
                    modifier = Modifier.padding(horizontal = 16.dp),
                    style = MaterialTheme.typography.caption
                )
            }
        }

        AppTextButton(
            onClick = onFindAtm,
            text = stringResource(R.string.find_ATM_pin_change),
            modifier = Modifier.fillMaxWidth().padding(24.dp)
        )
    }
}

@Preview
@Composable
fun PinResetScreenPreview() {
    // This builds the card directly and calls PinResetContent, so the preview never goes through
    // the view model lookup.
    val card = AccessCard2(
        maskedNumber = "*9807",
        cardName = "",
        status = CardStatus.OPEN,
        pinReset = PinReset(
            token = "",
            status = PinResetStatus.SUCCESSFUL,
            date = Date(2015720848000),
        ),
        transactions = emptyList()
    )
    return SnackbarDemo {
        PinResetContent(card, {}, {})
    }
}
