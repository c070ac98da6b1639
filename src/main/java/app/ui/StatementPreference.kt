package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.statement.data.model.Preference
import java.math.BigDecimal

/** An account's statement delivery as the preferences list shows it: the account and how it gets its statements. */
data class StatementPreference(
    val account: Account,
    val preference: Preference,
    val onlineEligibility: Boolean,
)

fun previewStatementPreference(preference: Preference, onlineEligibility: Boolean, account: Account) =
    StatementPreference(account, preference, onlineEligibility)

fun previewPiggyBank() = Account("Piggy Bank", "1000001", BigDecimal("150.00"))

fun previewLimitedCredit() = Account("Limited Credit", "1000002", BigDecimal("900.00"))

fun previewOperating() = Account("Operating", "1000003", BigDecimal("12500.00"))

/** The account's name in the given style. */
@Composable
fun AccountSummary(account: Account, style: TextStyle) = Text(account.displayName.orEmpty(), style = style)

/** A failed load's message in place of the content. */
@Composable
fun ErrorAlert(message: String) = Text(message, Modifier.padding(16.dp), color = MaterialTheme.colors.error)
