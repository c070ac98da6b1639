package app.ui

import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat

/** Drawable tinting as the screens call it, on androidx's DrawableCompat. */
object DrawableTintUtils {
    @JvmStatic
    fun tint(drawable: Drawable?, color: Int) { if (drawable != null) DrawableCompat.setTint(drawable, color) }

    @JvmStatic
    fun setTint(drawable: Drawable, color: Int) = DrawableCompat.setTint(drawable, color)
}
