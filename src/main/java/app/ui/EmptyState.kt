package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

/**
 * A page with nothing to list: [icon] over [title], and a button when [buttonText] is given.
 * The page is reported to analytics as [pageName].
 */
@Composable
fun EmptyState(
    pageName: AnalyticsHelper.PageName,
    title: CharSequence,
    icon: Painter,
    buttonText: String? = null,
    onButton: () -> Unit = {},
) {
    TrackPage(pageName)
    Column(
        Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(icon, contentDescription = null)
        TextWithUrls(
            title,
            Modifier.padding(vertical = 16.dp),
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.subtitle1,
        )
        if (buttonText != null) {
            PrimaryButton(onButton, buttonText, Modifier.fillMaxWidth())
        }
    }
}
