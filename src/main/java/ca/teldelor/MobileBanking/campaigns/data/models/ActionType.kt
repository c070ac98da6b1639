/*
 * Enumerates two action types, URL and INTERNAL, with no attached data.
 */
package ca.teldelor.MobileBanking.campaigns.data.models

enum class ActionType {
    URL, INTERNAL
}
