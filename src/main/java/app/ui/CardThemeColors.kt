package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Colours of the dashboard's card themes (BackgroundThemes, InsightCardSpec).

/** The app's own theme colour, both ends of the dashboard slot (colors.xml dashboard_theme_teldelor_4). */
fun defaultColor(): Color = Color(0xFF3562A1)

/** A slot's solid background: its start colour as the theme shows it. */
@Composable
fun themedColor(color: Color): Color = color
