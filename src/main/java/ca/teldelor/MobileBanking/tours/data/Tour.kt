/*
 * Lists the app's tours, of which one constant, NOTIFICATIONS_AND_ALERTS, is defined.
 */
package ca.teldelor.MobileBanking.tours.data

enum class Tour {

    NOTIFICATIONS_AND_ALERTS
}
