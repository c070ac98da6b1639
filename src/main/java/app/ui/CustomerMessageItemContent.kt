/*
 * Renders one customer message of a lazy list by index: the message is drawn with MessageItem,
 * then a 16dp spacer follows. The expanded-list state and coroutine scope are shared with the
 * expansion check and click handler built here, so every row works on the same state.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.models.CustomerDetails
import kotlinx.coroutines.CoroutineScope

class CustomerMessageItemContent(
    private val items: List<CaseMessage>,
    private val customerDetails: CustomerDetails,
    private val expandedListState: MutableState<List<String>>,
    private val filterScope: CoroutineScope
) : @Composable (LazyItemScope, Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // An index outside items throws.
        val message = items.get(index)
        // Both handlers share the expanded-list state; the expanded check also captures this
        // message.
        MessageItem(
            details = customerDetails,
            message = message,
            isExpanded = ListContainsCheck(expandedListState, message),
            onClick = ExpandedItemRemover(filterScope, expandedListState)
        )
        // Added after every message, including the last one.
        Spacer(Modifier.height(16.dp))
    }
}
