/*
 * Builds the body for each index of a lazy list of filter chips, with one chip per statement
 * group. The returned lambda looks up the group at the index and marks its chip selected when it
 * equals the current filter. A click passes that group to onFilterClick.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag

fun GroupItemContent(
    items: List<StatementGroup>,
    selectedFilter: StatementGroup,
    onFilterClick: (StatementGroup) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val item = items[index]
    val selected = selectedFilter == item
    FilterChip(
        selected = selected,
        onClick = { onFilterClick(item) },
        leadingIcon = if (selected) SelectedFilterIcon else null,
        content = { Text(item.name) },
    )
}

// The selected chip's mark, tagged "chip_selected" as the chip preview draws it.
private val SelectedFilterIcon: @Composable () -> Unit = {
    Icon(Icons.Filled.Done, null, Modifier.testTag("chip_selected"))
}
