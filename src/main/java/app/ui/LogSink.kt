package app.ui

/** Takes the log lines of one level each, under the writer's tag (AdobeLogger). */
interface LogSink {
    fun error(tag: String, message: String)
    fun info(tag: String, message: String)
    fun debug(tag: String, message: String)
    fun warn(tag: String, message: String)
}
