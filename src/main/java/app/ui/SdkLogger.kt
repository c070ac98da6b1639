/*
 * Adapts the LogInterceptor interface onto Logger. Each method turns a null tag or message into an
 * empty string and forwards the remaining arguments, with varargs spread by *, to the Logger call
 * of the same level for that tag.
 */
package app.ui

class SdkLogger(private val level: Int = 0) : LogInterceptor {
    override fun debug(t: String?, msg: String?, vararg args: Any) {
        Logger.forTag(t ?: "").debug(msg ?: "", *args)
    }

    override fun info(t: String?, msg: String?, vararg args: Any) {
        Logger.forTag(t ?: "").info(msg ?: "", *args)
    }

    override fun error(
        t: String?,
        throwable: Throwable?, msg: String?, vararg
        args: Any
    ) {
        Logger.forTag(t ?: "")
            .error(throwable, msg ?: "", *args)
    }

    override fun error(
        t: String?,
        msg: String?, vararg args: Any
    ) {
        Logger.forTag(t ?: "")
            .error(msg ?: "", *args)
    }

    override fun debug(
        t: String?,
        throwable: Throwable?, msg: String?, vararg args: Any
    ) {
        Logger.forTag(t ?: "")
            .debug(throwable, msg ?: "", *args)
    }

    /**
     * True only when level is above 3, so the default of 0 gives false and 4 gives true. The
     * forwarding methods do not consult level themselves.
     */
    override fun isLoggable(): Boolean {
        return level > 3
    }

    override fun log(t: String?, msg: String?, vararg args: Any) {
        Logger.forTag(t ?: "").log(msg ?: "", *args)
    }

    override fun warn(t: String?, msg: String?, vararg args: Any) {
        Logger.forTag(t ?: "").warn(msg ?: "", *args)
    }
}
