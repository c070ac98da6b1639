/*
 * Converts a Kotlin Result and LiveData into the app's FlowResult and ApiResult types. Errors pass
 * through onError, which defaults to ErrorResolver.resolve.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Success always maps to Data, never to Success. A failure maps to a Failure with no value.
 */
fun <T> Result<T>.toFlowResult(
    onError: (Throwable) -> DisplayableError = ErrorResolver::resolve
): FlowResult<T> =
    exceptionOrNull()?.let { FlowResult.Failure(onError(it)) } ?: FlowResult.Data(getOrNull() as T)

/**
 * The two ApiResult calls differ by argument: a DisplayableError on failure, the possibly null
 * value otherwise.
 */
fun <T> Result<T>.toApiResult(
    onError: (Throwable) -> DisplayableError = ErrorResolver::resolve
): ApiResult<T> =
    exceptionOrNull()?.let { ApiResult<T>(onError(it)) } ?: ApiResult<T>(getOrNull())

/** Each final result (data or failure) as an ApiResult; loading results are not passed on. */
fun <T> LiveData<FlowResult<T>>.toApiResultLiveData(): LiveData<ApiResult<T>> = MediatorLiveData<ApiResult<T>>().also { out ->
    out.addSource(this) { result ->
        when (result) {
            is FlowResult.Data -> out.value = ApiResult(result.value)
            is FlowResult.Failure -> out.value = ApiResult<T>(result.error)
            is FlowResult.Success -> Unit
        }
    }
}
