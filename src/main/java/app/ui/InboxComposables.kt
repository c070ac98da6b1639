/*
 * Holds preview and small UI composables for the inbox create flow, plus an error dialog. The
 * state preview builds an AccountFormState, fills its account, alert and item holders, and then
 * passes it to InboxCreateScreen. ErrorComposable gets the failure's displayable message using the
 * current context and shows it in an AlertDialog. When the dialog is dismissed, that same message
 * and the error code are sent to AnalyticsHelper as a backend error.
 */
package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import java.math.BigDecimal

@Composable
fun PreviewComposable() {
    Scaffold {
        InboxCreateScreen(
            formState = AccountFormState()
        )
    }
}

@Composable
fun PreviewStateComposable() {
    Scaffold {
        val formState = AccountFormState()
        val accountList = formState.accounts()
        accountList.set(Account().apply {
            displayName = "Test Account #1"
            accountIdObj.accountNumber = "1234567"
            balance = BigDecimal.TEN
            balance = BigDecimal.TEN
        })

        formState.alerts().set(
            AlertStep("this is a test message", null, null, null, emptyList(), null)
        )
        // Sets the items content to 150 words of placeholder text, so the screen is previewed with
        // long content.
        formState.items().set(LoremIpsum(150).values.joinToString())
        InboxCreateScreen(formState)
    }
}

@Composable
fun SendButtonComposable() {
    Icon(
        painter = painterResource(R.drawable.send),
        contentDescription = stringResource(R.string.inbox_action_send)
    )
}

@Composable
fun SpinnerPreview() {
    SpinnerOverlay(showTextarea = true)
}

@Composable
fun ErrorComposable(error: FlowResult.Failure<*>) {
    val context = LocalContext.current

    val displayableMessage = error.displayableError().getDisplayError(context)

    AlertDialog(
        text = displayableMessage,
        onDismiss = { reportError(error, displayableMessage) }
    )
}

private fun reportError(
    error: FlowResult.Failure<*>,
    displayMessage: String
) {
    // The code is converted to a string, and the type is always Backend, whatever kind of failure
    // was passed in.
    AnalyticsHelper.sendError(
        errorCode = error.displayableError().code.toString(),
        errorType = AnalyticsHelper.ErrorType.Backend,
        errorMessage = displayMessage
    )
}

@Composable
fun MessageTextComposable(
    item: AlertStep
) {
    TextWithUrls(
        text = item.text
    )
}

@Composable
fun ItemTextComposable(
    item: AlertStep
) {
    TextWithUrls(
        text = item.text
    )
}

@Composable
fun AccountPickerPreview(
    accountSelection: Account
) {

    AccountPicker(
        accountSelection = accountSelection
    )
}
