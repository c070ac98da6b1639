/*
 * Forwards all registry calls to a delegate; runCallback invokes the stored callback.
 */
package app.ui

import androidx.compose.runtime.saveable.SaveableStateRegistry as StateRegistry

class CallbackDelegate(
    private val delegate: StateRegistry,
    private val callback: () -> Unit
) : StateRegistry by delegate {

    fun runCallback() {
        callback()
    }
}
