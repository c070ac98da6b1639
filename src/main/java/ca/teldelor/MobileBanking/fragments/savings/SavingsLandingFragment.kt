/*
 * Shows the savings landing list of three rows and opens the screen for a tapped row only once
 * every view model that screen depends on reports it is loaded. A tap on a row that is not ready
 * shows a loading overlay and stores the route in pendingRoute. Each loader completion (sweep
 * result, account reload, transaction result) refreshes its row and calls openRoute, which opens
 * the stored route once all of that route's loaders are done. Any load failure clears the waiting
 * route and shows a network error dialog.
 */
package ca.teldelor.MobileBanking.fragments.savings

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.savings.sweeps.AutoSweepsFragment
import ca.teldelor.MobileBanking.fragments.savings.viewschedule.ViewScheduleFragment
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.models.Group
import ca.teldelor.MobileBanking.models.Transaction
import ca.teldelor.MobileBanking.models.api.AutoSweep
import app.ui.AccountListLoader
import app.ui.AlertDialogBuilder
import app.ui.ApiResult
import app.ui.AutoSweepViewModel
import app.ui.BaseFragment
import app.ui.DisplayableError
import app.ui.GroupListAdapter
import app.ui.LoadingFragment
import app.ui.RecyclerClickListener
import app.ui.ReloadableViewModel
import app.ui.ToolbarFragment
import app.ui.TransactionListLoader
import app.ui.activityViewModelOf
import app.ui.viewModels
import app.ui.viewModelOf
import java.util.Locale

class SavingsLandingFragment : ToolbarFragment() {

    /**
     * One overlay instance is reused for every wait; it is shown in R.id.loading_container of
     * childFragmentManager and hidden by openRoute or showNetworkError.
     */
    private val loadingFragment = LoadingFragment()
    @BindView(R.id.recycler_view)
    internal lateinit var recyclerView: RecyclerView
    private lateinit var adapter: GroupListAdapter
    private lateinit var autoSweepViewModel: AutoSweepViewModel
    private lateinit var accountLoader: AccountListLoader
    /**
     * Its owner is the activity rather than this fragment, as with the two view models fetched in
     * onCreate.
     */
    private val transactionLoader by viewModels<TransactionListLoader>({ requireActivity() })
    /**
     * Rows in adapter order: 0 sweeps, 1 schedule savings, 2 view schedule. onRowClick and both
     * result handlers rely on these positions.
     */
    private lateinit var groups: MutableList<Group>

    // View models that must all be loaded before a route can be opened
    private val routeViewModels = HashMap<SavingsRoute, List<ReloadableViewModel<*>>>()

    // Route waiting for its view models to finish loading
    private var pendingRoute: SavingsRoute? = null

    override var pageName: AnalyticsHelper.PageName? = AnalyticsHelper.PageName.SAVINGS_LANDING

    /**
     * Fragment tags that showChild passes along with each destination screen.
     */
    companion object {
        const val VIEW_SCHEDULE_TAG = "fragment_view_schedule"
        const val SWEEPS_TAG = "fragment_sweeps"
        const val SCHEDULE_SAVINGS_TAG = "fragment_schedule_savings"
    }

    /**
     * The initial rows are built here because getString needs an attached fragment; the sweep and
     * view-schedule rows start in their no-data form and are replaced when results arrive.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        groups = mutableListOf(
                sweepGroup(null),
                scheduleGroup(),
                viewScheduleGroup(null)
        )
    }

    /**
     * Fills routeViewModels for all three routes before observeLoaders, because loader callbacks
     * reach isRouteLoaded, which looks up the map with a non-null assertion.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        autoSweepViewModel = activityViewModelOf(AutoSweepViewModel::class.java)
        accountLoader = activityViewModelOf(AccountListLoader::class.java)
        routeViewModels[SavingsRoute.AUTOSWEEPS] = listOf(autoSweepViewModel, accountLoader)
        routeViewModels[SavingsRoute.SCHEDULE_SAVINGS] = listOf(accountLoader, transactionLoader)
        routeViewModels[SavingsRoute.VIEW_SAVINGS_SCHEDULE] = listOf(transactionLoader)
        observeLoaders()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_loading_recycler, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(this, view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = GroupListAdapter(context, RecyclerClickListener { _, position -> onRowClick(position) },
                groups)
        recyclerView.adapter = adapter
        // Both loads start each time the view is created; their results arrive through the
        // observers registered in onCreate.
        autoSweepViewModel.fetchAutoSweepData()
        transactionLoader.reload(true, this, ::onTransactionsLoaded, ::onLoadError)
    }

    /**
     * Positions follow the order of groups from onAttach; any other position does nothing.
     */
    private fun onRowClick(position: Int) {
        when (position) {
            0 -> showAutoSweeps()
            1 -> showScheduleSavings()
            2 -> showViewSchedule()
        }
    }

    private fun observeLoaders() {
        autoSweepViewModel.autoSweepData.observe(this, ::onSweepResult)
        // Account loading reports through direct callbacks rather than an observer: success
        // retries the waiting route and failure shows the error dialog.
        accountLoader.reload(false, this, { openRoute(pendingRoute) }) { showNetworkError() }
        transactionLoader.liveData.observe(this, ::onViewScheduleResult)
    }

    /**
     * A null result is ignored. On success, row 0 is rebuilt from the sweep data, the list is
     * pushed to the adapter, only that row is redrawn, and any waiting route is retried because it
     * may now be fully loaded.
     */
    private fun onSweepResult(result: ApiResult<*>?) {
        if (result == null) return
        if (!result.isSuccess) {
            showNetworkError()
        } else {
            groups[0] = sweepGroup(result.data as AutoSweep?)
            adapter.setGroups(groups)
            adapter.notifyItemChanged(0)
            openRoute(pendingRoute)
        }
    }

    /**
     * Follows the same flow as onSweepResult, but for row 2, built from the scheduled transaction
     * list.
     */
    private fun onViewScheduleResult(result: ApiResult<*>?) {
        if (result == null) return
        if (!result.isSuccess) {
            showNetworkError()
        } else {
            groups[2] = viewScheduleGroup(result.data as List<Transaction>?)
            adapter.setGroups(groups)
            adapter.notifyItemChanged(2)
            openRoute(pendingRoute)
        }
    }

    private fun onTransactionsLoaded(list: ArrayList<*>?) {
        // Handled by the result observer registered in observeLoaders()
    }

    private fun onLoadError(error: DisplayableError?) {
        // Handled by the result observer registered in observeLoaders()
    }

    /**
     * There are three forms. A null sweep gives title, subtitle and icon with type 2. A disabled
     * sweep adds the uppercased off status as detail with type 5. An enabled sweep also adds the
     * formatted maxAmount as detail2 and switches to type 6.
     */
    private fun sweepGroup(sweep: AutoSweep?): Group {
        if (sweep == null) {
            val builder = Group.Builder()
            builder.setTitle(getString(R.string.savings_landing_sweeps_title))
            builder.setSubtitle(getString(R.string.savings_landing_sweeps_subtitle))
            builder.setImageResourceId(R.drawable.ic_savings_sweeps_circle)
            builder.setType(2)
            return builder.create()
        }
        val sweepStatus = if (sweep.enabled) {
            getString(R.string.savings_landing_sweeps_on)
        } else {
            getString(R.string.savings_landing_sweeps_off)
        }
        val detail: String = getString(R.string.savings_landing_sweeps_enabled_s, sweepStatus.uppercase(Locale.getDefault()))
        val builder = Group.Builder()
        builder.setTitle(getString(R.string.savings_landing_sweeps_title))
        builder.setSubtitle(getString(R.string.savings_landing_sweeps_subtitle))
        builder.setDetail(detail)
        builder.setImageResourceId(R.drawable.ic_savings_sweeps_circle)
        builder.setType(5)
        if (sweep.enabled) {
            builder.setDetail2(getString(R.string.savings_landing_sweeps_amount_s, Utility.formatCurrency(sweep.maxAmount.toString(), true)))
            builder.setType(6)
        }
        return builder.create()
    }

    /**
     * The overlay is hidden and the waiting route dropped only if a route was pending, so after a
     * failure the user must tap the row again; with nothing pending, only the dialog appears.
     */
    private fun showNetworkError() {
        if (pendingRoute != null) {
            loadingFragment.hide(childFragmentManager)
            pendingRoute = null
        }
        val builder = AlertDialogBuilder(requireContext())
        builder.setMessage(R.string.network_error)
        builder.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        builder.create().show()
    }

    /**
     * If both the sweep and account view models are loaded, the screen opens at once; otherwise
     * the overlay is shown and the route recorded for openRoute to retry. A later tap on any row
     * replaces the waiting route.
     */
    private fun showAutoSweeps() {
        if (isRouteLoaded(SavingsRoute.AUTOSWEEPS)) {
            showChild(AutoSweepsFragment(), SWEEPS_TAG)
        } else {
            loadingFragment.show(childFragmentManager, R.id.loading_container)
            pendingRoute = SavingsRoute.AUTOSWEEPS
        }
    }

    /**
     * Follows the same pattern, gated on both the account and transaction loaders.
     */
    private fun showScheduleSavings() {
        if (isRouteLoaded(SavingsRoute.SCHEDULE_SAVINGS)) {
            showChild(SavingsScheduleFragment(), SCHEDULE_SAVINGS_TAG)
        } else {
            loadingFragment.show(childFragmentManager, R.id.loading_container)
            pendingRoute = SavingsRoute.SCHEDULE_SAVINGS
        }
    }

    /**
     * Follows the same pattern, gated only on the transaction loader.
     */
    private fun showViewSchedule() {
        if (isRouteLoaded(SavingsRoute.VIEW_SAVINGS_SCHEDULE)) {
            showChild(ViewScheduleFragment(), VIEW_SCHEDULE_TAG)
        } else {
            loadingFragment.show(childFragmentManager, R.id.loading_container)
            pendingRoute = SavingsRoute.VIEW_SAVINGS_SCHEDULE
        }
    }

    /**
     * pendingRoute is cleared and the overlay hidden before the show method is called, so that
     * method finds the route loaded and opens the child instead of queueing it again. If any
     * required loader is still unfinished, the route keeps waiting for the next completion.
     */
    private fun openRoute(route: SavingsRoute?) {
        if (route == null) return // no route is waiting to be opened
        if (isRouteLoaded(route)) {
            loadingFragment.hide(childFragmentManager)
            pendingRoute = null
            when (route) {
                SavingsRoute.AUTOSWEEPS -> showAutoSweeps()
                SavingsRoute.SCHEDULE_SAVINGS -> showScheduleSavings()
                SavingsRoute.VIEW_SAVINGS_SCHEDULE -> showViewSchedule()
            }
        }
    }

    /**
     * onCreate puts every route key, so the assertion holds after onCreate. The result is true
     * only when every view model listed for the route reports isLoaded.
     */
    private fun isRouteLoaded(route: SavingsRoute): Boolean {
        return routeViewModels[route]!!.all { it.isLoaded }
    }

    /**
     * Uses the fragment manager that holds this fragment, not childFragmentManager, where the
     * loading overlay lives.
     */
    fun showChild(destination: BaseFragment, tag: String) {
        destination.show(requireFragmentManager(), tag)
    }

    fun navigate(destination: ToolbarFragment, tag: String) {
        mFragmentNavigation.navigate(destination, tag)
    }

    /**
     * This row never depends on loaded data and is always type 2.
     */
    private fun scheduleGroup(): Group {
        val builder = Group.Builder()
        builder.setTitle(getString(R.string.savings_landing_schedule_title))
        builder.setSubtitle(getString(R.string.savings_landing_schedule_subtitle))
        builder.setImageResourceId(R.drawable.ic_clock_circle)
        builder.setType(2)
        return builder.create()
    }

    /**
     * Starts as type 2 with no detail. A non-empty list adds a plural count as detail and switches
     * to type 5; for example, three transactions give the quantity string chosen for 3 with 3
     * filled in. A null or empty list keeps the plain row.
     */
    private fun viewScheduleGroup(transactions: List<Transaction>?): Group {
        val builder = Group.Builder()
        builder.setTitle(getString(R.string.savings_landing_viewschedule_title))
        builder.setSubtitle(getString(R.string.savings_landing_viewschedule_subtitle))
        builder.setImageResourceId(R.drawable.ic_calendar_circle)
        builder.setType(2)

        if (transactions != null && transactions.isNotEmpty()) {
            builder.setDetail(
                    resources.getQuantityString(R.plurals.savings_landing_schedule_detail_d, transactions.size, transactions.size))
            builder.setType(5)
        }
        return builder.create()
    }
}
