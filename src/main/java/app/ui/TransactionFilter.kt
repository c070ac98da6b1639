/*
 * Drops each transaction that has no final due date and whose ID equals EXCLUDED_ID, keeping the
 * rest in order. transform adapts this to the untyped Transformer, and null input yields null.
 */
package app.ui

import ca.teldelor.MobileBanking.models.Transaction

class TransactionFilter : Transformer<Any, Any> {
    override fun transform(input: Any?): Any? {
        return this.filter(input as List<Transaction>?)
    }

    fun filter(transactions: List<Transaction>?): List<Transaction>? {
        if (transactions != null) {
            val returnList = ArrayList<Transaction>()
            for (transaction in transactions) {
                // A "899" entry that has a due date is kept.
                if (transaction.getFinalDueDate() == null) {
                    if (transaction.getID() == EXCLUDED_ID) continue
                }
                returnList.add(transaction)
            }
            return returnList
        }
        return null
    }

    companion object {
        @JvmStatic
        val EXCLUDED_ID: String = "899"
    }
}
