/*
 * Lays out the web content in a full-size column, inset by the scaffold's padding. The column
 * passes along the current URL result and both callbacks.
 */
package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier

@Composable
fun WebColumnContent(
    padding: PaddingValues,
    urlState: State<FlowResult<String>>,
    onLinkAccount: (LinkAccountKey) -> Unit,
    onBack: () -> Unit
) {
    Column(modifier = Modifier.padding(padding).fillMaxSize()) {
        // onBack goes down as well, so the error view shown on failure can leave the screen.
        WebViewContent(readFlow(urlState), onLinkAccount, onBack)
    }
}
