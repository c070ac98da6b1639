package app.ui

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

/** The three button kinds of a page (PageLayoutKt): filled, outlined and plain text. */
object Buttons {
    @Composable @JvmStatic
    fun PrimaryButton(onClick: () -> Unit, text: String, modifier: Modifier = Modifier, enabled: Boolean = true) =
        app.ui.PrimaryButton(onClick, text, modifier, enabled)

    @Composable @JvmStatic
    fun SecondaryButton(onClick: () -> Unit, text: String, modifier: Modifier = Modifier, enabled: Boolean = true) {
        OutlinedButton(onClick = onClick, modifier = modifier, enabled = enabled, shape = RoundedCornerShape(5.dp)) { Text(text) }
    }

    @Composable @JvmStatic
    fun TertiaryButton(onClick: () -> Unit, text: String, modifier: Modifier = Modifier) {
        TextButton(onClick = onClick, modifier = modifier) { Text(text) }
    }
}

/** Page tracking as the Java composables call it. */
object AnalyticsEffects {
    @Composable @JvmStatic
    fun TrackPageView(pageName: AnalyticsHelper.PageName) = app.ui.TrackPageView(pageName)
}

/** Marks a component preview (light mode). */
@androidx.compose.ui.tooling.preview.Preview
annotation class ComponentPreview

/** The sample content of PageLayoutKt's preview. */
object PagePreviewSingletons {
    val content: @Composable () -> Unit = { Text("Page title") }
}

/** Theme values that Java composables read by plain getters: colours as their packed long. */
class PageThemeValues(val background: Long)
