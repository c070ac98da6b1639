package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * A surface of [color] that lays [content] out in a column; the contact-us screen's bottom bar
 * (ThemedTextComposable) holds its social links in one. Written from that caller, which gives the
 * colour and the content and leaves the rest to the surface's own defaults.
 */
@Composable
@JvmName("Container")
fun Container(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.surface,
    contentColor: Color = contentColorFor(color),
    border: BorderStroke? = null,
    elevation: Dp = 0.dp,
    shape: Shape = RectangleShape,
    content: @Composable ColumnScope.() -> Unit,
) = Surface(modifier, shape, color, contentColor, border, elevation) { Column(content = content) }
