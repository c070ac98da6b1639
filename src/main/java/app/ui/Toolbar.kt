package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.contentColorFor
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.primarySurface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import ca.teldelor.MobileBanking.R

/**
 * The screens' top bar: a one-line [title] (plain or annotated text), an optional navigation
 * icon before it and [actions] after it.
 */
@Composable
fun AppTopBar(
    title: CharSequence,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
) {
    TopAppBar(
        title = {
            if (title is AnnotatedString) {
                Text(title, maxLines = 1, overflow = TextOverflow.Ellipsis)
            } else {
                Text(title.toString(), maxLines = 1, overflow = TextOverflow.Ellipsis)
            }
        },
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        contentColor = contentColor,
    )
}

@Composable
fun TopBar(
    title: CharSequence,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
) = AppTopBar(title, navigationIcon, actions)

@Composable
fun Toolbar(
    title: CharSequence,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: @Composable RowScope.() -> Unit = {},
    backgroundColor: Color = MaterialTheme.colors.primarySurface,
    contentColor: Color = contentColorFor(backgroundColor),
) = AppTopBar(title, navigationIcon, actions, backgroundColor, contentColor)

@Composable
fun AppToolbar(
    title: CharSequence,
    navigationIcon: (@Composable () -> Unit)? = null,
) = AppTopBar(title, navigationIcon)

/** Back arrow for a toolbar; same as [BackButton]. */
@Composable
fun ToolbarBackButton(onClick: () -> Unit) = BackButton(onClick = onClick)

@Composable
fun BackIconButton(onClick: () -> Unit) = BackButton(onClick = onClick)

@Composable
fun BackNavigationIcon(onClick: () -> Unit) = BackButton(onClick = onClick)

/** Close cross for a top bar or dialog. */
@Composable
fun CloseButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
    }
}

@Composable
fun NavigationIcon(onClick: () -> Unit) = BackButton(onClick = onClick)

@Composable
fun ToolbarNavigationIcon(onClick: () -> Unit) = BackButton(onClick = onClick)

/** A close cross in a top bar's navigation slot (the Java screens' Toolbar(modifier, onClick)). */
@Composable
fun Toolbar(modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(Icons.Filled.Close, contentDescription = stringResource(R.string.close))
    }
}

@Composable
fun NavigationButton(modifier: Modifier = Modifier, onClick: () -> Unit) = BackButton(modifier, onClick)

@Composable
fun AlternateNavigationButton(modifier: Modifier = Modifier, onClick: () -> Unit) = Toolbar(modifier, onClick)

@Composable
fun ToolbarButton(modifier: Modifier = Modifier, onClick: () -> Unit) = BackButton(modifier, onClick)

@Composable
fun ToolbarIconButton(onClick: () -> Unit) = BackButton(onClick = onClick)
