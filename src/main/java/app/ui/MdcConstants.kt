/*
 * Route names for the MDC navigation graph and its help screen.
 */
package app.ui

object MdcConstants {
    const val ROUTE = "mdc"
    const val HELP_ROUTE = "$ROUTE.help"
}
