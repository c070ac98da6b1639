package common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import app.ui.StatementScreen
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.accounts.data.models.AccountSummary

/** The statements tab of the account summary: the selected account's statements by period (StatementScreen). */
class StatementsFragment : Fragment() {

    companion object {
        private const val ACCOUNT_KEY = "statements.account"

        @JvmStatic
        fun newInstance(accountSummary: AccountSummary?, account: Account?): StatementsFragment =
            StatementsFragment().apply { arguments = Bundle().apply { putSerializable(ACCOUNT_KEY, account) } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner))
            val account = requireArguments().getSerializable(ACCOUNT_KEY) as Account
            setContent { StatementScreen(account, this, this@StatementsFragment) }
        }
}
