/*
 * Shows recipients in a RecyclerView, with row selection handled by the SelectableListAdapter
 * base, and narrows the rows shown by a case-insensitive name search. recipientList always keeps
 * the full set, while the filter builds a new list, assigns it to itemList and redraws, so each
 * query searches every recipient again.
 */
package ca.teldelor.MobileBanking.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable

import androidx.recyclerview.widget.RecyclerView

import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.models.Recipient

import java.io.Serializable

import app.ui.RecipientViewHolder2
import app.ui.RecyclerAdapterListener
import app.ui.SelectableListAdapter
import app.ui.SelectableViewHolder

class RecipientsAdapter(private val recipientList: ArrayList<Recipient>, listener: RecyclerAdapterListener) : SelectableListAdapter<Recipient>(listener), Serializable, Filterable {
    /**
     * Android's Filter runs performFiltering on a worker thread and then publishResults on the
     * main thread, so itemList is only replaced on the UI thread.
     */
    private val filter = object : Filter() {
        override fun performFiltering(query: CharSequence?): FilterResults {
            var resultsFiltered = FilterResults()
            var query = query.toString().lowercase()
            var filteredList = ArrayList<Recipient>()
            for(recipient in recipientList)
                // A null name never matches. An empty query matches every non-null name, and "an"
                // matches "Dana" because the comparison ignores case.
                if(recipient.name?.contains(query, true) == true) filteredList.add(recipient)
            resultsFiltered.count = filteredList.size
            resultsFiltered.values = filteredList
            return resultsFiltered
        }

        override fun publishResults(constraint: CharSequence, filterResults: FilterResults) {
            // Only itemList changes, so clearing the query brings back every recipient with a
            // name.
            itemList = filterResults.values as ArrayList<Recipient>
            notifyDataSetChanged()
        }

    }

    init {
        // At first itemList is the same list object as recipientList, so every recipient is shown.
        itemList = recipientList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RecipientViewHolder2(LayoutInflater.from(parent.context).inflate(R.layout.row_recipient, parent, false))
    }

    override fun castContentHolder(holder: RecyclerView.ViewHolder): SelectableViewHolder<Recipient>? {
        // Any other holder type gives null.
        return if (holder is RecipientViewHolder2) holder as SelectableViewHolder<Recipient> else null
    }

    override fun getFilter() = filter
}
