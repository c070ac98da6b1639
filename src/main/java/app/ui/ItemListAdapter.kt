/*
 * Displays a list of UserAccount rows in a RecyclerView. onCreateViewHolder inflates a row binding
 * and wraps it in ItemViewHolder. onBindViewHolder passes that holder the account at the position,
 * both click callbacks and selectedId. bind wires the clicks, marks the row whose id equals
 * selectedId, and keeps the label's layout drawables only when CredentialStore2 has a credential
 * with that id.
 */
package app.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ItemListAdapter(
    private val items: List<UserAccount>,
    var onItemClick: (UserAccount) -> Unit = {},
    var onSecondaryClick: (UserAccount) -> Unit = {},
    val selectedId: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // Reassigned on every onCreateViewHolder call, so it refers to the most recently inflated row,
    // not to any particular bound row.
    lateinit var binding: AccountIdItemBinding

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        binding = AccountIdItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    // The cast holds because onCreateViewHolder only ever returns ItemViewHolder.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemViewHolder).bind(items[position], onItemClick, onSecondaryClick, selectedId)
    }

    override fun getItemCount(): Int = items.size

    // The label's drawables are captured once, before any bind can clear them, so a recycled
    // holder that cleared them for one account can restore them for the next.
    private class ItemViewHolder(
        val binding: AccountIdItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        // Compound drawables of the label as inflated from the layout.
        private val layoutDrawables = binding.idName.compoundDrawables

        /**
         * Each call resets listeners, visibility and drawables, because a recycled holder
         * otherwise keeps the previous account's state. Stored credentials are read again on every
         * bind.
         */
        fun bind(
            account: UserAccount,
            onItemClick: (UserAccount) -> Unit,
            onSecondaryClick: (UserAccount) -> Unit,
            selectedId: String
        ) {
            val itemId = account.id
            with(binding) {
                root.setOnClickListener { onItemClick(account) }
                idName.text = account.id
                btnDelete.setOnClickListener { onSecondaryClick(account) }
                // With selectedId "b", the row for "b" shows the check and the rows "a" and "c"
                // use GONE, so they reserve no space.
                imgCheck.visibility = if (itemId == selectedId) View.VISIBLE else View.GONE

                // The label's compound drawables are cleared only when no stored credential has
                // this account's id. Otherwise the drawables from the layout are shown.
                CredentialStore2.readCredentials()
                    .none { it.id == itemId }
                    .let { noCredential ->
                        if (noCredential) idName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                        else idName.setCompoundDrawables(
                            layoutDrawables[0], layoutDrawables[1], layoutDrawables[2], layoutDrawables[3]
                        )
                    }
            }
        }
    }
}
