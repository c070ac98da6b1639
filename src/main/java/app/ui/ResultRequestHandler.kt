/*
 * Fetches data by reading the local store first and falling back to the network, on the given
 * dispatcher, and wraps the outcome in a Result. Subclasses supply loadFromDb, fetchResponse,
 * convert and saveResult. They may also override shouldForceRefresh, isEmpty and handleException.
 */
package app.ui

import com.salesforce.android.smi.common.api.Result
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class ResultRequestHandler<ResultType, ResponseType>(private val dispatcher: CoroutineDispatcher) :
    ResultFetcher<ResultType, ResponseType> {

    private val logger = Logger.getLogger(TAG)

    open fun shouldForceRefresh(): Boolean = false

    /**
     * Exceptions other than cancellation are logged and returned as Error instead of being
     * thrown. A null load result is returned as Empty, not as Success.
     */
    override suspend fun fetch(): Result<ResultType> {
        return try {
            withContext(dispatcher) {
                val data = load()

                if (data != null) {
                    Result.Success(data)
                } else {
                    Result.Empty
                }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the coroutine is still cancelled, rather than being
            // turned into an Error result.
            throw e
        } catch (e: Exception) {
            handleException(e)
            Result.Error(e)
        }
    }

    private suspend fun load(): ResultType? {
        // When forced, the local store is not read at all.
        return if (shouldForceRefresh()) {
            fetchFromNetwork()
        } else {
            val dbResult = loadFromDb()
            // By default only null counts as empty. A subclass can override isEmpty, for example
            // to treat an empty list as a miss and go to the network.
            if (isEmpty(dbResult)) {
                fetchFromNetwork()
            } else {
                dbResult
            }
        }
    }


    private suspend fun fetchFromNetwork(): ResultType? {
        // A null response returns null, which fetch reports as Empty, and convert and saveResult
        // are skipped.
        val fetchedResponse = fetchResponse() ?: return null

        val networkResult = convert(fetchedResponse)
        // The value saveResult returns is what callers get. If it returns null, fetch also reports
        // Empty.
        return saveResult(networkResult)
    }

    open suspend fun handleException(e: java.lang.Exception) {
        logger.log(Level.WARNING, "defaultExceptionHandler " + e.message)
    }

    abstract override suspend fun loadFromDb(): ResultType?

    abstract override suspend fun fetchResponse(): ResponseType?

    abstract override suspend fun convert(response: ResponseType): ResultType

    abstract override suspend fun saveResult(networkResult: ResultType): ResultType?

    override fun isEmpty(data: ResultType?): Boolean {
        return data == null
    }

    companion object {
        private val TAG = ResultRequestHandler::class.java.name
    }
}
