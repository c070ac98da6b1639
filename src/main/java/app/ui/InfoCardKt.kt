/*
 * Builds elevated card surfaces and the centered text layouts drawn in them, plus small previews.
 * InfoCard wraps its column in InfoCardContainer, while InfoCardRow uses a plain filling Box, so
 * only InfoCard gets the surface's shape and elevation. Both style their title alike: cardTitle
 * typography with titleText tinted by the current content alpha, in a traversal group so
 * accessibility reads the texts together.
 */
@file:JvmName("InfoCardKt")

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * Title and subtitle stack in the card's middle; only the title takes the alpha-tinted color, so
 * the subtitle keeps the default content color.
 */
@Composable
fun InfoCard(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String
) {
    InfoCardContainer(modifier) {
        Column(
            modifier = Modifier
                .padding(16.dp)
                .semantics { isTraversalGroup = true },
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(title, style = MaterialTheme.typography.cardTitle, color = MaterialTheme.colors.titleText.copy(alpha = LocalContentAlpha.current))
            Text(subtitle, style = MaterialTheme.typography.cardBody)
        }
    }
}

/** The card without text, as the screens' empty, error and footer slots show it. */
@Composable
fun InfoCard() {
    InfoCardContainer {}
}

/**
 * The caller's modifier comes first and fillMaxSize is appended, so the surface still expands to
 * all space its parent allows.
 */
@Composable
fun InfoCardContainer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Surface(
        modifier = modifier.fillMaxSize(),
        shape = MaterialTheme.shapes.medium,
        elevation = 4.dp
    ) {
        content()
    }
}

/**
 * Null for leading skips it; the default empty lambda draws nothing. Leading and the column share
 * the centered Box, so they overlap rather than sit side by side, and trailing goes under the
 * label.
 */
@Composable
fun InfoCardRow(
    modifier: Modifier = Modifier,
    label: String,
    leading: @Composable (() -> Unit)? = {},
    trailing: @Composable () -> Unit
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp)
            .testTag("infoCardRow")
            .semantics { isTraversalGroup = true },
        contentAlignment = Alignment.Center
    ) {
        if (leading != null) {
            leading()
        }
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(vertical = 16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                label,
                style = MaterialTheme.typography.cardTitle,
                color = MaterialTheme.colors.titleText.copy(alpha = LocalContentAlpha.current)
            )
            trailing()
        }
    }
}

/**
 * Renders the demo with no status and a no-op onShow.
 */
@Composable
private fun SnackbarDemoPreview() {
    AppTheme {
        SnackbarDemo(status = null, onShow = {})
    }
}

@Preview
@Composable
private fun SnackbarDemoPreviewAlt() {
    AppTheme {
        SnackbarDemo(status = null, onShow = {})
    }
}

/**
 * Built once at top level, so every DividerPreview call reuses this tagged modifier.
 */
private val dividerModifier = Modifier.testTag("divider")

@Composable
fun DividerPreview() {
    Divider(modifier = dividerModifier)
}
