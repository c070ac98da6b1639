/*
 * Maps each entry with the watermarks and cached files, keeps only those entryFilter accepts, and
 * wraps the list in Result.Success.
 */
package app.ui

import com.salesforce.android.smi.common.api.Result
import java.io.File

private suspend fun ConversationRepository.collectCombinedEntries(
    list: List<PreChatForm>,
    outboundWaterMark: Long?,
    inboundWaterMark: Long?,
    files: HashMap<String, Result<File>>
) = Result.Success(list.map { entry ->
    entryMapper(entry, outboundWaterMark, inboundWaterMark, files)
}.filter { entry ->
    entryFilter(entry)
})
