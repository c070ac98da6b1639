package app.ui

import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable

/**
 * The offer details route ContentActivity opens from a dashboard offer ("offer/details", the offer's
 * id in the bundle extra): the offer's texts and its buttons; an answer sent leaves the screen.
 */
fun NavGraphBuilder.offerNavGraph(navController: NavController, offerId: String) {
    composable("offer/details") {
        val activity = LocalContext.current as ComponentActivity
        val viewModel: OfferViewModel = viewModel(viewModelStoreOwner = activity, factory = BankingApplication.holder.factory)
        LaunchedEffect(offerId) { viewModel.loadOffer(offerId) }
        val offer by viewModel.offer.collectAsState()
        val result by viewModel.result.collectAsState()
        if (result is FlowResult.Data) LaunchedEffect(result) { activity.finish() }
        AppTheme {
            offer?.let { item ->
                Column(Modifier.padding(16.dp)) {
                    Text(item.content.title, style = MaterialTheme.typography.h5)
                    Text(item.content.body, style = MaterialTheme.typography.body1)
                    item.content.buttons.forEach { button -> TextButton(onClick = { viewModel.answer(button) }) { Text(button.label) } }
                    (result as? FlowResult.Failure)?.let { Text(it.error.getDisplayError(activity)) }
                }
            }
        }
    }
}
