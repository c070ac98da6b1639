/*
 * Saves the result of a form response for one entry. It writes a FormResultEntry row holding the
 * result type, then inserts one row per error or per record, depending on which kind of FormResult
 * arrived.
 */
package app.ui

import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat

internal class FormResultHandler(
    private val database: CoreDatabase,
    private val entryId: String,
    private val content: FormResponseFormat.ResultFormResponseFormat
) {
    suspend fun handle(): List<Long> {
        database.getFullyDrawnReporter().write(
            FormResultEntry(
                entryId,
                content.result.resultType,
                null
            )
        )

        // The when covers both result kinds and returns the ids from insertAll. An empty errors or
        // records list inserts nothing and returns an empty list.
        return when (val result = content.result) {
            is FormResult.FormErrorResult -> database
                .getDefaultViewModelCreationExtras()
                .insertAll(result.errors.map { FormMapper.read(it, entryId) })
            is FormResult.FormRecordsResult -> database.getLifecycle().insertAll(result.records.map { FormMapper.read(it, entryId) })
        }
    }
}
