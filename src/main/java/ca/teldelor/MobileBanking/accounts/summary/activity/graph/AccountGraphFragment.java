package ca.teldelor.MobileBanking.accounts.summary.activity.graph;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.accounts.data.models.AccountTransaction;
import ca.teldelor.MobileBanking.models.RowItem;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import app.ui.ChartView;

/**
 * Shows the balance after each transaction of the period as a line over time; a picked point
 * shows its date and balance in the labels above the chart.
 */
public class AccountGraphFragment extends Fragment {

    private static final String ROWS_KEY = "graph.rows";
    private static final String COMPACT_KEY = "graph.compact";

    @BindView(R.id.chart)
    public ChartView lineChart;
    @BindView(R.id.transaction_balance)
    public TextView transactionBalance;
    @BindView(R.id.transaction_date)
    public TextView transactionDate;

    private Unbinder unbinder;

    /**
     * rowItems are the activity list's rows, already only the period's (startDate to endDate);
     * only its transactions are drawn.
     */
    public static AccountGraphFragment newInstance(ArrayList<RowItem> rowItems, Date startDate, Date endDate,
                                                   boolean compactGraph) {
        Bundle args = new Bundle();
        args.putSerializable(ROWS_KEY, rowItems);
        args.putBoolean(COMPACT_KEY, compactGraph);
        AccountGraphFragment fragment = new AccountGraphFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_graph, container, false);
        unbinder = ButterKnife.bind(this, view);
        Bundle args = requireArguments();
        lineChart.setEntries(buildEntries((List<?>) args.getSerializable(ROWS_KEY)));
        // Loan accounts show a compact chart of half the height.
        int heightDp = args.getBoolean(COMPACT_KEY) ? 150 : 300;
        lineChart.getLayoutParams().height = (int) (heightDp * getResources().getDisplayMetrics().density);
        lineChart.setOnValueSelectedListener(new GraphValueListener(this));
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /** One entry per dated transaction (x = epoch ms, y = balance), oldest first. */
    static List<Entry> buildEntries(List<?> rows) {
        List<Entry> entries = new ArrayList<>();
        if (rows == null) return entries;
        for (Object row : rows) {
            if (!(row instanceof AccountTransaction)) continue;
            AccountTransaction transaction = (AccountTransaction) row;
            Date date = transaction.getDate();
            if (date == null || transaction.getBalance() == null) continue;
            entries.add(new Entry(date.getTime(), transaction.getBalance().floatValue()));
        }
        Collections.sort(entries, (a, b) -> Float.compare(a.getX(), b.getX()));
        return entries;
    }
}
