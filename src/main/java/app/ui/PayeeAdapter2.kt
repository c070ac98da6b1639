/*
 * Shows payees in a selectable RecyclerView list and filters them by text. payees is the source
 * the filter searches, while itemList, inherited from SelectableListAdapter, is what is displayed.
 * init and updateList set both, but publishResults replaces only itemList, so the full source
 * survives filtering.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.models.api.Payee
import java.util.Locale

class PayeeAdapter2(
    listener: RecyclerAdapterListener,
    private var payees: ArrayList<Payee>,

) : SelectableListAdapter<Payee>(listener), Filterable {

    init {
        itemList = payees
    }

    private val payeeFilter: Filter = object : Filter() {

        // Filter runs this off the main thread. A payee matches when its account number followed
        // by its display name, lowercased, contains the query. So a query of 12 matches account
        // 4512, and an empty query keeps every payee.
        override fun performFiltering(sequence: CharSequence?): FilterResults {
            val results = FilterResults()
            val filter = sequence.toString().lowercase(Locale.getDefault())

            results.values = payees.filter { payee ->
                "${payee.accountNumber}${payee.displayName}"
                    .lowercase(Locale.getDefault())
                    .contains(filter.lowercase(Locale.getDefault()))
            } as ArrayList<Payee>

            results.count = (results.values as ArrayList<*>).size

            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(sequence: CharSequence, results: FilterResults) {
            // Only the displayed list changes, so a broader query can bring back items that an
            // earlier query removed.
            itemList = results.values as ArrayList<Payee>

            notifyDataSetChanged()
        }
    }

    /**
     * The list goes to the base adapter first, and a null list leaves an empty source for
     * searching.
     */
    override fun updateList(list: ArrayList<Payee>?) {
        super.updateList(list)
        // Later searches go through the list as reloaded, not the one first given.
        payees = list ?: ArrayList()
    }

    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(group.context)
            .inflate(R.layout.row_payee, group, false)

        return PayeeViewHolder2(itemView)
    }

    override fun castContentHolder(holder: RecyclerView.ViewHolder): SelectableViewHolder<Payee>? {
        // Any holder other than a PayeeViewHolder2 yields null.
        @Suppress("UNCHECKED_CAST") return (holder as? PayeeViewHolder2) as SelectableViewHolder<Payee>?
    }

    override fun getFilter(): Filter = payeeFilter
}
