package app.ui;

import ca.teldelor.MobileBanking.models.DateFilter;

/**
 * Callback handed the selected DateFilter.
 */
public interface DateFilterListener {
    void onDateFilterSelected(DateFilter dateFilter);
}
