package app.ui

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.CustomException
import java.util.logging.Level
import java.util.logging.Logger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

abstract class BaseRequestHandler<ResultType, ResponseType>(
    private val dispatcher: CoroutineDispatcher
) : SuspendingRequest<ResultType, ResponseType> {

    private val logger = Logger.getLogger(TAG)

    override suspend fun execute(): Result<ResultType> {
        return try {
            // All three steps run on the given dispatcher. A throw from any of them leaves
            // withContext and becomes Result.Error, except cancellation, which is rethrown.
            withContext(dispatcher) {
                Result.Success(readData())
            }
        } catch (error: CustomException) {
            handleException(error)
            Result.Error(error)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            handleException(e)
            Result.Error(e)
        }
    }

    // Fetches the raw response, converts it and stores the converted result.
    private suspend fun readData(): ResultType {
        val response = fetchResponse()
        val processedResponse = convert(response)
        return store(processedResponse)
    }

    /**
     * Runs before the Result.Error is returned. Subclasses may override it; the default only logs.
     */
    open suspend fun handleException(error: Exception) {
        logger.log(Level.WARNING, "defaultExceptionHandler " + error.message)
    }

    abstract override suspend fun fetchResponse(): ResponseType

    abstract override suspend fun convert(response: ResponseType): ResultType

    /**
     * Its return value becomes the Success payload.
     */
    abstract override suspend fun store(result: ResultType): ResultType

    companion object {
        private val TAG = BaseRequestHandler::class.java.name
    }
}
