package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

/**
 * The step before the conversation: live chat is reachable when the chat service is online and
 * within its business hours; then the chat starts, otherwise the customer is offered the secure
 * inbox and contact us instead.
 */
@Composable
fun LiveChatScreens(
    viewModel: LiveChatViewModel,
    startChat: () -> Unit,
    openInbox: () -> Unit,
    navigateToContact: () -> Unit,
) {
    val withinHours by viewModel.withinHours.collectAsState(initial = null)
    val online by viewModel.isOnline.collectAsState(initial = null)
    when {
        withinHours == true && online == true -> LaunchedEffect(Unit) { startChat() }
        withinHours == null || online == null -> SpinnerOverlay(true)
        else -> {
            TrackPage(AnalyticsHelper.PageName.LIVE_CHAT_OUTSIDE_BUSINESS_HOUR)
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text(stringResource(R.string.live_chat_outsidebusinesshours_title))
                Text(stringResource(R.string.live_chat_business_hours))
                PrimaryButton(openInbox, stringResource(R.string.go_to_secure_inbox), Modifier.fillMaxWidth())
                PrimaryButton(navigateToContact, stringResource(R.string.contact_us), Modifier.fillMaxWidth())
            }
        }
    }
}
