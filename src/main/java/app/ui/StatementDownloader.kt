/*
 * Fetches statement lists, statement files and statement preferences through a statement service
 * for one account. Each network call runs inside runCatching, and any exception is mapped into a
 * failed FlowResult by a handler built from DefaultErrorMapper. Downloaded statement bytes are
 * written as a .pdf file into a Statement subfolder of the app cache, and clearCache deletes that
 * same folder. saveFile and clearCache both build their paths from the same two fields, so the
 * folder that files are written to is the folder that gets deleted.
 */
package app.ui

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import ca.teldelor.MobileBanking.accounts.data.models.Account
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import javax.inject.Inject

/**
 * Downloads statement data and files from the API
 */
class StatementDownloader @Inject constructor(
    private val service: StatementService,
    private val context: Context
) {
    private val statementFolder = "Statement"
    private val fileExtension = ".pdf"

    suspend fun fetchStatementRoot(
        account: Account,
    ): FlowResult<StatementRoot> {
        val handler = errorHandler(DefaultErrorMapper)
        // An exception thrown while building the query or calling the service is caught here and
        // becomes a failed FlowResult instead of propagating.
        return runCatching {
            val query = AccountStatementQuery(
                accountId = account.accountIdObj,
            )
            service.getStatements(payload = query)
        }.toFlowResult(handler)
    }

    /**
     * Downloads a statement file and returns the file
     */
    suspend fun downloadStatement(
        fileName: String,
        account: Account,
    ): FlowResult<File> {
        val handler = errorHandler(DefaultErrorMapper)
        return runCatching {
            // The whole response body is read into memory with bytes() before it is written to
            // disk.
            service.viewStatement(
                statementFileQuery = StatementFileQuery(
                    id = fileName,
                    accountId = account.accountIdObj,
                )
            )
                .bytes()
                .let { bytes ->
                    saveFile(context, fileName, bytes)
                }
                .also {
                    Logger.instance().info(statementFolder, "New File Created: ${it.absolutePath}")
                }
        }.toFlowResult(handler)
    }

    /**
     * Saves the bytes of the file to the cache directory
     */
    @Throws(FileNotFoundException::class, IOException::class, SecurityException::class)
    fun saveFile(
        context: Context,
        fileName: String,
        bytes: ByteArray
    ): File {
        val cacheDir = File(context.cacheDir, statementFolder)
        if (!cacheDir.exists()) {
            // Only the Statement level is created here. If creation fails, the FileOutputStream
            // below throws FileNotFoundException, which runCatching in downloadStatement turns
            // into a failure.
            cacheDir.mkdir()
        }
        // For example, fileName "stmt1" gives cache/Statement/stmt1.pdf, and an existing file with
        // that name is overwritten.
        val file = File(cacheDir, fileName + fileExtension)

        // use closes the stream even when write throws.
        FileOutputStream(file).use { stream -> stream.write(bytes) }
        return file
    }

    /** Opens the device's downloads screen. */
    fun open(context: Context) {
        // FLAG_ACTIVITY_NEW_TASK is needed because the given context may not be an Activity.
        context.startActivity(Intent(DownloadManager.ACTION_VIEW_DOWNLOADS).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun clearCache(context: Context) {
        // This deletes the folder and every statement file saved into it by saveFile.
        File(context.cacheDir, statementFolder).deleteRecursively()
    }

    /** Obtains all the statement preferences */
    suspend fun fetchAllPreferences(): FlowResult<List<AccountStatementPreferences>> {
        val handler = errorHandler(DefaultErrorMapper)
        return runCatching {
            service.getPreferences()
        }.toFlowResult(handler)
    }

    /** Updates statement preferences for a given account */
    suspend fun updatePreference(preference: AccountStatementPreferences): FlowResult<StatementResponse> {
        val handler = errorHandler(DefaultErrorMapper)
        return runCatching {
            // consent is always sent as true, whatever preference is passed in.
            val update = StatementPreferenceUpdate(
                accountId = preference.accountId,
                statementPreference = preference.statementPreference,
                notifyPreference = preference.notifyPreference,
                consent = true
            )

            service.updatePreferences(
                payload = update
            )
        }.toFlowResult(handler)
    }
}
