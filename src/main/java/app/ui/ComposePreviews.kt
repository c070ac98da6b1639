/*
 * Lays out a gallery of Material components as composable lambdas stored on one object. Small leaf
 * lambdas such as icons and labels are passed as content slots into larger ones like the top bar,
 * tab rows and floating action button. fullScreenPreview then stacks most of them in a padded
 * column. The object holds no mutable state. Each cross-reference sits inside a lambda body, so it
 * is read only when that lambda is composed, after the object has finished initialising, and
 * declaration order does not matter.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.material.Button
import androidx.compose.material.Checkbox
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.RadioButton
import androidx.compose.material.Snackbar
import androidx.compose.material.Surface
import androidx.compose.material.Switch
import androidx.compose.material.Tab
import androidx.compose.material.TabRow
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Shared composable lambdas used by the component previews; several of them refer to each other.
@OptIn(ExperimentalLayoutApi::class)
internal object ComposePreviews {
    /**
     * Defers the ThemeSample call until the lambda is composed, so it can be handed around like
     * the other slots.
     */
    val themeSamplePreview: @Composable () -> Unit = {
        ThemeSample()
    }

    /**
     * Used as the content of navigationIconPreview. The icon vector comes from
     * oF.IconCompatParcelizer applied to Icons.Filled.
     */
    val backIconPreview: @Composable () -> Unit = {
        Icon(oF.IconCompatParcelizer(Icons.Filled), "back")
    }

    /**
     * The button's onClick is empty, so tapping it does nothing. It only gives the back icon a
     * clickable frame.
     */
    val navigationIconPreview: @Composable () -> Unit = {
        IconButton(onClick = {}, content = backIconPreview)
    }

    val deleteIconPreview: @Composable () -> Unit = {
        Icon(vD.MediaBrowserCompatCustomActionResultReceiver(Icons.Filled), "delete")
    }

    val moreIconPreview: @Composable () -> Unit = {
        Icon(IV.IconCompatParcelizer(Icons.Filled), "more")
    }

    /**
     * The RowScope receiver matches the actions slot that controlsPreview passes it to. Both
     * buttons appear side by side.
     */
    val actionsPreview: @Composable RowScope.() -> Unit = {
        IconButton(onClick = {}, content = deleteIconPreview)
        IconButton(onClick = {}, content = moreIconPreview)
    }

    /**
     * Combines the navigation slot and the two action buttons into one TopBar titled "Controls".
     */
    val controlsPreview: @Composable () -> Unit = {
        TopBar(
            "Controls",
            navigationIcon = navigationIconPreview,
            actions = actionsPreview,
        )
    }

    val firstTabPreview: @Composable () -> Unit = {
        Text("First Tab")
    }

    /**
     * Unlike back, delete and more, this icon and the following tab and field icons pass an empty
     * content description.
     */
    val menuIconPreview: @Composable () -> Unit = {
        Icon(Me.read(Icons.Filled), "")
    }

    val homeTextPreview: @Composable () -> Unit = {
        Text("Home")
    }

    val iconPreview: @Composable () -> Unit = {
        Icon(DD.RemoteActionCompatParcelizer(Icons.Filled), "")
    }

    /**
     * Covers the three tab layouts: text only, icon only, and text with icon. No tab sets selected
     * to true.
     */
    val tabsPreview: @Composable () -> Unit = {
        Tab(selected = false, onClick = {}, text = firstTabPreview)
        Tab(selected = false, onClick = {}, icon = menuIconPreview)
        Tab(selected = false, onClick = {}, text = homeTextPreview, icon = iconPreview)
    }

    /**
     * With selectedTabIndex 0, TabRow draws its indicator under the first tab even though every
     * Tab here has selected = false, because the index and the per-tab flags are set separately.
     */
    val tabRowPreview: @Composable () -> Unit = {
        TabRow(selectedTabIndex = 0, tabs = tabsPreview)
    }

    val editTextPreview: @Composable () -> Unit = {
        Text("Edit")
    }

    val overflowIconPreview: @Composable () -> Unit = {
        Icon(xO.IconCompatParcelizer(Icons.Filled), "")
    }

    /**
     * The extended FAB shows overflowIconPreview beside the "Edit" label.
     */
    val floatingActionButtonPreview: @Composable () -> Unit = {
        ExtendedFloatingActionButton(
            text = editTextPreview,
            onClick = {},
            icon = overflowIconPreview,
        )
    }

    val statementsPreview: @Composable () -> Unit = {
        Text("Statements")
    }

    val notificationsPreview: @Composable () -> Unit = {
        Text("Notifications")
    }

    /**
     * The second tab is selected, which pairs with selectedTabIndex = 1 where fullScreenPreview
     * places this row.
     */
    val statementTabsPreview: @Composable () -> Unit = {
        Tab(selected = false, onClick = {}, text = statementsPreview)
        Tab(selected = true, onClick = {}, text = notificationsPreview)
    }

    val nameTextPreview: @Composable () -> Unit = {
        Text("Name")
    }

    val labelTextPreview: @Composable () -> Unit = {
        Text("This is the label")
    }

    val leadingIconPreview: @Composable () -> Unit = {
        Icon(ng.read(Icons.Filled), "")
    }

    val trailingIconPreview: @Composable () -> Unit = {
        Icon(oQ.read(Icons.Filled), "")
    }

    val contentAlphaHighPreview: @Composable () -> Unit = {
        Text("ContentAlpha.high")
    }

    val contentAlphaMediumPreview: @Composable () -> Unit = {
        Text("ContentAlpha.medium")
    }

    val contentAlphaDisabledPreview: @Composable () -> Unit = {
        Text("ContentAlpha.disabled")
    }

    /**
     * The FlowRowScope receiver lets this lambda be the FlowRow content in fullScreenPreview. The
     * three providers override LocalContentAlpha only for their own text, showing the same text at
     * high, medium and disabled alpha. The last two lines set explicit theme colours instead.
     */
    val defaultColorsPreview: @Composable FlowRowScope.() -> Unit = {
        Text("Default")
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high, content = contentAlphaHighPreview)
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium, content = contentAlphaMediumPreview)
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.disabled, content = contentAlphaDisabledPreview)
        Text("onBackground", color = MaterialTheme.colors.onBackground)
        Text("textColorSecondary", color = MaterialTheme.colors.textColorSecondary)
    }

    /**
     * The RowScope receiver is required because Button, OutlinedButton and TextButton lay out
     * their content in a row.
     */
    val filledButtonPreview: @Composable RowScope.() -> Unit = {
        Text("Filled")
    }

    val outlinedButtonPreview: @Composable RowScope.() -> Unit = {
        Text("Outlined")
    }

    val textButtonPreview: @Composable RowScope.() -> Unit = {
        Text("Text")
    }

    val defaultTextPreview: @Composable () -> Unit = {
        Text("Default")
    }

    /**
     * The 64 dp minimum keeps every swatch at least a square of that size, even for short labels.
     */
    val swatchPreview: @Composable FlowRowScope.() -> Unit = {
        val modifier = Modifier.sizeIn(minWidth = 64.dp, minHeight = 64.dp)
        Surface(modifier = modifier, content = defaultTextPreview)
        // One surface per colour and elevation level.
        for ((name, color) in listOf(
            "Background" to MaterialTheme.colors.background,
            "Surface" to MaterialTheme.colors.surface,
        )) {
            // Two colours times three elevations gives six surfaces, plus the default one above,
            // for seven swatches in total.
            for (elevation in listOf(0, 1, 4)) {
                Surface(modifier = modifier, color = color, elevation = elevation.dp) {
                    // Labels read, for example, "Surface 4dp", so each swatch names its colour and
                    // elevation.
                    Text("$name ${elevation}dp")
                }
            }
        }
    }

    /**
     * Renders every component group in one column, with 16 dp padding and 8 dp between rows.
     */
    val fullScreenPreview: @Composable (PaddingValues) -> Unit = {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Index 1 matches the tab marked selected in statementTabsPreview.
            TabRow(selectedTabIndex = 1, tabs = statementTabsPreview)
            // With an empty value, the "Name" label fills the field instead of floating above it.
            TextField(
                value = "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                label = nameTextPreview,
            )
            // Only the unfocused indicator colour is overridden. It takes
            // MaterialTheme.colors.MediaMetadataCompat() with alpha replaced by ContentAlpha.high,
            // and every other colour keeps its default.
            val colors = TextFieldDefaults.textFieldColors(
                unfocusedIndicatorColor = MaterialTheme.colors.MediaMetadataCompat().copy(alpha = ContentAlpha.high),
            )
            // Shows a filled field with a label, leading and trailing icons, and the custom
            // indicator colours.
            TextField(
                value = "The user typed this",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                label = labelTextPreview,
                leadingIcon = leadingIconPreview,
                trailingIcon = trailingIconPreview,
                colors = colors,
            )
            // The order is checked and disabled, checked, unchecked, then unchecked and disabled.
            // The switch and radio rows below repeat that order, so each column compares one
            // state.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.RatingCompat(),
            ) {
                // enabled = false renders the checkbox in its disabled colours. Its empty
                // onCheckedChange already ignores taps.
                Checkbox(checked = true, onCheckedChange = {}, enabled = false)
                Checkbox(checked = true, onCheckedChange = {})
                Checkbox(checked = false, onCheckedChange = {})
                Checkbox(checked = false, onCheckedChange = {}, enabled = false)
            }
            // Repeats the four states with Switch.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.RatingCompat(),
            ) {
                Switch(checked = true, onCheckedChange = {}, enabled = false)
                Switch(checked = true, onCheckedChange = {})
                Switch(checked = false, onCheckedChange = {})
                Switch(checked = false, onCheckedChange = {}, enabled = false)
            }
            // Repeats the four states with RadioButton, using selected in place of checked.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.RatingCompat(),
            ) {
                RadioButton(selected = true, onClick = {}, enabled = false)
                RadioButton(selected = true, onClick = {})
                RadioButton(selected = false, onClick = {})
                RadioButton(selected = false, onClick = {}, enabled = false)
            }
            // FlowRow moves texts that do not fit the width onto a new line rather than clipping
            // them.
            FlowRow(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.RatingCompat(),
                content = defaultColorsPreview,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.RatingCompat(),
            ) {
                // Places the filled, outlined and text button styles next to each other for
                // comparison.
                Button(onClick = {}, content = filledButtonPreview)
                OutlinedButton(onClick = {}, content = outlinedButtonPreview)
                TextButton(onClick = {}, content = textButtonPreview)
            }
            // Shows a Snackbar built from the fixed SampleSnackbarData.
            Snackbar(snackbarData = SampleSnackbarData)
            // The swatches sit 16 dp apart and wrap onto extra lines when seven of them do not
            // fit.
            FlowRow(
                modifier = Modifier.padding(horizontal = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                content = swatchPreview,
            )
        }
    }
}
