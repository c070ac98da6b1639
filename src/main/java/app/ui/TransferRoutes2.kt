/*
 * Transfer graph routes: FUND is the parent graph, and the others are its screens.
 */
package app.ui

object TransferRoutes {
    const val ENTRY = "transfer.fund.entry"
    const val CONFIRM = "transfer.fund.confirm"
    const val SUCCESS = "transfer.fund.success"
    const val FUND = "transfer.fund"
}
