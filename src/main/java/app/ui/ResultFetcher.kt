package app.ui

import com.salesforce.android.smi.common.api.Result

/**
 * A fetch that reads the local copy first and goes to the network when it is missing, as
 * [ResultRequestHandler] carries it out: the steps it overrides.
 */
interface ResultFetcher<ResultType, ResponseType> {
    suspend fun fetch(): Result<ResultType>

    suspend fun loadFromDb(): ResultType?

    suspend fun fetchResponse(): ResponseType?

    suspend fun convert(response: ResponseType): ResultType

    suspend fun saveResult(networkResult: ResultType): ResultType?

    fun isEmpty(data: ResultType?): Boolean
}
