package app.ui

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

/** The coroutine context that screens launch their background work in. */
object AppDispatchers {
    fun context(): CoroutineContext = SupervisorJob() + Dispatchers.IO
}
