package app.ui

/** Filter keys used by the atm locator. */
object LocatorFilters {
    /**
     * These values are sent unchanged inside the locator route's JSON filter list.
     */
    const val PIN_CHANGE = "PinChange"
    const val DRIVE_THRU = "DriveThru"
    const val ALWAYS_OPEN = "AlwaysOpen"
    const val ALLOWS_DEPOSITS = "AllowsDeposits"
}
