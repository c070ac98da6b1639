/*
 * Attaches entryMapper and entryFilter as PagingData transforms, which run on each page's entries
 * as pages load rather than here, and wraps the result in Result.Success.
 */
package app.ui

import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import com.salesforce.android.smi.common.api.Result
import java.io.File

internal suspend inline fun ConversationRepository.entryPagingCombiner(
    pagingData: PagingData<PreChatForm>,
    outboundWaterMark: Long?,
    inboundWaterMark: Long?,
    files: HashMap<String, Result<File>>
) = Result.Success(
    pagingData
        .map { entry ->
            entryMapper(entry, outboundWaterMark, inboundWaterMark, files)
        }.filter { entry ->
            entryFilter(entry)
        }
)
