/*
 * Displays a help screen whose toolbar close button dismisses it. onCreateView inflates the
 * layout, binds this fragment's views, calls setAnimation, then binds a HelpToolbar to the
 * inflated app bar and wires its close button to dismiss.
 */
package ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.official_cheques.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.BaseFragment
import butterknife.BindView
import butterknife.ButterKnife
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.toolbar.HelpToolbar
import com.google.android.material.appbar.AppBarLayout

class OfficialChequeHelpFragment : BaseFragment() {

    @BindView(R.id.toolbar_help_layout)
    lateinit var appToolbarLayout: AppBarLayout

    companion object {
        private val TAG = "OfficialChequeHelpFragment"
        fun tag(): String = TAG
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(R.layout.fragment_official_cheque_help, container, false)
        ButterKnife.bind(this, view)

        setAnimation();

        val toolbar = HelpToolbar()
        // Binds the toolbar's views from within the app bar layout only, not the whole fragment
        // view.
        ButterKnife.bind(toolbar, appToolbarLayout)
        toolbar.toolbarClose.setOnClickListener { v -> onCloseClicked(this, v) }
        return view
    }

    //region Listeners
    private fun onCloseClicked(fragment: OfficialChequeHelpFragment, v: View?) {
        fragment.dismiss();

    }
    //endregion Listeners
}
