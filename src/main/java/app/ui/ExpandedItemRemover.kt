/*
 * Toggles a message's id in the shared expanded-id list, working in a coroutine on the given
 * scope.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class ExpandedItemRemover(
  private val scope: CoroutineScope,
  private val expandedListState: MutableState<List<String>>,
) : (CaseMessage) -> Unit {
  override fun invoke(caseMessage: CaseMessage) {
    scope.launch {
      // Present ids are removed and absent ones added, so calling twice with one message restores
      // the list.
      if (caseMessage.id in expandedListState.value) {
        expandedListState.value = expandedListState.value - caseMessage.id
      } else {
        expandedListState.value = expandedListState.value + caseMessage.id
      }
    }
  }
}
