/*
 * Holds preference key strings for statement preference loading and balance.
 */
package app.ui

object StatementPreferenceKeys {
    const val LOADING_KEY = "statementpreferences.loading"
    const val BALANCE_KEY = "statementpreferences.balance"
}
