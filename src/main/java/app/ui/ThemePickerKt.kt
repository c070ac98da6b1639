/*
 * Shows a two-column grid of theme cards and applies whichever card the user taps. ThemePicker
 * reads the theme pages and the current index from the SelectionState and passes them to
 * ThemeList. ThemeList draws one ThemeCard for each theme, and ThemeCard overlays ThemeCheckmark
 * on the selected one. Every exit goes through one callback that takes a nullable theme. A tap
 * passes that card, while the top-bar back button passes null; in both cases the picker then calls
 * onBack.
 */
package app.ui

import android.widget.Toast
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

@Composable
fun ThemePicker(state: SelectionState, onBack: () -> Unit) {
    TrackPage(AnalyticsHelper.PageName.CHOOSE_THEME)

    // Collecting the index as state makes the grid recompose and move the checkmark whenever
    // selectedIndex emits a new value.
    val selectedId by state.selectedIndex.collectAsState()
    val themes: List<CardSlot> = state.pages

    val context = LocalContext.current // Get the context for Toast

    // The string is resolved here because stringResource is composable and cannot be called inside
    // the non-composable selection callback below.
    val message = stringResource(id = R.string.theme_applied)
    // A null theme means the user left without picking one
    ThemeList(themes, selectedId) { theme ->
        theme?.also {
            AnalyticsHelper.trackAction(title = message)
            // A chosen theme is tracked, applied through selectPage and announced with a toast
            // before onBack runs, so navigation always happens last.
            state.selectPage(it)
            Toast.makeText(context, message, Toast.LENGTH_LONG).show()
        }
        // This runs for both a picked theme and null, so the back button and a tap both leave the
        // screen.
        onBack()
    }
}

@Composable
fun ThemeList(
    themeList: List<CardSlot>,
    selectedId: Int,
    onThemeSelected: (CardSlot?) -> Unit,
) {
    Scaffold(
        topBar = {
            AppTopBar(
                stringResource(id = R.string.choose_theme),
                navigationIcon = { BackButton(onClick = { onThemeSelected(null) }) }
            )
        }
    ) {
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalArrangement = Arrangement.Center
        ) {
            // Cards are marked by equality with the entry at selectedId, not by position, so any
            // entry equal to the selected one also shows the checkmark.
            items(themeList) { theme ->
                ThemeCard(
                    theme,
                    selected = (theme == themeList[selectedId]),
                    onClick = { _ -> onThemeSelected(theme) }
                )
            }
        }
    }
}

@Composable
fun ThemeCard(
    theme: CardSlot,
    selected: Boolean = false,
    onClick: (theme: CardSlot) -> Unit
) {
    val isSelected = selected
    // The 1.4 aspect ratio sets height from width: a card 140dp wide is 100dp tall. The test tag
    // is the background resource id as text, so tests can find a card by its drawable.
    Card(
        elevation = 10.dp,
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 12.dp)
            .aspectRatio(1.4f)
            .clickable { onClick(theme) }
            .testTag(theme.backgroundResId.toString())
    ) {
        Box(contentAlignment = Alignment.Center) {
            // The image fills the Box and is cropped, so every card keeps the same shape whatever
            // the drawable's size.
            Image(
                painter = painterResource(id = theme.backgroundResId),
                contentDescription = null,
                modifier = Modifier.matchParentSize(),
                alignment = Alignment.Center,
                contentScale = ContentScale.Crop
            )
            // The checkmark is drawn above the image because it comes later in the Box and is
            // centered by the Box alignment.
            if (isSelected) {
                ThemeCheckmark()
            }
        }
    }
}

@Composable
fun ThemeCheckmark(modifier: Modifier = Modifier) {
    // The check sits in a translucent grey circle so it stays visible on light and dark
    // backgrounds.
    Box(
        modifier = modifier
            .clip(CircleShape)
            .background(Color(0x99555555))
            .testTag("selected"),
        contentAlignment = Alignment.TopEnd
    ) {
        val painter = painterResource(id = R.drawable.ic_checkmark)
        // The 4dp padding inside the 40dp size leaves a 32dp area for the icon, which is tinted
        // white.
        Image(
            painter = painter,
            contentDescription = null,
            modifier = modifier.width(40.dp).height(40.dp).padding(4.dp),
            alignment = Alignment.Center,
            contentScale = ContentScale.Fit,
            colorFilter = ColorFilter.tint(Color.White)
        )
    }
}

@Preview
@Composable
fun ThemePickerPreview() {
    // The preview renders only the checkmark inside AppTheme, not the whole picker.
    AppTheme {
        ThemeCheckmark()
    }
}
