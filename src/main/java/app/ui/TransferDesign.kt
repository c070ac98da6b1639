package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import ca.teldelor.MobileBanking.accounts.data.models.Account

// Design pieces the transfer screens (TransferScreens.kt) call.

/** Thin line colour between transfer rows. */
val DividerColor: Color = Color(0x1F000000)

/** Background of a notice row. */
val NoticeBackground: Color = Color(0xFFFFF4E5)

/** [StyledText] for any char sequence (styled text keeps its spans) with an optional weight. */
@Composable
fun StyledText(
    text: CharSequence,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    style: TextStyle = LocalTextStyle.current,
) = AppText(
    text as? AnnotatedString ?: AnnotatedString(text.toString()), modifier, color,
    fontWeight = fontWeight, textAlign = textAlign, style = style,
)

/** Bold title of a row. */
@Composable
fun HeaderText(text: String, modifier: Modifier = Modifier) =
    AppText(text, modifier, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.body1)

@Composable
fun PlainText(text: String, modifier: Modifier = Modifier, style: TextStyle = LocalTextStyle.current) =
    AppText(text, modifier, style = style)

@Composable
fun AnnotatedText(text: AnnotatedString, modifier: Modifier = Modifier) =
    AppText(text, modifier, style = MaterialTheme.typography.body2)

/** [text] with the first occurrence of [part] in bold. */
fun highlight(text: String, part: String): AnnotatedString =
    highlightText(text, part, SpanStyle(fontWeight = FontWeight.Bold))

/** Name, number and balance of an account; a source account shows its available balance. */
@Composable
fun AccountSummary(account: Account, isSource: Boolean, horizontalAlignment: Alignment.Horizontal = Alignment.Start) {
    Column(horizontalAlignment = horizontalAlignment) {
        AppText(account.displayName.orEmpty(), style = MaterialTheme.typography.body1)
        AppText(account.accountNumber.orEmpty(), color = MaterialTheme.colors.textSecondary, style = MaterialTheme.typography.body2)
        val balance = if (isSource) account.formattedAvailableBalance else account.formattedBalance
        if (balance != null) {
            AppText(balance, color = MaterialTheme.colors.textSecondary, style = MaterialTheme.typography.body2)
        }
    }
}

/** This text with [part] drawn in [style] (used for the limit amounts). */
fun String.toSplitAnnotatedString(part: String, style: SpanStyle): AnnotatedString = highlightText(this, part, style)
