/*
 * Supplies the content for the outside/{deepLinksId} route. It reads the id argument from the
 * back-stack entry and, when the id is present, passes it to DeepLinks.
 */
package app.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavBackStackEntry
import ca.teldelor.MobileBanking.R

object DeepLinkRoutes {
    val deepLinkContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = { backStackEntry ->
        val bundle = backStackEntry.arguments
        val id = bundle?.getString(DeepLinkKeys.DEEP_LINKS_ID)
        if (id != null) {
            // The context is read during composition, because the effect block cannot read
            // composition locals.
            val context = LocalContext.current
            // Keying the effect on id makes navigation run once per id instead of on every
            // recomposition.
            LaunchedEffect(id) {
                DeepLinks.deepLink(context, null, R.string.ok).navigate(id)
            }
        }
    }
}
