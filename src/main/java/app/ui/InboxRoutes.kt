/*
 * Holds the inbox graph's route strings: templates with {name} placeholders are used to register
 * destinations, and the route functions build matching concrete routes.
 */
package app.ui

import androidx.navigation.NamedNavArgument
import androidx.navigation.navArgument

object InboxRoutes {
    const val GRAPH_ROUTE = "inbox.graph"
    const val CASE_DETAIL_ROUTE = "inbox.CASE/{caseNumber}"
    const val CREATE_ROUTE = "inbox.create"

    object CaseListRoute {
        const val ROUTE = "inbox.caseList?newMessage={newMessage}"

        /**
         * For example, route(true) gives inbox.caseList?newMessage=true, which matches the ROUTE
         * template.
         */
        fun route(newMessage: Boolean) = "inbox.caseList?newMessage=$newMessage"

        object NewMessageArgument {
            const val KEY = "newMessage"
            val arguments: List<NamedNavArgument> = listOf(
                navArgument(KEY) {
                    // Used when the query parameter is absent, so a plain case list route reads as
                    // no new message.
                    defaultValue = false
                }
            )
        }
    }

    object ReplyRoute {
        const val ROUTE = "inbox.reply/{caseNumber}"

        fun route(caseNumber: String) = "inbox.reply/$caseNumber"
    }
}
