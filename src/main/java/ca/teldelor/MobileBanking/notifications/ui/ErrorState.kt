/*
 * Validation outcomes for a numeric input: empty, negative, or not a number.
 */
package ca.teldelor.MobileBanking.notifications.ui

enum class ErrorState {
    EMPTY,
    NEGATIVE,
    INVALID_NUMBER
}
