/*
 * Wraps the callback-based fetchDeviceInfo request in a suspending call. requestJson turns the
 * Callback4 success and failure paths into one Result for a Consumer, and fetch suspends until
 * that Consumer fires.
 */
package app.ui

import androidx.core.util.Consumer
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.json.JSONObject

// Simple coroutine wrapper for ConfigSource.fetchDeviceInfo
object JsonFetcher {
    suspend fun fetch(): JSONObject? = suspendCoroutine { cont ->
        requestJson(object : Consumer<Result<JSONObject>> {
            override fun accept(result: Result<JSONObject>) {
                // A failed Result resumes with null, so callers of fetch see failure only as a
                // missing object, not its exception.
                cont.resume(result.getOrNull())
            }
        })
    }

    private fun requestJson(callback: Consumer<Result<JSONObject>>) {
        ConfigSource.instance().fetchDeviceInfo(object : Callback4<JSONObject> {
            override fun onSuccess(result: JSONObject) {
                callback.accept(Result.success(result))
            }

            override fun onFailure(exception: Exception) {
                callback.accept(Result.failure(exception))
            }
        })
    }
}
