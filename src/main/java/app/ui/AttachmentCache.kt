/*
 * Keeps local copies of message attachments, keyed by asset id, and publishes each id's latest
 * Result through a state flow. fetchFile builds a ResultRequestHandler whose hooks first check the
 * stored result and any file on disk, then download the attachment, write the body to a file named
 * after the asset, and copy it through the file factory. After the handler finishes, the result is
 * stored by a compare-and-set loop that never overwrites an Empty or Success entry. Instances come
 * only from the companion factory, which passes the application context.
 */
package app.ui

import android.content.Context
import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.internal.api.rest.RestService
import java.io.File
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody

class AttachmentCache private constructor(private val context: Context,
    private val service: RestService,
    private val fileFactory: FileFactory = FileFactory(StorageDirectory.cacheDir(context)),
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO)
{
    /**
     * Never mutated in place: storeResult swaps in a fresh copy, so a map already read by a
     * collector does not change under it.
     */
    private val mutableFiles = MutableStateFlow(HashMap<String, Result<File>>())
    val files = mutableFiles.asStateFlow()

    companion object Factory {
        fun create(context: Context,
             service: RestService,
             fileFactory: FileFactory = FileFactory(StorageDirectory.cacheDir(context)),
             dispatcher: CoroutineDispatcher = Dispatchers.IO): AttachmentCache
            = AttachmentCache(context.applicationContext, service, fileFactory, dispatcher)
    }

    /**
     * Assets are fetched one after another, and the returned list keeps their order.
     */
    suspend fun fetchFiles(assets: List<FileAsset>, force: Boolean = false): List<Result<File>> {
        return assets.map { fetchFile(it, force) }
    }

    suspend fun fetchFile(asset: FileAsset, force: Boolean = false): Result<File> {
        val handler = object: ResultRequestHandler<File, ResponseBody>(dispatcher) {
            // A null file counts as empty unless the id is already marked Empty; for example, null
            // with a stored Empty gives false.
            override fun isEmpty(value: File?)
                = value == null && mutableFiles.value[asset.id] !is Result.Empty

            override fun shouldForceRefresh() = force

            override suspend fun loadFromDb(): File? {
                // A missing entry also takes the first branch, since null is not Result.Empty, so
                // it falls through to loadFile.
                return when (val result = mutableFiles.value[asset.id]) {
                    !is Result.Empty -> {
                        result?.data?.let { return it }
                        loadFile(asset)
                    }
                    else -> null
                }
            }

            override suspend fun fetchResponse(): ResponseBody {
                val url = asset.url

                return url?.let { service.fetchAttachment(it) }
                    ?: run {
                        // Empty is marked before throwing so that later calls stop at loadFromDb
                        // instead of retrying.
                        storeResult(asset.id, Result.Empty)
                        throw Exception("Failed to fetch file")
                    }
            }

            override suspend fun convert(value: ResponseBody) = saveResponse(value)

            override suspend fun saveResult(value: File) = cacheFile(value)

            private suspend fun saveResponse(response: ResponseBody)
                = fileFactory.saveResponse(localName(asset), response)

            private suspend fun cacheFile(file: File): File {
                fileFactory.ensureCopy(file)
                return file
            }
        }

        val result = handler.fetch()
        // If another call already stored Empty or Success for this id, that earlier value is kept
        // and this result is only returned.
        storeResult(asset.id, result)
        return result
    }

    private suspend fun loadFile(asset: FileAsset): File?
        = withContext(dispatcher) {
            val file = asset.file
            val cachedFile = fileFactory.createFile(localName(asset))

            // An existing cached file wins over the asset's own file, which is copied in only when
            // no cached file exists.
            when {
                cachedFile.exists() -> cachedFile
                file != null -> fileFactory.ensureCopy(file)
                else -> null
            }
        }

    // Only the last path segment of the remote name is used inside the cache directory.
    private fun localName(asset: FileAsset): String = File(asset.name).name

    // A stored empty or successful result is never replaced.
    private fun storeResult(id: String, result: Result<File>) {
        // Repeats until the compare-and-set succeeds, so a store made concurrently by another call
        // is not lost.
        while (true) {
            val value = mutableFiles.value
            if (value[id] is Result.Empty || value[id] is Result.Success)
                return
            val map = HashMap(value).also { it[id] = result }
            if (mutableFiles.compareAndSet(value, map))
                return
        }
    }
}
