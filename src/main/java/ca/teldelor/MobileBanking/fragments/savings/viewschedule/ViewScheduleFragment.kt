/*
 * Shows upcoming transactions as a list next to a month calendar, and keeps the two in step. When
 * the loader's LiveData emits, each result's nextTransactions are merged, sorted by date and
 * submitted to the adapter, and each of their dates is tinted on the calendar. Picking a date or
 * changing the month scrolls the list to the first transaction on or after that date. Scrolling
 * the list moves the calendar to the date of the first visible row, unless userSelecting is set.
 * The observer uses the fragment as owner, so values arrive only once the fragment is started,
 * after onCreateView has set adapter and calendarView.
 */
package ca.teldelor.MobileBanking.fragments.savings.viewschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseFragment
import app.ui.DayTintDecorator
import app.ui.FutureTransferDetailsFragment
import androidx.lifecycle.ViewModelProvider as SessionConfig2
import app.ui.SessionProvider
import app.ui.TransactionListLoader
import app.ui.UpcomingTransferAdapter
import butterknife.BindView
import butterknife.ButterKnife
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.SnapTopLinearLayoutManager
import ca.teldelor.MobileBanking.helpers.Utility
import ca.teldelor.MobileBanking.models.Transaction
import com.prolificinteractive.materialcalendarview.CalendarDay
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import java.util.Date

class ViewScheduleFragment : BaseFragment(), View.OnClickListener {

    @BindView(R.id.recycler_view)
    lateinit var recyclerView: RecyclerView
    @BindView(R.id.calendar_view)
    lateinit var calendarView: MaterialCalendarView
    // True while a month change drives the list, so scrolling does not move the calendar back
    var userSelecting = false

    /**
     * Must be set through setFactory before onCreate runs, because onCreate passes it to
     * SessionProvider.of.
     */
    private var factory: SessionConfig2.Factory? = null

    fun setFactory(factory: SessionConfig2.Factory) {
        this.factory = factory
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme)
        setAnimation()

        val activity = requireActivity()
        val sessionProvider = SessionProvider.of(activity, factory)
        val viewModel = sessionProvider.get(TransactionListLoader::class.java)
        viewModel.transformedLiveData.observe(this) { result ->
            val list = mutableListOf<Transaction>()
            if (result != null) {
                val results = result.data
                for(transactionList in results) {
                    list.addAll(transactionList.nextTransactions)
                }
                // Clears every decorator, including tints from earlier emissions, and resets the
                // range to the current month before this result's dates are added.
                refresh()
                // Sorting first lets list.last() hold the latest date and hands the adapter a
                // date-ordered list, which scrollToDate depends on.
                Transaction.sortByDate(list)
                // Skipped when empty, since last() would throw. Otherwise the maximum date comes
                // from the last transaction after sorting.
                if (!list.isEmpty()) {
                    // The !! throws if the latest transaction has no nextTransactionDate.
                    calendarView.state().edit()
                        .setMaximumDate(Utility.lastDayOfMonth(list.last().nextTransactionDate!!))
                        .commit()
                }

                val decorators = mutableListOf<DayTintDecorator>()
                adapter.submitList(list)
                // One mutated drawable is shared by every decorator built from this result.
                val dayBackground =
                    resources.getDrawable(R.drawable.calendar_date_background, null).mutate()
                for (transaction in list) {
                    // One decorator is added per transaction, so three transactions on the same
                    // day add three decorators for one date.
                    decorators.add(DayTintDecorator(dayBackground, resources.getColor(R.color.medium_teal, null), resources.getColor(R.color.white, null), CalendarDay.from(transaction.nextTransactionDate)))
                }
                calendarView.addDecorators(decorators)
            }
        }
    }
    lateinit var adapter: UpcomingTransferAdapter

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_savings_viewschedule, container, false)
        ButterKnife.bind(this, view)

        adapter = UpcomingTransferAdapter(this)
        recyclerView.adapter = adapter
        val manager = SnapTopLinearLayoutManager(requireContext())
        manager.setSpeedMultiplier(2)
        recyclerView.layoutManager = manager
        setupCalendar()
        // Unlike a month change, this leaves userSelecting false, so the scroll listener may then
        // move the calendar to the first visible row's date.
        calendarView.setOnDateChangedListener {_, date, _ ->
            scrollToDate(date)
        }
        // Setting the flag makes onScrolled return early until the list goes idle, so the scroll
        // this causes does not move the calendar back.
        calendarView.setOnMonthChangedListener { _, date ->
            userSelecting = true
            scrollToDate(date!!)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (userSelecting) {
                    return
                }
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val firstVisible = layoutManager.findFirstVisibleItemPosition()
                if (firstVisible != RecyclerView.NO_POSITION) {
                    // The position comes from the layout manager, so it indexes the adapter's
                    // current list.
                    val date = CalendarDay.from(adapter.getItem(firstVisible).nextTransactionDate)
                    calendarView.setCurrentDate(date, true)
                }
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The flag is cleared only here, so it stays set until a scroll reaches the idle
                // state.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    userSelecting = false
                }
            }
        })

        calendarView.selectionMode = MaterialCalendarView.SELECTION_MODE_SINGLE
        return view
    }

    private fun refresh() {
        calendarView.removeDecorators()
        setupCalendar()
    }

    /**
     * Tints today and limits the calendar to the current month. For a date in March, the range
     * runs from March 1 to March 31.
     */
    private fun setupCalendar() {
        val today = resources.getDrawable(R.drawable.calendar_date_background, null).mutate()

        val todayDecorator = DayTintDecorator(today, resources.getColor(R.color.grey_light_darker_transparent, null), resources.getColor(R.color.color_on_surface, null), CalendarDay.today())
        calendarView.addDecorator(todayDecorator)

        calendarView.state().edit()
            .setMinimumDate(Utility.firstDayOfMonth(Date()))
            .setMaximumDate(Utility.lastDayOfMonth(Date()))
            .commit()
    }

    /**
     * Finds the first transaction whose date is not before the chosen date. With rows on the 3rd,
     * 10th and 20th, choosing the 12th gives index 2. If every row is earlier, indexOfFirst
     * returns -1, which equals NO_POSITION, so the list does not scroll.
     */
    private fun scrollToDate(date: CalendarDay) {
        val transactions = adapter.currentList
        if (transactions == null) return
        val firstPosition = transactions.indexOfFirst { transaction ->
            !transaction.nextTransactionDate!!.before(date.date)
        }
        if (firstPosition != RecyclerView.NO_POSITION) {
            recyclerView.scrollToPosition(firstPosition)
        }
    }

    override fun onClick(view: View?) {
        if (view != null) {
            val position = recyclerView.getChildAdapterPosition(view)
            // The row's position is read from its view, and the details dialog gets that
            // transaction.
            FutureTransferDetailsFragment.newInstance(adapter.getItem(position))
                .show(requireFragmentManager(), "transfer_details_fragment")
        }
    }

    override fun toolbarAction() {
        dismiss()
    }
    override fun setUpToolbar() {
        mainToolbar?.setTitleAndIcon(getString(R.string.savings_viewschedule_title), R.drawable.ic_back, null)
    }
}
