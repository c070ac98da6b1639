/*
 * Reports whether the given message's id is currently in the expanded-id state list.
 */
package app.ui

import androidx.compose.runtime.MutableState as MutableState2

internal class ListContainsCheck(
  private val expandedListState: MutableState2<List<String>>,
  private val caseMessage: CaseMessage,
) : () -> Boolean {
  override fun invoke(): Boolean =
    caseMessage.id in expandedListState.value
}
