/*
 * Holds reusable composable lambdas that draw contact and send-money UI with fixed sample data:
 * string-resource labels, SendMoneyScreen rows for named sample recipients, an add-contact row,
 * and sample confirmation and limits states. Some lambdas are built from others. fetchStateColumn
 * passes the empty-state and recipient lambdas as content to ContactActionButton, which is why
 * those lambdas are typed as RowScope content.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.models.Recipient

/** Composable lambdas shared by the contact and send-money screens. */
object ContactPreviews {

  /**
   * These are lambdas rather than plain values because stringResource only works inside
   * composition, so the text is resolved each time the lambda is invoked.
   */
  val selectContactText = @Composable {
    Text(text = stringResource(id = R.string.select_contact))
  }

  val eTransferRecipientText = @Composable {
    Text(text = stringResource(id = R.string.e_transfer_to_recipient))
  }

  /**
   * Unlike the fixed-name lambdas below, this one takes its recipient from the caller.
   */
  val sendMoneyRecipient: @Composable (Recipient) -> Unit = { recipient ->
    SendMoneyScreen(recipient = recipient)
  }

  /**
   * A new Recipient is built and filled through apply on every invocation. It has only a name and
   * an email address set.
   */
  val sendMoneyCosmo: @Composable RowScope.() -> Unit = {
    SendMoneyScreen(recipient = Recipient().apply {
      name = "Cosmo"
      emailAddress = "cosmo@mail.example"
    })
  }

  /**
   * fillMaxWidth gives the text the full row width, so TextAlign.Center centers it across that
   * width instead of inside a box that only wraps the text.
   */
  val depositsAmountText = @Composable {
    Text(
      text = stringResource(id = R.string.deposits_amount_hint),
      modifier = Modifier.fillMaxWidth(),
      style = MaterialTheme.typography.amountHint.copy(textAlign = TextAlign.Center)
    )
  }

  val sendMoneyAlice: @Composable RowScope.() -> Unit = {
    SendMoneyScreen(recipient = Recipient().apply {
      name = "Alice"
      emailAddress = "alice@mail.example"
    })
  }

  val sendMoneyBob: @Composable RowScope.() -> Unit = {
    SendMoneyScreen(recipient = Recipient().apply {
      name = "Bob"
      emailAddress = "bob@mail.example"
    })
  }

  /**
   * Shows the select_contact label as a bold h6 heading, inset 20dp horizontally and 16dp
   * vertically.
   */
  val sendMoneyRecipientRow: @Composable RowScope.() -> Unit = {
    Box(modifier = Modifier.padding(horizontal = 20.dp, vertical = 16.dp).fillMaxWidth()) {
      Text(
        text = stringResource(id = R.string.select_contact),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.h6
      )
    }
  }

  /**
   * The row is at least 56dp tall with asymmetric padding, and its children are centered
   * vertically.
   */
  val addContactRow: @Composable RowScope.() -> Unit = {
    Spacer(modifier = Modifier.height(8.dp))
    Row(
      modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 56.dp)
        .padding(PaddingValues(start = 16.dp, top = 8.dp, end = 24.dp, bottom = 8.dp)),
      verticalAlignment = Alignment.CenterVertically
    ) {
      // The 16dp end padding on this Box is the only gap between the icon and the label.
      Box(
        modifier = Modifier.padding(end = 16.dp),
      ) {
        // contentDescription is null, so accessibility services skip the icon and the add_contact
        // text beside it carries the meaning.
        Icon(
          painter = painterResource(id = R.drawable.ic_add),
          contentDescription = null,
          tint = MaterialTheme.colors.iconTint
        )
      }
      Text(text = stringResource(id = R.string.add_contact))
    }
  }

  /**
   * Passes an empty trailing lambda, so any action SendMoneyEmptyState triggers does nothing here.
   */
  val sendMoneyEmptyState: @Composable RowScope.() -> Unit = {
    SendMoneyEmptyState {}
  }

  /**
   * Stacks the empty state and then Alice, Bob and Cosmo, each inside a ContactActionButton whose
   * click does nothing.
   */
  val fetchStateColumn = @Composable {
    Column {
      ContactActionButton(onClick = {}, content = sendMoneyEmptyState)
      ContactActionButton(onClick = {}, content = sendMoneyAlice)
      ContactActionButton(onClick = {}, content = sendMoneyBob)
      ContactActionButton(onClick = {}, content = sendMoneyCosmo)
    }
  }

  /**
   * The column is fixed at 300 by 300 dp and scrolls vertically, so confirmation content taller
   * than 300dp stays reachable. The field holds "123" with a validation error attached.
   */
  val errorColumn = @Composable {
    Column(
      modifier = Modifier.size(width = 300.dp, height = 300.dp).verticalScroll(rememberScrollState()),
      horizontalAlignment = Alignment.CenterHorizontally
    ) {
      SendMoneyConfirmation(
        value = TextFieldValue("123"),
        onValueChange = {},
        error = Validator.ValidationResult.error("Error message")
      )
    }
  }

  /**
   * Shows an Empty limits state first, then a Success state built from sample send limits and
   * remaining totals. Both trailing lambdas are empty.
   */
  val emptyStateScreen = @Composable {
    Column(modifier = Modifier.padding(16.dp)) {
      SendMoneyLimitsState(state = FetchState.Empty()) {
      }
      SendMoneyLimitsState(
        state = FetchState.Success(
          ETransferLimits(
            GroupLimits(
              sendLimits = SendLimits(
                maxBalance = 1000.00,
                dailyMax = 3000.00,
                depositableBalanceMax = 20000.00,
                banksDailyMax = 10.00,
                banksMaxTransferPerContactForDay = 1500.00
              )
            ),
            RemainingTotals(
              totalMaxDailyPayments = 100.00,
              depositoryMaxAmount = 2000.00,
              totalMaxTransferAmountForDay = 2000.00,
            )
          )
        )
      ) {
      }
    }
  }
}
