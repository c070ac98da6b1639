/*
 * Declares a logging contract of per-level methods taking a tag and message, most levels also with
 * a throwable overload, plus static accessors for callers.
 */
package app.ui

interface Logger2 {
    fun verbose(tag: String, message: String)
    fun debug(tag: String, message: String)
    fun info(tag: String, message: String)
    fun warn(tag: String, message: String, throwable: Throwable)
    fun error(tag: String, message: String)
    fun error(tag: String, message: String, throwable: Throwable)
    fun fatal(tag: String, message: String)
    fun fatal(tag: String, message: String, throwable: Throwable)
    fun trace(tag: String, message: String)
    fun debug(tag: String, message: String, throwable: Throwable)
    fun info(tag: String, message: String, throwable: Throwable)
    fun trace(tag: String, message: String, throwable: Throwable)

    companion object {
        // logger is a fixed NonNullLogger, while getInstance delegates to Logger.getInstance() and
        // does not return this field.
        @JvmStatic
        val logger: Logger = NonNullLogger()

        @JvmStatic
        fun getInstance(): Logger = Logger.getInstance()
    }
}
