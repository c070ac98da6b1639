/*
 * Maps each log category to a java.util.logging logger named under one root, built when the object
 * initializes, and sets the root logger to INFO.
 */
package app.ui

import com.salesforce.android.smi.core.LogCategory

import java.util.HashMap
import java.util.logging.Level
import java.util.logging.Logger

object SmiLoggers {
    private const val rootName = "com.salesforce.android.smi"
    private val loggers = HashMap<LogCategory, Logger>()
    private val defaultLevel = Level.INFO

    init {
        LogCategory.values().forEach {
            // SMI gets the root name itself; other categories become dotted children, which
            // inherit the root's level until given their own.
            val loggerName = if (it == LogCategory.SMI) {
                rootName
            } else {
                "$rootName.${it.packageName}"
            }

            loggers[it] = Logger.getLogger(loggerName)
        }

        setLevel(defaultLevel)
    }

    private fun loggerFor(category: LogCategory) =
        loggers[category] ?: Logger.getLogger(rootName)

    fun setLevel(level: Level, category: LogCategory = LogCategory.SMI) {
        loggerFor(category).level = level
    }
}
