package app.ui

import android.util.Log

/**
 * The app's log. Each call names its group (the log tag); [forTag] gives a log bound to one tag
 * whose messages may be format strings with arguments. [get] writes to the Android log.
 */
interface Logger {
    fun verbose(group: String, message: String)
    fun verbose(group: String, message: String, throwable: Throwable)
    fun debug(group: String, message: String)
    fun debug(group: String, message: String, throwable: Throwable)
    fun info(group: String, message: String)
    fun info(group: String, message: String, throwable: Throwable)
    fun warn(group: String, message: String)
    fun warn(group: String, message: String, throwable: Throwable)
    fun error(group: String, message: String)
    fun error(group: String, message: String, throwable: Throwable)
    fun wtf(group: String, message: String)
    fun wtf(group: String, message: String, throwable: Throwable)

    /** Writes under one tag; a throwable's stack trace follows the message. */
    class Tagged internal constructor(private val tag: String, private val log: Logger) {
        fun log(message: String, vararg args: Any?) = log.info(tag, format(message, args))
        fun log(t: Throwable?, message: String, vararg args: Any?) = write(t, format(message, args), log::info, log::info)
        fun debug(message: String, vararg args: Any?) = log.debug(tag, format(message, args))
        fun debug(t: Throwable?, message: String, vararg args: Any?) = write(t, format(message, args), log::debug, log::debug)
        fun info(message: String, vararg args: Any?) = log.info(tag, format(message, args))
        fun info(t: Throwable?, message: String, vararg args: Any?) = write(t, format(message, args), log::info, log::info)
        fun warn(message: String, vararg args: Any?) = log.warn(tag, format(message, args))
        fun warn(t: Throwable?, message: String, vararg args: Any?) = write(t, format(message, args), log::warn, log::warn)
        fun error(message: String, vararg args: Any?) = log.error(tag, format(message, args))
        fun error(t: Throwable?, message: String, vararg args: Any?) = write(t, format(message, args), log::error, log::error)

        private fun format(message: String, args: Array<out Any?>): String =
            if (args.isEmpty()) message else String.format(message, *args)

        private fun write(
            t: Throwable?,
            message: String,
            plain: (String, String) -> Unit,
            withTrace: (String, String, Throwable) -> Unit,
        ) = if (t == null) plain(tag, message) else withTrace(tag, message, t)
    }

    companion object {
        private val android: Logger = object : Logger {
            override fun verbose(group: String, message: String) { Log.v(group, message) }
            override fun verbose(group: String, message: String, throwable: Throwable) { Log.v(group, message, throwable) }
            override fun debug(group: String, message: String) { Log.d(group, message) }
            override fun debug(group: String, message: String, throwable: Throwable) { Log.d(group, message, throwable) }
            override fun info(group: String, message: String) { Log.i(group, message) }
            override fun info(group: String, message: String, throwable: Throwable) { Log.i(group, message, throwable) }
            override fun warn(group: String, message: String) { Log.w(group, message) }
            override fun warn(group: String, message: String, throwable: Throwable) { Log.w(group, message, throwable) }
            override fun error(group: String, message: String) { Log.e(group, message) }
            override fun error(group: String, message: String, throwable: Throwable) { Log.e(group, message, throwable) }
            override fun wtf(group: String, message: String) { Log.wtf(group, message) }
            override fun wtf(group: String, message: String, throwable: Throwable) { Log.wtf(group, message, throwable) }
        }

        @JvmStatic
        fun get(): Logger = android

        @JvmStatic
        fun getInstance(): Logger = android

        @JvmStatic
        fun instance(): Logger = android

        @JvmStatic
        fun forTag(tag: String): Tagged = Tagged(tag, android)

        @JvmStatic
        fun getLogger(tag: String): Tagged = forTag(tag)

        @JvmStatic
        fun tag(tag: String): Tagged = forTag(tag)

        @JvmStatic
        fun logger(tag: String): Tagged = forTag(tag)
    }
}
