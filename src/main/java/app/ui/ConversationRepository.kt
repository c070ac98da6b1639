/*
 * Coordinates saving, sending, observing and paging of conversation entries. Rows are stored
 * through ConversationEntryRepository, watermarks come from ConversationDomainDaoImpl, and
 * attachment files come from AttachmentCache. Both send paths end in runEntrySend, which builds an
 * EntrySendAction around this repository and the dispatcher and invokes it. Database and file work
 * is moved onto appContext, which defaults to the IO dispatcher. urlValuesProvider is shared
 * mutable state read by resolveUrl; while it is null, template values come only from the
 * endpoint's own view model.
 */
package app.ui

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.common.api.data
import com.salesforce.android.smi.core.TemplatedUrlValuesProvider
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.webview.TemplatedWebView
import com.salesforce.android.smi.network.internal.api.rest.RestService

import java.io.File
import java.net.URL
import java.util.HashMap
import java.util.UUID
import java.util.logging.Level
import java.util.logging.Logger

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.coroutineContext

/**
 * The constructor is private, so code outside the class obtains instances through create in the
 * companion, which forwards every argument unchanged.
 */
class ConversationRepository private constructor(
    private val restService: RestService,
    private val attachmentCache: AttachmentCache,
    private val pagerFactory: PagerFactory<PreChatForm> = PagerFactory(),
    private val conversationDomainDao: ConversationDomainDaoImpl,
    private val conversationEntryRepository: ConversationEntryRepository,
    private val appContext: CoroutineDispatcher = Dispatchers.IO,
) {
    companion object {
        /**
         * The fully qualified class name, used as the logger name below.
         */
        val TAG = ConversationRepository::class.java.name
        const val NOT_IMPLEMENTED: String = "Not implemented"

        /**
         * Creates a [ConversationRepository].
         */
        fun create(
            restService: RestService,
            attachmentCache: AttachmentCache,
            convoDomainDao: ConversationDomainDaoImpl,
            entryRepo: ConversationEntryRepository,
            pagerFactory: PagerFactory<PreChatForm> = PagerFactory(),
            appContext: CoroutineDispatcher = Dispatchers.IO,
        ): ConversationRepository = ConversationRepository(
            restService = restService,
            attachmentCache = attachmentCache,
            pagerFactory = pagerFactory,
            conversationDomainDao = convoDomainDao,
            conversationEntryRepository = entryRepo,
            appContext = appContext,
        )
    }

    private val logger = Logger.getLogger(TAG)

    /**
     * Set from outside at any time; resolveUrl reads it on each call, so a change affects later
     * URL resolutions only.
     */
    var urlValuesProvider: TemplatedUrlValuesProvider? = null

    /**
     * Attachment files are loaded as part of saving, before the send runs. Unlike sendEntry, the
     * stored status is not set to Sending first.
     */
    suspend fun saveAndSendEntry(entry: ConversationEntry): Result<ConversationEntry> {
        saveEntry(entry, includeAttachments = true)
        return runEntrySend(entry)
    }

    private suspend fun runEntrySend(
        entry: ConversationEntry,
        prechatFields: List<PreChatField>? = null,
    ): Result<ConversationEntry> {
        // The action object is constructed and immediately invoked as a function, and its result
        // is returned as the send result.
        return EntrySendAction(
            entry,
            this,
            prechatFields,
            appContext,
        )()
    }

    suspend fun fetchEntries(
        conversationId: UUID,
        fetchFromServer: Boolean = false,
        olderThanOrderId: Int
    ): Result<List<ConversationEntry>> {
        // The query is delegated to a one-shot fetch object that receives this repository, so it
        // can call back into the save methods.
        return ConversationEntriesFetch(
            fetchFromServer,
            this,
            conversationId,
            olderThanOrderId,
            appContext,
        )()
    }

    fun observeEntries(
        conversationId: UUID,
        limit: Int,
    ): Flow<Result<List<ConversationEntry>>> = flow {
        // Loading goes out first, so collectors see a state before the server fetch returns.
        emit(Result.Loading)
        emit(fetchEntries(conversationId, fetchFromServer = true, limit))
        // combine emits only once each of the four sources has produced a value, then again on any
        // change; upstream exceptions go to CombinedEntriesErrorHandler instead of ending the
        // collector abruptly.
        emitAll(
            combine(
                conversationEntryRepository.entriesFlow(conversationId, limit),
                conversationDomainDao.readOutboundWatermarkAsFlow(conversationId),
                conversationDomainDao.readInboundWatermarkAsFlow(conversationId),
                attachmentCache.changes(),
                CombinedEntriesCollector(this@ConversationRepository),
            ).catch(CombinedEntriesErrorHandler())
        )
    }

    /**
     * The paging object is passed as the flow builder block, so collecting the returned flow runs
     * its logic against this repository.
     */
    fun pagedEntries(
        conversationId: UUID,
        limit: Int,
    ): Flow<Result<PagingItems<ConversationEntry>>> = flow(
        ConversationPagingFlow(
            conversationId,
            limit,
            this,
        )
    )

    suspend fun createEntry(
        dbEntry: PreChatForm,
        timestamp: Long?,
        order: Long?,
        fileHandles: HashMap<String, Result<File>>,
    ): ConversationEntry {
        val entry = ConversationEntryMapper.toEntry(dbEntry, timestamp, order)

        // Trigger attachment/webview logic in the background on launch, but return immediately
        CoroutineScope(coroutineContext).launch {
            attachFiles(entry, fileHandles)
            launchWebView(dbEntry)
        }
        return entry
    }

    /**
     * Returns true for every entry type except RoutingWorkResult.
     */
    fun isNotRoutingWorkResult(entry: ConversationEntry): Boolean = entry.entryType != ConversationEntryType.RoutingWorkResult

    suspend fun loadAttachmentFiles(entry: ConversationEntry): List<Result<File>> = withContext(appContext) {
        attachmentCache.loadFiles(
            entry.payload.attachmentsOf
        )
    }

    /**
     * withContext waits for its child coroutines, so this call returns only after every launched
     * upload finishes.
     */
    suspend fun attachFiles(
        entry: ConversationEntry,
        fileMap: HashMap<String, Result<File>>,
    ) = withContext(appContext) {
        // An asset whose id is absent from fileMap gets a null file. Each upload is then launched
        // concurrently.
        entry.payload.attachmentsOf.forEach { asset ->
            asset.file = fileMap[asset.id]?.data
            launch { AssetUploadLauncher(this@ConversationRepository, asset).invoke() }
        }
    }

    suspend fun launchWebView(
        dbEntry: PreChatForm
    ) = withContext(appContext) {
        EntryWebViewLauncher(
            dbEntry, this@ConversationRepository
        )()
    }

    /**
     * A Message with AttachmentsFormat yields its attachment list, RichLinkFormat yields a
     * one-item list holding its image, and any other payload or format yields an empty list.
     */
    private val EntryPayload.attachmentsOf: List<FileAsset>
        get() {
            val content = when (this) {
                is Message -> this.content
                else -> null
            }
            return when (content) {
                is StaticContentFormat.AttachmentsFormat -> content.attachments
                is StaticContentFormat.RichLinkFormat -> listOf(content.image)
                else -> emptyList()
            }
        }

    suspend fun saveEntries(
        entries: List<ConversationEntry>,
        isDirty: Boolean = true,
    ) {
        // Entries are saved one at a time in list order without loading attachments, so a failure
        // stops the remaining saves.
        entries.forEach { saveEntry(it, isDirty) }
    }

    suspend fun saveEntry(
        entry: ConversationEntry,
        isDirty: Boolean = true,
        includeAttachments: Boolean = false,
    ): String = withContext(appContext) {
        // Only the stored id is returned; the list of loaded files is discarded.
        val id = conversationEntryRepository.save(entry, isDirty)
        if (includeAttachments) {
            loadAttachmentFiles(entry)
        }
        return@withContext id
    }

    suspend fun saveEntryInTransaction(
        entry: ConversationEntry,
        isDirty: Boolean = true,
        includeAttachments: Boolean = false,
        saveCallback: suspend () -> Unit
    ): String = withContext(appContext) {
        // The callback is handed to the entry repository together with the save, which is the only
        // difference from saveEntry.
        val id = conversationEntryRepository.save(entry, isDirty, saveCallback)
        if (includeAttachments) {
            loadAttachmentFiles(entry)
        }
        return@withContext id
    }

    suspend fun sendEntry(
        entry: ConversationEntry,
        prechatFields: List<PreChatField>? = null,
    ): Result<ConversationEntry> {
        // The status is marked Sending before the action runs, so observers of the stored entries
        // see the change during the send.
        conversationEntryRepository.updateStatus(entry.entryId, ConversationEntryStatus.Sending)
        return runEntrySend(entry, prechatFields)
    }

    suspend fun updateStatus(
        entryId: String,
        status: ConversationEntryStatus,
    ): Int = conversationEntryRepository.updateStatus(entryId, status)

    suspend fun updateStatusInTransaction(
        entryId: String,
        status: ConversationEntryStatus,
        transactionBlock: suspend () -> Unit
    ): Int = conversationEntryRepository.updateStatus(entryId, status, transactionBlock)

    suspend fun resolveUrl(
        endpoint: EndpointConfig
    ): URL? {
        val webView = WebViewMapper.toViewModel(endpoint)
        // When the provider is null, the safe call skips its argument, so the cast runs only while
        // a provider is set. That cast sits outside the try, so a failing cast is not caught
        // below.
        val webViewWithValues = urlValuesProvider?.setValues(webView as TemplatedWebView)

        return try {
            // Each parameter set comes from the provider's copy when it is non-null and otherwise
            // from the endpoint. Any exception raised while formatting is logged as a warning and
            // turns into a null URL.
            UrlTemplate.format(
                webView.url,
                webViewWithValues?.pathParams ?: webView.pathParams,
                webViewWithValues?.queryParams ?: webView.queryParams
            )
        } catch (e: Exception) {
            logger.log(Level.WARNING, "Could not parse formatted URL for entry: ${endpoint.label()}")
            null
        }
    }
}
