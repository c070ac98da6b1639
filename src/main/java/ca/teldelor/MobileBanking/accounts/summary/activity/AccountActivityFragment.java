/*
 * Shows an account's transactions either as a day-grouped list or as a graph by swapping a child
 * fragment into the activity container. Transactions arrive through the arguments from newInstance
 * or later through setTransactions. Both paths build rows in buildRowItems and then call
 * showDisplay. Until a list exists, a LoadingFragment is shown, and showDisplay does nothing while
 * one is present, so hideLoading has to run before any display can appear. The list and graph tabs
 * retint their icons and labels, switch the display, and expand or collapse the parent container's
 * app bar.
 */
package ca.teldelor.MobileBanking.accounts.summary.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.AccountTransaction;
import ca.teldelor.MobileBanking.accounts.summary.AccountSummaryContainerFragment;
import ca.teldelor.MobileBanking.accounts.summary.activity.graph.AccountGraphFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.helpers.CustomViewUtils;
import ca.teldelor.MobileBanking.models.RowItem;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;

import androidx.core.content.ContextCompat;
import ca.teldelor.MobileBanking.fragments.misc.EmptyFragment;
import app.ui.LoadingFragment;
import app.ui.Logger2;
import app.ui.RecyclerAdapterListener;
import app.ui.RecyclerListFragment;
import app.ui.ScreenCallbacks;
import app.ui.ToolbarFragment;
import androidx.fragment.app.FragmentTransaction;
import app.ui.TransactionListAdapter;

public class AccountActivityFragment extends ToolbarFragment implements ScreenCallbacks, RecyclerAdapterListener {

    private static final String TRANSACTIONS_KEY = "TRANSACTIONS_KEY";
    private static final String START_DATE_KEY = "START_DATE_KEY";
    private static final String END_DATE_KEY = "END_DATE_KEY";

    @BindView(R.id.list_view_icon)
    public ImageView listIcon;
    @BindView(R.id.list_view_txt)
    public TextView listTextView;
    @BindView(R.id.graph_view_icon)
    public ImageView graphIcon;
    @BindView(R.id.graph_view_txt)
    public TextView graphTextView;

    /**
     * This is the last requested display, and setTransactions reuses it, so a tab chosen while
     * there were no rows is restored once rows arrive.
     */
    private AccountActivityFragment.Display currentDisplay = AccountActivityFragment.Display.LIST;
    /**
     * Null stands for no transactions or an empty list; showDisplay then shows EmptyFragment.
     */
    private ArrayList<RowItem> rowItems = null;
    /**
     * This value is read only when a graph fragment is created, so changing it does not redraw a
     * graph already on screen.
     */
    private boolean compactGraph = false;
    private Date startDate;
    private Date endDate;
    /**
     * Set by showLoading and cleared by hideLoading; showDisplay treats a non-null value as "still
     * loading".
     */
    private LoadingFragment loadingFragment;

    /**
     * The list and dates go into the bundle as Serializable values, so onCreateView can read them
     * again whenever the view is rebuilt.
     */
    public static AccountActivityFragment newInstance(ArrayList<AccountTransaction> transactions, Date startDate,
                                                      Date endDate) {
        Bundle args = new Bundle();
        args.putSerializable(TRANSACTIONS_KEY, transactions);
        args.putSerializable(START_DATE_KEY, startDate);
        args.putSerializable(END_DATE_KEY, endDate);
        AccountActivityFragment fragment = new AccountActivityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_account_activity, container, false);
        ButterKnife.bind(this, view);
        // Without arguments nothing is displayed here, and the content depends on a later
        // setTransactions call.
        Bundle args = getArguments();
        if (args != null) {
            startDate = (Date) args.getSerializable(START_DATE_KEY);
            endDate = (Date) args.getSerializable(END_DATE_KEY);
            try {
                // A missing transaction list makes toTransactionList throw NullPointerException,
                // which is caught here to show loading until setTransactions supplies data.
                ArrayList<AccountTransaction> transactions = toTransactionList(args.getSerializable(TRANSACTIONS_KEY));
                rowItems = buildRowItems(transactions);
                showDisplay(currentDisplay);
            } catch (NullPointerException e) {
                // Waiting for list
                showLoading();
            }
        }
        setPageName(AnalyticsHelper.PageName.ACCOUNT_TRANSACTIONS);
        // These initial tints match the default LIST display, with the list icon active and the
        // graph icon muted.
        CustomViewUtils.tintBackground(graphIcon, R.color.color_on_surface_variant);
        CustomViewUtils.tintBackground(listIcon, R.color.icon_active);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AnalyticsHelper.trackEvent(AnalyticsHelper.TransactionType.Complete, null, AnalyticsHelper.TransactionCategories.Transfer,
                AnalyticsHelper.TransactionNames.ViewTransferHistory.getValue(),
                AnalyticsHelper.PageName.ACCOUNT_TRANSACTIONS.toString(), null);
    }

    /**
     * Null throws so that the caller shows loading, a value that is not an ArrayList yields an
     * empty list, and elements that are not AccountTransaction are skipped. For example, the
     * bundle written by setDateRange holds row items, and their header rows are dropped here.
     */
    protected ArrayList<AccountTransaction> toTransactionList(Serializable args) throws NullPointerException {
        ArrayList<AccountTransaction> transactions = new ArrayList<>();
        if (args == null) {
            throw new NullPointerException("Transaction list was not passed, please wait for list.");
        } else if (args instanceof ArrayList) {
            Iterator iterator = ((ArrayList) args).iterator();
            while (iterator.hasNext()) {
                Object element = iterator.next();
                if (element instanceof AccountTransaction) {
                    transactions.add((AccountTransaction) element);
                }
            }
        }
        return transactions;
    }

    public void hideLoading() {
        if (loadingFragment != null) {
            try {
                // loadingFragment is cleared only after the commit succeeds; if the transaction
                // throws, the field stays set and showDisplay keeps returning early.
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                ft.remove(loadingFragment);
                ft.commit();
                loadingFragment = null;
            } catch (IllegalStateException ex) {
                Logger2.getInstance().error("kParentFragment", "failed to remove loading fragment", ex);
            }
        }
    }

    public void showLoading() {
        // This guard means repeated calls add no second loading fragment.
        if (loadingFragment == null) {
            try {
                FragmentTransaction ft = getChildFragmentManager().beginTransaction();
                loadingFragment = new LoadingFragment();
                ft.add(R.id.loading_container, loadingFragment, "CHILD_FRAGMENT");
                ft.commit();

            } catch (IllegalStateException ex) {
                Logger2.getInstance().error("kParentFragment", "failed to add loading fragment", ex);
            }
        }
    }

    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> createAdapter() {
        // showDisplay asks for a new adapter each time the list is shown, so the adapter wraps the
        // rows as they are at that moment.
        return new TransactionListAdapter(rowItems);
    }

    @Override
    public void recyclerViewListClicked(View view, int position) {

    }

    @OnClick(R.id.list_view_layout)
    public void onListViewClicked() {
        CustomViewUtils.tintBackground(graphIcon, R.color.color_on_surface_variant);
        CustomViewUtils.tintBackground(listIcon, R.color.text_highlight);

        if (getContext() != null) {
            listTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_highlight));
            graphTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_on_surface_variant));
        }

        showDisplay(Display.LIST);
    }

    @OnClick(R.id.graph_view_layout)
    public void onGraphViewClicked() {
        CustomViewUtils.tintBackground(listIcon, R.color.color_on_surface_variant);
        CustomViewUtils.tintBackground(graphIcon, R.color.text_highlight);

        if (getContext() != null) {
            listTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.color_on_surface_variant));
            graphTextView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_highlight));
        }

        showDisplay(Display.GRAPH);
    }

    /**
     * Shows EmptyFragment when there are no rows, whatever display was requested. Otherwise it
     * shows a RecyclerListFragment for LIST, or an AccountGraphFragment for GRAPH built from the
     * rows, the dates and compactGraph. The display is recorded even when EmptyFragment is shown.
     */
    public void showDisplay(Display display) {
        // While loading, nothing is replaced and currentDisplay stays unchanged.
        if (loadingFragment != null) {
            return;
        }
        boolean isList = display == Display.LIST;
        Fragment fragment;
        if (rowItems == null || rowItems.isEmpty()) {
            fragment = new EmptyFragment();
        } else if (isList) {
            RecyclerListFragment recyclerFragment = new RecyclerListFragment();
            recyclerFragment.setAdapter(createAdapter());
            fragment = recyclerFragment;
        } else {
            fragment = AccountGraphFragment.newInstance(rowItems, startDate, endDate, compactGraph);
        }
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.replace(R.id.activity_container, fragment, "CHILD_FRAGMENT");
        ft.commit();

        currentDisplay = display;

        // The parent's app bar is expanded for the list and collapsed for the graph, but only when
        // the parent is an AccountSummaryContainerFragment.
        if (getParentFragment() instanceof AccountSummaryContainerFragment) {
            ((AccountSummaryContainerFragment) getParentFragment()).appToolbar.setExpanded(isList);
        }
    }

    /**
     * A null list means the data is still pending and shows loading. Any non-null list, even an
     * empty one, removes loading and redraws the current display.
     */
    public void setTransactions(ArrayList<AccountTransaction> transactions) {
        if (transactions != null) {
            this.rowItems = buildRowItems(transactions);
            hideLoading();
            showDisplay(currentDisplay);
        } else {
            showLoading();
        }
    }

    public void setDateRange(Date startDate, Date endDate) {
        if (startDate == null || endDate == null) {
            return;
        }
        // The fields hold copies, while the bundle below receives the caller's own Date objects.
        this.startDate = (Date) startDate.clone();
        this.endDate = (Date) endDate.clone();
        Bundle args = getArguments();
        // With no arguments yet, the current rows are stored so that a rebuilt view can recover
        // its transactions through toTransactionList; a null rowItems stores null, and the rebuilt
        // view then shows loading.
        if (args == null) {
            args = new Bundle();
            args.putSerializable(TRANSACTIONS_KEY, rowItems);
        }
        args.putSerializable(START_DATE_KEY, startDate);
        args.putSerializable(END_DATE_KEY, endDate);
        setArguments(args);
    }

    public void setCompactGraph(boolean compactGraph) {
        this.compactGraph = compactGraph;
    }

    /**
     * Null or empty input returns null rather than an empty list. The list itself is passed to
     * sortTransactionsByNewest, and rows follow its resulting order. A header is inserted whenever
     * a transaction's calendar day differs from the previous one's. For example, transactions at
     * day A 10:00, day A 08:00 and day B produce: header A, first, second, header B, third.
     */
    public ArrayList<RowItem> buildRowItems(ArrayList<AccountTransaction> transactions) {
        ArrayList<RowItem> rows = new ArrayList<>();
        Date lastDate = null;
        if (transactions != null && !transactions.isEmpty()) {
            AccountTransaction.sortTransactionsByNewest(transactions);
            for (AccountTransaction transaction : transactions) {
                Date date = transaction.getDate();
                // A transaction without a date gets no header, and because lastDate then becomes
                // null, the next dated transaction always starts a new header.
                if (date != null && !isSameDay(date, lastDate)) {
                    // The header shows the full month name and a two-digit day in the default
                    // locale, and the " - Today" suffix is always English.
                    String dateStr = new SimpleDateFormat("MMMM dd", Locale.getDefault()).format(date);
                    if (isSameDay(date, new Date())) {
                        dateStr += " - Today";
                    }
                    rows.add(new RowItem(RowItem.RowType.HEADER, dateStr));
                }
                rows.add(transaction);
                lastDate = transaction.getDate();
            }
        } else {
            rows = null;
        }
        return rows;
    }

    /**
     * Both dates are formatted as year-month-day in the default time zone, so 23:59 and 00:01 on
     * the following day count as different days; a null date gives false.
     */
    public boolean isSameDay(Date date1, Date date2) {
        if (date1 == null || date2 == null) {
            return false;
        }
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String day1 = dateFormat.format(date1);
        String day2 = dateFormat.format(date2);
        return day1.equals(day2);
    }

    /**
     * Selects which child fragment showDisplay uses when rows exist.
     */
    public enum Display {
        LIST,
        GRAPH;
    }
}
