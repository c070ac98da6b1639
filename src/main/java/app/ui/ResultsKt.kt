package app.ui

/**
 * On success the value is wrapped in Data as it is, null included.
 */
fun <T> Result<T>.toFlowResult(
    onError: (Throwable) -> DisplayableError = ErrorResolver::resolve
): FlowResult<T> =
    exceptionOrNull()?.let { FlowResult.Failure(onError(it)) } ?: FlowResult.Data(getOrNull() as T)

fun <T> Result<T>.toApiResult(
    onError: (Throwable) -> DisplayableError = ErrorResolver::resolve
): ApiResult<T> =
    exceptionOrNull()?.let { ApiResult<T>(onError(it)) } ?: ApiResult<T>(getOrNull())
