package app.ui

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Snackbar
import androidx.compose.material.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** Screen content in the [AppTheme], on the theme's background. */
@Composable
fun SnackbarDemo(darkTheme: Boolean = isSystemInDarkTheme(), content: @Composable () -> Unit) {
    AppTheme(darkTheme) {
        Surface(color = MaterialTheme.colors.background, content = content)
    }
}

/** Preview content in the [AppTheme] on a surface; [color] unspecified takes the theme's surface. */
@Composable
fun PreviewSurface(darkTheme: Boolean = false, color: Color = Color.Unspecified, content: @Composable () -> Unit) {
    AppTheme(darkTheme) {
        Surface(color = if (color == Color.Unspecified) MaterialTheme.colors.surface else color, content = content)
    }
}

/** Preview content in the [AppTheme]; [backgroundColor] unspecified takes the theme's background. */
@Composable
fun PreviewTheme(darkTheme: Boolean = false, backgroundColor: Color = Color.Unspecified, content: @Composable () -> Unit) {
    AppTheme(darkTheme) {
        val background = if (backgroundColor == Color.Unspecified) MaterialTheme.colors.background else backgroundColor
        Surface(color = background, content = content)
    }
}

/** A snackbar with the [status] text while there is one; [onShow] runs each time a status is shown. */
@Composable
fun SnackbarDemo(status: String?, onShow: () -> Unit) {
    if (status != null) {
        LaunchedEffect(status) { onShow() }
        Snackbar { Text(status) }
    }
}
