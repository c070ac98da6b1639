/*
 * Builds the body for each index of a lazy list, drawing a StatementRow for that statement and
 * passing clicks on.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

fun StatementItemContent(
    items: List<Statement>,
    onStatementClicked: (Statement) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    StatementRow(statement = items[index], onStatementClicked = onStatementClicked)
}
