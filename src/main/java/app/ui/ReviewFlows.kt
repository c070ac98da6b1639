/*
 * Supplies function values that turn a retrofit call's response or throwable into a FlowResult.
 * withHandler and mapped both build on toFlow.
 */
package app.ui

import ca.teldelor.MobileBanking.models.ErrorCode
import retrofit2.Call as ApiCall
import retrofit2.Response as ApiResponse

object ReviewFlows {

    /**
     * A successful response with a null body becomes a GENERAL_ERROR Failure, so Data always
     * carries a body.
     */
    fun <T> toFlow(): (ApiCall<T>, ApiResponse<T>) -> FlowResult<T> = { call, result ->
        if (result.isSuccessful) result.body()?.let { FlowResult.Data(it) } ?: FlowResult.Failure(ErrorCode.GENERAL_ERROR)
        else FlowResult.Failure(ErrorResolver.resolve(result))
    }

    /**
     * handler sees the converted result and the raw response before the result is returned.
     */
    fun <T> withHandler(handler: (FlowResult<T>, ApiResponse<T>) -> Unit): (ApiCall<T>, ApiResponse<T>) -> FlowResult<T> =
        { call, result ->
            val flow = toFlow<T>()(call, result)
            handler(flow, result)
            flow
        }

    fun <T, U> mapped(transform: (T) -> U): (ApiCall<T>, ApiResponse<T>) -> FlowResult<U> =
        { call, result -> toFlow<T>()(call, result).map(transform) }

    fun <T, U> errorFlow(): (ApiCall<T>, Throwable) -> FlowResult<U> =
        { _, e -> FlowResult.Failure(ErrorResolver.resolve(e)) }
}
