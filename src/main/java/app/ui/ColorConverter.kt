package app.ui

import androidx.compose.ui.graphics.Color

/** Packs opaque red, green and blue channels (each 0..255) into the Long value of Compose's [Color]. */
object ColorConverter {
    @JvmStatic
    fun pack(red: Int, green: Int, blue: Int): Long = Color(red, green, blue).value.toLong()
}
