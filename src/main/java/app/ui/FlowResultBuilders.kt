package app.ui

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow

/** A state holder for a result that starts as [initial] (null: nothing asked yet). */
fun <T> mutableFlowResultOf(initial: FlowResult<T>?): MutableStateFlow<FlowResult<T>?> = MutableStateFlow(initial)

/** Runs [block]: its value as Data, a failure as Failure with the resolved error. */
suspend fun <T> flowResultOf(block: suspend () -> T): FlowResult<T> =
    try {
        FlowResult.Data(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        FlowResult.Failure(ErrorResolver.resolve(e))
    }
