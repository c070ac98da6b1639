@file:JvmName("IconComposable")

package app.ui

import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * Material [Icon] for a painter under the plain name the Java-compiled composables call (the
 * library's own JVM name carries a hash suffix Java cannot name). Same parameters and defaults.
 */
@Composable
@JvmName("Icon")
fun materialIcon(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
) = Icon(painter, contentDescription, modifier, tint)
