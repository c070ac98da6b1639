/*
 * Shows the confirmation screen after a money transfer, built from the state that
 * SecurityQuestionState holds. SendMoneySuccessScreen pulls the account, recipient, message,
 * security question, answer, confirmation amount and send result from that view model. It passes
 * them as plain values to SendMoneySuccessContent, which draws the success header, the reused
 * transfer review and the two action buttons. Because the content takes only plain values, the
 * preview can render it with sample data and no view model.
 */
package app.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.Recipient
import java.math.BigDecimal

// ─── Screen ───────────────────────────────────────────────────────────────────

@Composable
public fun SendMoneySuccessScreen(
    viewModel: SecurityQuestionState,
    onDone: () -> Unit,
    onSendMore: () -> Unit,
) {
    // Account and recipient are read once per composition, while the send result below is
    // collected as a flow.
    val account = viewModel.account.value
    val recipient = viewModel.recipient.value
    // Collecting with the lifecycle stops updates while the screen is not at least started, and it
    // recomposes when the send result arrives.
    val sendResultState by viewModel.sendResultState.collectAsStateWithLifecycle()

    // The success content is only shown once both sides of the transfer are known
    if (account != null && recipient != null) {
        Scaffold { padding ->
            Box(modifier = Modifier.padding(padding)) {
                // The reference number stays empty until the send result is present and carries
                // fiReferenceNumber.
                val sendResult = sendResultState?.value
                val referenceNumber = sendResult?.fiReferenceNumber ?: ""
                // The amount comes from the raw confirmation value rather than from the send
                // result, and falls back to an empty string when there is no confirmation.
                val amount = viewModel.confirmation?.rawValue ?: ""
                SendMoneySuccessContent(
                    referenceNumber = referenceNumber,
                    account = account,
                    contact = recipient,
                    amount = amount,
                    note = viewModel.message.value,
                    question = viewModel.question.value,
                    answer = viewModel.answer.value,
                    onDone = onDone,
                    onSendMore = onSendMore,
                )
            }
        }
    }

    // The back handler sits outside the null check, so back triggers onDone even when the content
    // was never drawn, matching the Done button.
    BackHandler { onDone() }
}

// ─── Content ──────────────────────────────────────────────────────────────────

@Composable
public fun SendMoneySuccessContent(
    referenceNumber: String,
    account: Account,
    contact: Recipient,
    amount: String,
    note: String,
    question: String,
    answer: String,
    onDone: () -> Unit,
    onSendMore: () -> Unit,
) {
    // The tracking call sits in the content rather than the screen, so the preview below also runs
    // it.
    TrackPage(AnalyticsHelper.PageName.SEND_MONEY_SUCCESS)

    // Padding is applied after verticalScroll, so the insets scroll with the content: 16dp on each
    // side, 32dp at the top and 16dp at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(horizontal = 16.dp)
            .padding(top = 32.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The inner 8dp padding adds to the outer insets, so the header block sits 24dp from each
        // side edge.
        Column(
            modifier = Modifier.padding(8.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The icon has a null content description, so screen readers skip it and the headline
            // below carries the meaning.
            Icon(
                painter = painterResource(R.drawable.ic_checkmark_outlined),
                contentDescription = null,
                modifier = Modifier.size(80.dp),
                tint = Theme.colors.primary,
            )
            VerticalSpacer(10)
            Text(
                text = stringResource(R.string.money_sent),
                style = Theme.typography.headline,
            )
            VerticalSpacer(4)
            // The reference number fills the placeholder in the confirmation_id string resource.
            Text(
                text = stringResource(R.string.confirmation_id, referenceNumber),
                style = Theme.typography.body,
            )
            VerticalSpacer(12)
        }
        // The review section is the same composable used before sending, so the details match what
        // the user approved.
        TransferReviewContent(
            account = account,
            contact = contact,
            amount = amount,
            note = note,
            question = question,
            answer = answer,
        )
        Spacer(modifier = Modifier.weight(1f))
        // The fixed 10dp spacer keeps a gap between the review and the buttons.
        VerticalSpacer(10)
        PrimaryButton(
            onClick = onDone,
            text = stringResource(R.string.done),
            modifier = Modifier.fillMaxWidth(),
        )
        SecondaryButton(
            onClick = onSendMore,
            text = stringResource(R.string.send_more_money),
            modifier = Modifier.fillMaxWidth(),
        )
    }
}

// ─── Preview ──────────────────────────────────────────────────────────────────

@Preview
@Composable
private fun SendMoneySuccessPreview() {
    // Balance and available balance are given different values so the preview can show both
    // figures.
    val account = Account().also {
        it.setDisplayName("Checking Account")
        it.setAccountNumber("12345678")
        it.setBalance(BigDecimal.valueOf(1000.0))
        it.setAvailableBalance(BigDecimal.valueOf(800.0))
    }
    val contact = Recipient().also {
        it.setName("Bob L'\u00e9ponge")
        it.setEmailAddress("recipient@mail.example")
        it.setPhoneNumber("5555555555")
    }
    // The sample contact is passed through prepareRecipient before it is used, just as it is
    // handed on elsewhere.
    prepareRecipient(contact)
    // Wrapping in Theme supplies the colors and typography that the content reads from Theme.
    Theme {
        SendMoneySuccessContent(
            referenceNumber = "1234567890",
            account = account,
            contact = contact,
            amount = "100.2",
            note = "Happy Birthday!",
            question = "What is your pet's name?",
            answer = "Fluffy",
            onDone = {},
            onSendMore = {},
        )
    }
}
