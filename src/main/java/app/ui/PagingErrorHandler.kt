package app.ui

import com.salesforce.android.smi.common.api.Result

/**
 * Handler if an error gets returned within the [conversationPagingFlow]
 */
internal fun pagingErrorHandler(error: Throwable) = Result.Error(Exception(error.message, error))
