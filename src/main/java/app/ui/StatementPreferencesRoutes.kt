/*
 * Defines route strings for the statement preferences list and detail; path("42") gives
 * statement.preferences.detail/42.
 */
package app.ui

object StatementPreferencesRoutes {
    const val LIST = "statement.preferences.list"
    const val LIST_ROUTE = LIST
    object DetailRoute {
        const val REF_ID_ARG = "refId"
        const val ROUTE_PATTERN = "statement.preferences.detail/{$REF_ID_ARG}"
        fun path(refId: String) = "statement.preferences.detail/$refId"
    }
}
