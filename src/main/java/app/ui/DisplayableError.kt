package app.ui

import android.content.Context
import android.content.res.Resources

/**
 * An error that can be shown to the user: the identifier the server sent ([systemValue]), the
 * enum constant behind it ([code]) and its localized text. ErrorCode is the main implementation.
 */
interface DisplayableError {
    val systemValue: String
    val code: Enum<*>

    fun getDisplayError(resources: Resources, vararg args: String): String

    fun getDisplayError(context: Context, vararg args: String): String =
        getDisplayError(context.resources, *args)

    /** Wraps this error so it can be thrown; ErrorResolver.resolve gives the same error back. */
    fun toException(): ErrorException = ErrorException(this)

    class ErrorException(val error: DisplayableError) : Exception(error.systemValue)

    /** Counts the error dialogs shown in this session. */
    class Counter {
        var errorCount: Int = 0
    }

    companion object {
        @JvmField
        val holder = Counter()

        @JvmStatic
        fun getErrorCount(): Int = holder.errorCount

        /** Sets the session's error count; signing out sets it back to 0. */
        @JvmStatic
        fun setAttemptCount(count: Int) {
            holder.errorCount = count
        }
    }
}
