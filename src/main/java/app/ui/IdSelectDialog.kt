package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Lists the user names saved on the sign-in screen (remember me). Picking one fills the sign-in
 * screen (its parent SignInFragment); the delete button forgets a saved name.
 */
class IdSelectDialog : DialogFragment() {

    private var binding: IdSelectBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = IdSelectBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.let { ui ->
            ui.btnCancel.setOnClickListener { dismiss() }
            ui.idSelectRecycler.layoutManager = LinearLayoutManager(requireContext())
            ui.idSelectRecycler.adapter = Accounts(CredentialStore.accounts().toMutableList())
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun select(account: UserAccount) {
        (parentFragment as? SignInFragment)?.onAccountSelected(account.id, account.biometricEnabled)
        OtpStateHolder.genericEventMutable.value = LiveEvent(account)
        dismiss()
    }

    private inner class Accounts(private val accounts: MutableList<UserAccount>) :
        RecyclerView.Adapter<Accounts.Holder>() {

        inner class Holder(val item: AccountIdItemBinding) : RecyclerView.ViewHolder(item.root)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(AccountIdItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun getItemCount() = accounts.size

        override fun onBindViewHolder(holder: Holder, position: Int) {
            val account = accounts[position]
            holder.item.idName.text = account.id
            holder.item.root.setOnClickListener { select(account) }
            holder.item.btnDelete.setOnClickListener {
                account.id?.let { CredentialStore.remove(it) }
                val index = accounts.indexOf(account)
                if (index < 0) return@setOnClickListener
                accounts.removeAt(index)
                notifyItemRemoved(index)
            }
        }
    }
}
