package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R

/** Contact us (ContentActivity "contact_us"): the secure inbox and live chat. */
@Composable
fun ContactUsScreen(
    onInboxClick: () -> Unit,
    onLiveChatClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    Column {
        AppTopBar(stringResource(R.string.contact_us), navigationIcon = { BackButton(onClick = onBackClick) })
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            PrimaryButton(onInboxClick, stringResource(R.string.secure_inbox), Modifier.fillMaxWidth())
            PrimaryButton(onLiveChatClick, stringResource(R.string.live_chat), Modifier.fillMaxWidth())
        }
    }
}
