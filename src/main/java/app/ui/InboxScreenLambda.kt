/*
 * Sets the content for ContentActivity. It creates a nav controller, registers it with the
 * activity, reads the start graph and deep-link id from intent extras, and shows PreviewHost.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.navigation.compose.rememberNavController

internal class InboxScreenLambda(private val activity: ContentActivity) {
    @Composable
    operator fun invoke() {
        val navController = rememberNavController()
        activity.attachNavController(navController)

        val tab = activity.intent.getStringExtra("c.m.m.i.extra") ?: "inbox.graph"
        // The nested extra wins; the bundle extra is read only when the nested one is absent.
        val word = activity.intent.getStringExtra("c.m.m.i.nested")
            ?: activity.intent.getStringExtra("c.m.m.i.bundle")

        PreviewHost(navController, tab, word)
    }
}
