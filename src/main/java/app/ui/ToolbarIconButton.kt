package app.ui

import androidx.compose.runtime.Composable

/** The toolbar's navigation icon (the back arrow), under the name AccessCardToolbarContent calls. */
@Composable
fun ToolbarIconButton(onClick: () -> Unit) = BackButton(onClick = onClick)
