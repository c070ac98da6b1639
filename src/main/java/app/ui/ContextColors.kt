/*
 * Wraps a theme-aware color resource lookup as a Compose Color.
 */
package app.ui

import android.content.Context
import androidx.compose.ui.graphics.Color

object ContextColors {
    fun colorOf(context: Context, colorRes: Int): Color {
        return Color(context.resources.getColor(colorRes, context.theme))
    }
}
