/*
 * Composes the stored inbox case as an ExpandableCaseSummary with an empty Modifier for one
 * lazy-list entry.
 */
package app.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class MessageListItemRenderer(
    private val inboxCase: InboxCase
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        ExpandableCaseSummary(inboxCase, Modifier)
    }
}
