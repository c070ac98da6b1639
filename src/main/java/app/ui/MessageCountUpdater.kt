/*
 * As a coroutine body, writes the message count plus two to state: three messages write 5.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import app.ui.u3c0u131

class MessageCountUpdater(
    private val state: u3c0u131,
    private val messages: List<CaseMessage>
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        state.write(messages.size + 2)
    }
}
