/*
 * Turns a selected chart entry into a date and a currency amount and writes them into the
 * fragment's date and balance text views, which must already be bound.
 */
package ca.teldelor.MobileBanking.accounts.summary.activity.graph;

import ca.teldelor.MobileBanking.helpers.Utility;

import com.github.mikephil.charting.data.Entry;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.ui.ChartHighlight;
import app.ui.ValueSelectedListener;

// Shows the date and balance of the chart point the user selects.
class GraphValueListener implements ValueSelectedListener {

    private final AccountGraphFragment fragment;

    GraphValueListener(AccountGraphFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onValueSelected(Entry e, ChartHighlight h) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("MMMM dd, yyyy", Locale.getDefault());
        // The x value is taken as milliseconds since the epoch, and longValue drops any fraction.
        String formattedDate = dateFormat.format(new Date(Float.valueOf(e.getX()).longValue()));
        // The y value goes through Float.toString, so 1234.5f becomes "1234.5" before currency
        // formatting.
        String formattedAmount = Utility.formatCurrency(Float.valueOf(e.getY()).toString(), true);
        fragment.transactionDate.setText(String.format("%s: ", formattedDate));
        fragment.transactionBalance.setText(formattedAmount);
    }

    /**
     * Deselecting leaves the last date and balance on screen.
     */
    @Override
    public void onNothingSelected() {
    }
}
