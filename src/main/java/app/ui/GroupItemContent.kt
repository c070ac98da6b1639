package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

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
