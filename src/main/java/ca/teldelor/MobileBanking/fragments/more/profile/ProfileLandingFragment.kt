/*
 * Shows the profile landing screen: a list of menu groups built by MoreMenuPresenter from the
 * accounts loader view model, plus the user's initials. onCreateView binds the views, creates the
 * presenter from three activity-scoped view models, attaches this fragment as its view, starts
 * loading and fills the RecyclerView. Row taps and any route passed through newInstance both go to
 * presenter.onRouteSelected. The fragment implements MoreMenuView so the presenter can call back
 * into its show, progress, error and profile-name methods. The groups field is shared by the
 * adapter and the click handler, so positions always resolve against the list last given to the
 * adapter.
 */
package ca.teldelor.MobileBanking.fragments.more.profile

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.AnalyticsFragment
import ca.teldelor.MobileBanking.fragments.more.FingerprintToggleFragment
import ca.teldelor.MobileBanking.fragments.more.MultiFactorAuthenticationFragment
import ca.teldelor.MobileBanking.fragments.transfers.etransfers.ETransferAltFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.models.Group
import app.ui.AccountsGroupLoader as AccountsLoaderViewModel
import app.ui.BankingProfileFragment
import app.ui.ComposeHost
import app.ui.ConsentManager
import app.ui.ContentActivity
import app.ui.CustomerDetailsRepository as CustomerDetailsViewModel
import app.ui.DisplayableError
import app.ui.InfoHolder as ETransferProfileViewModel
import app.ui.FeedbackFragment2
import app.ui.GroupListAdapter
import app.ui.LoadingFragment
import app.ui.MoreMenuPresenter
import app.ui.MoreMenuView
import common.ProfileLandingViewModel
import app.ui.RecyclerClickListener
import app.ui.MoreMenuResources as ResourcesHolder
import app.ui.ToolbarFragment
import app.ui.BankingApplication

/**
 * Fragment that is used as landing page for Profile section
 * <p>
 * The user options are populated as a list of clickable items.
 */
class ProfileLandingFragment : ToolbarFragment(), RecyclerClickListener, MoreMenuView {

    /**
     * These four views are assigned by ButterKnife.bind in onCreateView, so they must not be read
     * before that call.
     */
    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.user_initials)
    lateinit var userInitials: TextView

    /**
     * A new instance is created on every onCreateView, and onDestroyView checks it before hiding.
     */
    private lateinit var loadingFragment: LoadingFragment
    private lateinit var presenter: MoreMenuPresenter
    /**
     * Kept so showError can avoid stacking a second dialog and onDestroyView can dismiss a visible
     * one.
     */
    private var errorDialog: AlertDialog? = null
    private var unbinder: Unbinder? = null

    // Hold the list of displayed groups in the class to query against when clicked
    private var groups: ArrayList<Group>? = null

    /**
     * Scoped to this fragment, while the next three are scoped to the activity and shared with
     * other fragments there.
     */
    private val profileLandingViewModel: ProfileLandingViewModel by viewModels { BankingApplication.holder.factory }
    private val customerDetailsViewModel: CustomerDetailsViewModel by activityViewModels { BankingApplication.holder.factory }
    private val accountsLoaderViewModel: AccountsLoaderViewModel by activityViewModels { BankingApplication.holder.factory }
    private val eTransferProfileViewModel: ETransferProfileViewModel by activityViewModels { BankingApplication.holder.factory }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_profile_landing_page, container, false)
        unbinder = ButterKnife.bind(this, view)
        toolbar.setNavigationOnClickListener { v -> onNavigationClick(v) }
        loadingFragment = LoadingFragment()
        pageName = AnalyticsHelper.PageName.BANKING_PROFILE_LANDING

        // Don't proceed to load data if the fragment is detached.
        if (activity == null) {
            return view
        }

        // The view and resource manager are set on the presenter before loadAll is called.
        presenter = MoreMenuPresenter(eTransferProfileViewModel, customerDetailsViewModel, accountsLoaderViewModel)
        presenter.attachView(this)
        presenter.setResourceManager(ResourcesHolder(resources, context))
        presenter.loadAll()

        recyclerView.layoutManager = LinearLayoutManager(context)
        // Must come after the presenter is created, because getAdapter calls
        // presenter.getMenuGroups.
        recyclerView.adapter = getAdapter(accountsLoaderViewModel)

        // Deep link directly to group/row using KEY_ROUTE
        val directLinkData = arguments
        if (directLinkData != null) {
            // The route may be null, either from newInstance(null) or a missing key; it is passed
            // to the presenter unchanged.
            val moreRoute = directLinkData.getSerializable(KEY_ROUTE) as MoreRoutes?
            presenter.onRouteSelected(moreRoute)
        }
        return view
    }

    private fun onNavigationClick(v: View) {
        mFragmentNavigation.popWithAnimation(R.anim.exit_to_right)
    }

    override fun clearProfileName() {
        // Rebuilding the adapter also replaces the groups field, so later clicks index the new
        // list.
        recyclerView.adapter = getAdapter(accountsLoaderViewModel)
    }

    /**
     * Called when the Fragment is visible to the user.
     */
    override fun onStart() {
        super.onStart()
        showToolbar(false)
    }

    override fun onDestroyView() {
        // The loading fragment is hidden only if it is currently showing.
        if (loadingFragment.isShowing()) {
            loadingFragment.hide(childFragmentManager)
        }
        // The dialog and ButterKnife bindings belong to the destroyed view; nulling both lets a
        // recreated view build a fresh dialog and binding.
        errorDialog?.dismiss()
        errorDialog = null
        unbinder?.unbind()
        unbinder = null
        super.onDestroyView()
    }

    // Group list adapter
    private fun getAdapter(ok: AccountsLoaderViewModel): RecyclerView.Adapter<*> {
        // Stored before the adapter is built so that a click at position n reads the same group
        // the adapter shows at row n.
        groups = presenter.getMenuGroups(ok)
        return GroupListAdapter(activity, this, groups)
    }

    override fun recyclerViewListClicked(v: View, position: Int) {
        val groups = this.groups
        // For example, a tap on row 2 reads groups[2].route as a MoreRoutes; if groups is still
        // null, a null route is sent.
        val route = if (groups != null) groups[position].route as MoreRoutes else null
        presenter.onRouteSelected(route)
    }

    override fun showCookieSettings() {
        // Does nothing when the fragment has no activity.
        activity?.let {
            ConsentManager.manager.showPreferenceCenterUI(it)
        }
    }

    override fun showAutodeposit() {
        // Starts ComposeHost with no extras.
        startActivity(Intent(requireContext(), ComposeHost::class.java))
    }

    override fun showStatementPreferences() {
        val intent = Intent(context, ContentActivity::class.java)
        // ContentActivity is told what to show by a string under this extra key; the two methods
        // below use the same key with other values.
        intent.putExtra("c.m.m.i.extra", "statement.preferences.list")
        startActivity(intent)
    }

    override fun showFingerprintSettings() {
        // show the dialog
        FingerprintToggleFragment().show(parentFragmentManager, "fingerprint_dialog")
    }

    override fun showAnalytics() {
        // The dialog is tagged with the value from AnalyticsFragment.tag().
        AnalyticsFragment().show(parentFragmentManager, AnalyticsFragment.tag())
    }

    override fun showMultifactorAuth() {
        // requireFragmentManager throws IllegalStateException if the fragment is not attached.
        MultiFactorAuthenticationFragment().show(requireFragmentManager(), "MultiFactorAuthenticationFragment")
    }

    override fun setProfileName(userInitialsString: String) {
        // The progress bar is hidden and the initials shown once the name arrives.
        progressBar.visibility = View.GONE
        userInitials.text = userInitialsString
        userInitials.visibility = View.VISIBLE
    }

    override fun showUpdateContactInformation() {
        BankingProfileFragment().show(requireFragmentManager(), "view_e_transfer_profile")
    }

    override fun showETransferRegistration() {
        // Navigates to a new fragment in the UNREGISTERED state, entering from the bottom.
        mFragmentNavigation.navigateTo(ETransferAltFragment.newInstance(ETransferAltFragment.State.UNREGISTERED), "unregistered_profile", R.anim.enter_from_bottom)
    }

    override fun showETransferProfile() {
        FeedbackFragment2().show(requireFragmentManager(), FeedbackFragment2.analyticsTag)
    }

    override fun showManageAccessCards() {
        val intent = Intent(context, ContentActivity::class.java)
        intent.putExtra("c.m.m.i.extra", "manage/list")
        startActivity(intent)
    }

    override fun showNotificationsAndAlerts() {
        val intent = Intent(context, ContentActivity::class.java)
        intent.putExtra("c.m.m.i.extra", "notification.graph")
        startActivity(intent)
    }

    override fun showError(errorResult: DisplayableError) {
        // A new dialog is built only if none exists or the last one was closed; an error arriving
        // while one is visible is dropped.
        if (errorDialog == null || !errorDialog!!.isShowing) {
            errorDialog = AlertDialog.Builder(requireContext())
                    .setMessage(errorResult.getDisplayError(requireContext()))
                    .setPositiveButton(R.string.ok) { dialog, which -> onErrorDialogOk(dialog, which) }
                    .create()
            errorDialog?.show()
        }
    }

    private fun onErrorDialogOk(dialog: DialogInterface, _id: Int) {
        dialog.dismiss()
    }

    override fun setProgressVisible(show: Boolean) {
        if (show) {
            // The loading fragment is placed into fragment_container through the child fragment
            // manager.
            loadingFragment.show(childFragmentManager, R.id.fragment_container)
        } else {
            loadingFragment.hide(childFragmentManager)
        }
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        // The view's lifecycle owner ends at onDestroyView, so anything observed through it stops
        // with the view rather than the fragment.
        return viewLifecycleOwner
    }

    companion object {

        private const val KEY_ROUTE = "KEY_ROUTE"

        @JvmStatic
        fun newInstance(route: MoreRoutes?): ProfileLandingFragment {
            val profileLanding = ProfileLandingFragment()
            val args = Bundle()
            // A null route is still stored under KEY_ROUTE, so onCreateView will pass null to
            // onRouteSelected.
            args.putSerializable(KEY_ROUTE, route)
            profileLanding.arguments = args

            return profileLanding
        }
    }
}
