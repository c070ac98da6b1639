/*
 * Holds one inflated recent-search row. create inflates it without attaching it to the parent,
 * leaving that to the RecyclerView, and bind sets the term and view model.
 */
package app.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.salesforce.android.smi.ui.internal.conversation.search.MessageSearchViewModel

internal class MessageSearchViewHolder private constructor(
    private val binding: RecentSearchItemBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): MessageSearchViewHolder {
            return MessageSearchViewHolder(RecentSearchItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
        }
    }


    fun getView() = itemView

    fun bind(term: String, viewModel: MessageSearchViewModel) {
        binding.apply {
            text = term
            // The qualifier targets the binding's property, because the bare name would resolve to
            // the parameter.
            this@apply.viewModel = viewModel
            // Applies the bindings at once, so a recycled row does not show its old term for a
            // frame.
            executePendingBindings()
        }
    }
}
