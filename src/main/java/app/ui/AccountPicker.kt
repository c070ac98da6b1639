/*
 * Renders a scrolling list of three account cards for picking an account. Each card's border
 * opacity shows whether it is selected or enabled. AccountPickerRoute adds one item per card to
 * the LazyColumn in AccountPickerBody. Each item goes through AccountPickerLayout, which works out
 * the border and hands it to CardLayout along with the shared state. The preview shows the route
 * on two surface colors and inside a top app bar.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Emits three fixed cards in order: Balance selected, DisplayName unselected, AvailableBalance
 * disabled, all drawing from the same state instance.
 */
@Composable
internal fun AccountPickerRoute(
    state: AccountPickerState,
) {
    AccountPickerBody {
        item {
            AccountPickerLayout(
                selected = true,
                onClick = { },
                state = state,
                content = ToggleComposables.Balance,
            )
        }
        item {
            AccountPickerLayout(
                selected = false,
                onClick = { },
                state = state,
                content = ToggleComposables.DisplayName,
            )
        }

        // With enabled = false this card's border takes the disabled alpha, whatever its selected
        // flag says.
        item {
            AccountPickerLayout(
                selected = false,
                onClick = { },
                state = state,
                enabled = false,
                content = ToggleComposables.AvailableBalance,
            )
        }

    }
}

/**
 * Takes the border color from the ambient LocalContentColor, so the stroke follows the surface it
 * is drawn on. Everything else is passed through to CardLayout unchanged.
 */
@Composable
private fun AccountPickerLayout(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    state: AccountPickerState = AccountPickerDefaults.state(),
    header: @Composable (() -> Unit)? = null,
    subtitle: @Composable (() -> Unit)? = null,
    footer: @Composable (() -> Unit)? = null,
    content: @Composable ColumnScope.() -> Unit
) {
    val color = LocalContentColor.current
    // Border fades out for disabled and unselected entries
    val emphasis = when {
        !enabled -> ContentAlpha.disabled
        !selected -> ContentAlpha.medium
        else -> 1f
    }
    val border = BorderStroke(1.dp, color.copy(alpha = emphasis))

    CardLayout(
        selected,
        onClick,
        modifier,
        enabled,
        header = header,
        subtitle = subtitle,
        footer = footer,
        border = border,
        state = state,
        content = content
    )
}

@Composable
private fun AccountPickerBody(
    modifier: Modifier = Modifier,
    content: LazyListScope.() -> Unit
) {
    // Pads 8.dp on the left and right only and spaces items 8.dp apart, so the list has no top or
    // bottom padding.
    LazyColumn(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        content = content
    )
}

/**
 * Draws the same route on the background and onBackground colors so the border contrast can be
 * compared on each.
 */
@AppPreview
@Composable
private fun AccountPickerPreview() {
    AppThemedPreview {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Surface(
                Modifier.fillMaxWidth(),
                color = Theme.colors.background,
                content = {
                    AccountPickerRoute(AccountPickerDefaults.state())
                })

            Surface(
                Modifier.fillMaxWidth(),
                color = Theme.colors.onBackground,
                content = {
                    AccountPickerRoute(AccountPickerDefaults.state())
                })

            TopAppBar(
                title = {
                    AccountPickerRoute(
                        state = ThemeColors.state()
                    )
                },
                navigationIcon = ToggleComposables.NavigationIcon
            )
        }
    }
}
