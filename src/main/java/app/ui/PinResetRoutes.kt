/*
 * Holds the route strings for the pin reset graph. Each parameterised route pairs a pattern with a
 * builder, so route("A1") gives pin.reset.success/A1, which fills the {refId} placeholder that is
 * read back as ARG_REF_ID.
 */
package app.ui

/**
 * route constants for the pin reset feature.
 */
object PinResetRoutes {
    const val HOME_ROUTE = "reset.pin.home"
    const val REQUEST_ROUTE = "reset.pin.request"
    const val HELP_ROUTE = "reset.pin.help"

    object PinResetSuccessRoute {
        const val ARG_REF_ID = "refId"
        const val ROUTE_PATTERN = "pin.reset.success/{refId}"
        fun route(refId: String) = "pin.reset.success/$refId"
    }

    object PinResetViewRoute {
        const val ARG_REF_ID = "refId"
        const val ROUTE_PATTERN = "pin.reset.view.request/{refId}"
        fun route(refId: String) = "pin.reset.view.request/$refId"
    }
}
