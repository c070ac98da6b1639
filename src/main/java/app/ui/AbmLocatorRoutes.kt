package app.ui

import com.google.gson.Gson

/**
 * Navigation Compose routes for the atm locator.
 */
object AbmLocatorRoutes {

    object AbmLocatorRoute {
        const val ROUTE_PATTERN = "abmLocator/{filters}"
        const val ROUTE = "abmLocator"

        // encode the filter list as json;
        // an empty filter list maps to the bare $ROUTE pattern which has no args at all
        fun route(filters: List<String> = emptyList()): String {
            if (filters.isEmpty()) return ROUTE
            val json = Gson().toJson(filters)
            // For example, listOf(PIN_CHANGE) yields abmLocator/["PinChange"], which fills the
            // {filters} segment of ROUTE_PATTERN.
            return "$ROUTE/$json"
        }
    }
}
