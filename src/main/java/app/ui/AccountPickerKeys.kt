/*
 * Groups constant keys for the picker's three entries with a default index.
 */
package app.ui

object AccountPickerKeys {
    const val DEFAULT_INDEX = 0
    const val AVAILABLE_BALANCE = "accountpicker.availablebalance"
    const val DISPLAY_NAME = "accountpicker.displayname"
    const val BALANCE = "accountpicker.balance"
}
