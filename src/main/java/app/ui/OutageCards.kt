package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.models.api.Outage

/**
 * The service-interruption card: hidden once closed; closing hands on to onClose, the details
 * button to onActionClick.
 */
@Composable
fun OutageCard(outages: List<Outage>, modifier: Modifier = Modifier, onClose: () -> Unit, onActionClick: () -> Unit) {
    var expanded by remember { mutableStateOf(true) }
    AnimatedVisibility(expanded) {
        OutageCardSection(outages, modifier, { expanded = false; onClose() }, onActionClick)
    }
}

/** One outage gives its own title and icon; several give the shared title and icon. */
@Composable
fun OutageCardSection(outages: List<Outage>, modifier: Modifier = Modifier, onDismiss: () -> Unit, onDetails: () -> Unit) {
    var shown by remember(outages) { mutableStateOf(outages) }
    if (shown.isEmpty()) return
    val single = shown.size == 1
    val title = (if (single) shown[0].title else null)
        ?: stringResource(R.string.multiple_outages_title, shown.size)
    val iconRes = if (single) OutageIconMapper.iconRes(shown[0]) else R.drawable.ic_outage_notification
    OutageCard(title, iconRes, modifier, { shown = emptyList(); onDismiss() }, onDetails)
}

@Composable
fun OutageCard(title: String, iconRes: Int, modifier: Modifier = Modifier, onPrimary: () -> Unit, onSecondary: () -> Unit) {
    Card(modifier = modifier.padding(8.dp)) {
        Column {
            Row(modifier = Modifier.padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
                Image(painterResource(iconRes), null, Modifier.padding(8.dp))
                Text(title, fontSize = 16.sp, fontWeight = FontWeight.Bold)
            }
            Row(modifier = Modifier.align(Alignment.End)) {
                TextButton(onClick = onPrimary, modifier = Modifier.padding(8.dp)) { Text(stringResource(R.string.dismiss)) }
                TextButton(onClick = onSecondary, modifier = Modifier.padding(8.dp)) { Text(stringResource(R.string.details)) }
            }
        }
    }
}
