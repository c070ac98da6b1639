/*
 * Names the three savings screens a landing row can wait on.
 */
package ca.teldelor.MobileBanking.fragments.savings

internal enum class SavingsRoute {
    AUTOSWEEPS, SCHEDULE_SAVINGS, VIEW_SAVINGS_SCHEDULE
}
