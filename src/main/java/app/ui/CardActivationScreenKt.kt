/*
 * Shows a fading card activation prompt when the view model reports at least one card to activate.
 * The screen loads cards once, then decides visibility from the loaded result and a local flag.
 * The dismiss link sets the flag to hide the prompt and passes the current cards to the view
 * model. The content's close request calls onDone instead.
 */
package app.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R

@Composable
fun CardActivationScreen(
    viewModel: CardActivationViewModel,
    onDone: () -> Unit
) {
    // Stays null until the view model emits, so the dialog stays hidden before the first load
    // finishes.
    val cards by viewModel.cards.collectAsState()
    // The Unit key runs the load on the first composition only, not on each recomposition.
    LaunchedEffect(Unit) {
        viewModel.loadCards()
    }
    // Local to this composition, so hiding the prompt here does not depend on the reload removing
    // these cards.
    val activationPromptShown = remember { mutableStateOf(false) }
    // A null result or null data gives false; two loaded cards with the flag still false give
    // true.
    val showCardActivationDialog = cards?.data?.let { data ->
        data.isNotEmpty() && !activationPromptShown.value
    } ?: false

    CardActivationDialog(showCardActivationDialog = showCardActivationDialog, dismiss = onDone) {
        // The flag is set before updateCards so the prompt hides at once, even though the reload
        // emits later.
        activationPromptShown.value = true
        cards?.data?.let { viewModel.updateCards(it) }
    }
}

@Composable
fun CardActivationDialog(
    showCardActivationDialog: Boolean,
    dismiss: () -> Unit,
    onSubmit: () -> Unit,
) {
    AnimatedVisibility(
        visible = showCardActivationDialog,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Surface(
            Modifier
                .fillMaxWidth()
                .padding(16.dp),
            shape = Theme.shapes.medium,
        ) {
            // The content takes all width left after the link button, which keeps the button at
            // the row's end.
            Row(horizontalArrangement = Arrangement.SpaceBetween) {
                CardActivationContent(
                    modifier = Modifier.weight(1f),
                    onClose = dismiss,
                )
                LinkButton(stringResource(id = R.string.dismiss), onSubmit)
            }
        }
    }
}

@Composable
fun CardActivationContent(modifier: Modifier = Modifier, onClose: () -> Unit) {
    Column(modifier = modifier.padding(horizontal = 24.dp, vertical = 16.dp)) {
        TextWithUrls(
            text = stringResource(id = R.string.card_activation_footer_title),
            style = Theme.typography.titleStyle,
        )
        TextWithUrls(
            text = stringResource(id = R.string.card_activation_footer_description),
            modifier = Modifier.padding(vertical = 16.dp),
            style = Theme.typography.descriptionStyle,
        )
        // The panel's dismiss request goes to onClose, which is the caller's dismiss callback, not
        // onSubmit.
        CardActivationPanel(onDismissRequest = onClose) {
            CardActivationComposables.Content()
        }
    }
}

@Preview
@Composable
private fun CardActivationPreview() {
    // Renders only the panel content inside SnackbarDemo, without a view model or dialog state.
    SnackbarDemo(content = {
        CardActivationComposables.Content()
    })
}
