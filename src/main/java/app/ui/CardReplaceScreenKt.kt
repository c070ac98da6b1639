/*
 * Shows the card-replacement summary for the card identified by referenceId. The screen collects
 * the view model's cardResult in a lifecycle-aware way and asks the view model to load the card
 * once when it enters composition. While cardResult has no data, only the top bar with its back
 * action is shown. When data arrives, the body shows the masked card number, the replace-request
 * text, three checkmarked notes and a Next button that calls onNext. A themed preview renders the
 * request text inside a snackbar demo.
 */
package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.CheckCircle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.R

@Composable
public fun CardReplaceScreen(referenceId: String, viewModel: CardReplaceViewModel, onBack: () -> Unit, onNext: () -> Unit) {
    val cardResult by viewModel.cardResult.collectAsStateWithLifecycle()
    // The Unit key runs this effect once per entry into composition, so a later referenceId passed
    // on recomposition does not trigger a reload.
    LaunchedEffect(Unit) {
        viewModel.loadCard(referenceId)
    }
    Scaffold(
        topBar = {
            TopBar(
                stringResource(R.string.manage_card_replace_title),
                navigationIcon = { BackNavigationIcon(onClick = onBack) },
            )
        },
    ) { padding ->
        Box(modifier = Modifier.padding(padding)) {
            // A null value here covers both the not-yet-loaded case and any result that carries no
            // data.
            val card = cardResult.data
            // Nothing is shown until the card has been loaded
            if (card != null) {
                CardReplaceSummaryContent(card, onNext)
            }
        }
    }
}

/**
 * Lays out the loaded card in a fixed order: the card view, the explanation, three checkmarked
 * notes, and then the Next button.
 */
@Composable
private fun CardReplaceSummaryContent(card: AccessCard2, onNext: () -> Unit) {
    Column(modifier = Modifier.padding(16.dp)) {
        AccessCardView(Modifier.padding(vertical = 32.dp), stringResource(R.string.access_card), card.maskedNumber)
        BodyText(stringResource(R.string.manage_card_replace_request))
        ActionItem(
            text = stringResource(R.string.manage_card_replace_keep_using),
            icon = { Icon(imageVector = Icons.Rounded.CheckCircle, contentDescription = null) },
            verticalAlignment = Alignment.CenterVertically,
        )
        ActionItem(
            text = stringResource(R.string.manage_card_replace_preauthorized),
            icon = { Icon(imageVector = Icons.Rounded.CheckCircle, contentDescription = null) },
            verticalAlignment = Alignment.CenterVertically,
        )
        ActionItem(
            text = stringResource(R.string.manage_card_replace_timeline),
            icon = { Icon(imageVector = Icons.Rounded.CheckCircle, contentDescription = null) },
            verticalAlignment = Alignment.CenterVertically,
        )
        // The weighted spacer takes up the column's leftover height, which pushes the Next button
        // to the bottom.
        Spacer(Modifier.weight(1f))
        PrimaryButton(onNext, stringResource(R.string.next), Modifier.fillMaxWidth())
    }
}

/**
 * Preview only, showing how the replace-request text looks inside a snackbar.
 */
@ThemedPreview
@Composable
private fun CardReplaceSnackbar() {
    SnackbarDemo(content = {
        BodyText(stringResource(R.string.manage_card_replace_request))
    })
}
