/*
 * Wraps a Throwable in Result.Error, keeping its message and cause.
 */
package app.ui

import com.salesforce.android.smi.common.api.Result

private fun combinedEntriesErrorHandler(error: Throwable) = Result.Error(Exception(error.message, error))
