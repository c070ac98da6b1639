/*
 * Holds the route names and the argument key shared by graph registration and deep-link content.
 */
package app.ui

object DeepLinkKeys {
    const val OUTSIDE_ROUTE = "outside"
    const val DEEP_LINKS_ID = "deepLinksId"
    const val CONTACT_US_ROUTE = "contact_us"
}
