/*
 * Runs block; a throw becomes Failure, a return becomes Data.
 */
package app.ui

inline fun <T> runCatchingFlow(
    noinline onError: (Throwable) -> DisplayableError = ErrorResolver::resolve,
    block: () -> T
): FlowResult<T> = runCatching(block).toFlowResult(onError)
