/*
 * Shows the list of disclaimers. onCreateView inflates the layout and binds the views. It then
 * creates a ChequeDisclaimersPresenter, attaches this fragment and starts loading. The presenter
 * answers through showDisclaimers, which fills the RecyclerView with a DisclaimerAdapter. The
 * toolbar's back action dismisses the fragment.
 */
package ca.teldelor.MobileBanking.fragments.more.legal.Disclaimers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.models.Disclaimer
import app.ui.BaseFragment
import app.ui.ChequeDisclaimersPresenter
import app.ui.DisclaimerAdapter
import app.ui.DisclaimerStrings
import app.ui.DisclaimersCallback
import app.ui.RecyclerClickListener

class DisclaimerFragment : BaseFragment(), DisclaimersCallback, RecyclerClickListener {

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView

    lateinit var presenter: ChequeDisclaimersPresenter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_loading_recycler_dialog, container, false)
        ButterKnife.bind(this, view)
        pageName = AnalyticsHelper.PageName.DISCLAIMERS
        // The presenter is created, and loading started, only while an activity is attached.
        activity?.also {
            presenter = ChequeDisclaimersPresenter()

            presenter.attachView(this)
            presenter.setResourceManager(DisclaimerStrings(resources))

            presenter.loadDisclaimers()

        }
        return view

    }

    override fun setUpToolbar() {
        mainToolbar?.configure(getString(R.string.disclaimers), R.drawable.ic_back, null)
    }

    /**
     * Uses the view's lifecycle rather than the fragment's, so anything observing through it stops
     * when the view is destroyed.
     */
    override fun getLifecycleOwner(): LifecycleOwner =
        viewLifecycleOwner

    override fun showDisclaimers(disclaimers: ArrayList<Disclaimer>) {
        recyclerView.layoutManager = LinearLayoutManager(context)
        // The adapter is set only when a context is present; without one the list shows nothing.
        context?.let {
            recyclerView.adapter = DisclaimerAdapter(it, this, disclaimers)
        }
    }

    override fun toolbarAction() {
        dismiss()
    }

    override fun recyclerViewListClicked(v: View, position: Int) {
        // not used
    }

    companion object {
        private val TAG = "WireTransferReasonFragment"
        fun tag() = TAG
    }

}
