/*
 * Contract a cheque confirmation screen implements on top of FormView, letting a presenter push
 * errors, loading state, the order to show and row selections with their accounts.
 */
package app.ui

import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.cheque.data.models.ChequeOrder
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow

interface ChequeConfirmationView : FormView {
    fun showError(error: DisplayableError)
    fun showLoading(isLoading: Boolean)
    fun showChequeOrder(chequeOrder: ChequeOrder?)
    fun onRowSelected(row: FormRow, position: Int, list: ArrayList<Account>)
    fun showErrorDialog(error: DisplayableError)
}
