package app.ui

import ca.teldelor.MobileBanking.models.ErrorCode
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.HttpException
import retrofit2.Response

/**
 * Turns failed calls into the error shown to the user. The server's error body carries the
 * ErrorCode system value in titleKey (and in each entry of errors); a value no ErrorCode knows,
 * an unreadable body or any other failure gives GENERAL_ERROR, or the fallback when one is given.
 */
object ErrorResolver {

    @JvmStatic
    fun resolve(t: Throwable): DisplayableError = when (t) {
        is DisplayableError.ErrorException -> t.error
        is HttpException -> resolve(t.response())
        else -> ErrorCode.GENERAL_ERROR
    }

    @JvmStatic
    fun resolve(response: Response<*>?): DisplayableError = resolve(response, ErrorCode.GENERAL_ERROR)

    @JvmStatic
    fun resolve(response: Response<*>?, fallback: ErrorCode): DisplayableError =
        codeOf(response?.errorBody()) ?: fallback

    @JvmStatic
    fun resolve(errorBody: ResponseBody?): DisplayableError = codeOf(errorBody) ?: ErrorCode.GENERAL_ERROR

    private fun codeOf(errorBody: ResponseBody?): ErrorCode? {
        val text = try {
            errorBody?.string()
        } catch (e: Exception) {
            null
        } ?: return null
        return codeOf(text)
    }

    /** The ErrorCode named by the body's titleKey, else by the first entry of errors that names one. */
    @JvmStatic
    fun codeOf(body: String): ErrorCode? {
        val json = try {
            JSONObject(body)
        } catch (e: JSONException) {
            return null
        }
        byValue(json.optString("titleKey"))?.let { return it }
        val errors = json.optJSONArray("errors") ?: return null
        for (i in 0 until errors.length()) {
            byValue(errors.optJSONObject(i)?.optString("titleKey"))?.let { return it }
        }
        return null
    }

    private fun byValue(value: String?): ErrorCode? =
        if (value.isNullOrEmpty()) null else ErrorCode.values().firstOrNull { it.systemValue == value }
}
