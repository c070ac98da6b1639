package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import ca.teldelor.MobileBanking.R

/**
 * Live chat screen navigator
 */
@Composable
fun LiveChatScreen(
    viewModel: LiveChatViewModel,
    onNavigateToPreChat: () -> Unit,
    onNavigateToChat: () -> Unit,
    onBack: () -> Unit = {}
) {
    Scaffold(topBar = {
        MyAppBar(
            stringResource(R.string.live_chat),
            navigationIcon = { BackButton(onClick = { onBack() }) }
        )
    }) { padding ->
        Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.Center) {
            viewModel.load()
            // determine navigation based on live chat availability
            val isLiveChatAvailable by viewModel.loading.collectAsState()
            // Any value other than true or false keeps the spinner showing; false opens chat
            // directly and true opens pre-chat.
            when (isLiveChatAvailable) {
                // Keyed on Unit, so navigation fires once while this branch stays composed and
                // later recompositions with the same value don't repeat it.
                false -> LaunchedEffect(key1 = Unit) { onNavigateToChat() }
                true -> LaunchedEffect(key1 = Unit) { onNavigateToPreChat() }
                // loading
                else -> SpinnerOverlay(true)
            }
        }
    }
}
