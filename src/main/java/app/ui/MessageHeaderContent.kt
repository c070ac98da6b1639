/*
 * Composes a message header in order: an avatar with the customer's initials, a sender label, a
 * short date-time stamp, an optional divider, then the body rendered from HTML. The showDivider
 * callback is read once per composition and decides both whether the divider appears and whether
 * the body shows in full or cut to one line.
 */
package app.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.models.CustomerDetails
import java.text.DateFormat

class MessageHeaderContent(
    private val message: CaseMessage,
    private val customerDetails: CustomerDetails?,
    private val showDivider: () -> Boolean
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // With no customer details, the initials pass through as null.
        MessageAvatar(message = message, initials = customerDetails?.customerInitials)
        // Customer-sent messages get the user label, all others the bank label, ellipsized on one
        // line.
        Text(
            modifier = Modifier.testRef("createdBy"),
            text = if (isFromCustomer(message))
                stringResource(R.string.user_sender) else stringResource(R.string.teldelor_bank),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start,
            style = Theme.textStyles.caption
        )
        Text(
            modifier = Modifier.testRef("createdAt"),
            text = remember(message.date) {
                // Keyed on message.date, so the default-locale SHORT date and time string is
                // rebuilt only when the date changes.
                DateFormat.getDateTimeInstance(
                    DateFormat.SHORT,
                    DateFormat.SHORT
                ).format(message.date)
            },
            maxLines = 1,
            textAlign = TextAlign.End,
            style = Theme.textStyles.body
        )
        val maxLines: Int
        if (showDivider()) {
            MessageDivider(
                Modifier.withTag("divider").testRef("dividerRef").padding(bottom = 16.dp)
            )
            // Unlimited lines when the divider shows; otherwise the body is cut to one ellipsized
            // line.
            maxLines = Integer.MAX_VALUE
        } else {
            maxLines = 1
        }
        // A null body is treated as empty text.
        Text(
            modifier = Modifier.padding(bottom = 16.dp).testRef("messageRef"),
            // 63: compact HTML mode
            text = fromHtml(message.body ?: "", 63).toAnnotatedString(),
            maxLines = maxLines,
            overflow = TextOverflow.Ellipsis,
            textAlign = TextAlign.Start,
            style = Theme.textStyles.message
        )
    }
}
