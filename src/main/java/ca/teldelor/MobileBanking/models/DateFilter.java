/*
 * Describes a date range for filtering. The range comes either from a preset type, whose start and
 * end the constructor computes from the current time, or from explicit dates for a chosen range.
 * getDisplayName gives the preset's localized label, or, for a chosen range, both dates formatted
 * in the device locale.
 */
package ca.teldelor.MobileBanking.models;

import android.content.Context;

import ca.teldelor.MobileBanking.R;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFilter implements Serializable {

    public enum Type implements Serializable {
        LAST_THIRTY_DAYS(R.string.last_thirty_days),
        CURRENT_MONTH(R.string.current_month),
        PREVIOUS_MONTH(R.string.previous_month),
        SELECT_DATE(R.string.select_date_range);
        private final int stringId;

        Type(int stringId) {

            this.stringId = stringId;
        }

        public String getDisplayName(Context context) {
            // A null context yields null instead of a label.
            return context != null ? context.getString(stringId) : null;
        }
    }

    private Date startDate;
    private Date endDate;
    private Type filterType;

    public DateFilter(Type type) {
        filterType = type;

        Calendar calendar = Calendar.getInstance();

        // SELECT_DATE has no case here, so both dates stay null; the three-argument constructor
        // supplies them.
        switch (filterType) {
            case LAST_THIRTY_DAYS:
                // Start keeps the current time of day thirty days back, and end is taken as now.
                calendar.add(Calendar.DATE, -30);
                startDate = calendar.getTime();
                endDate = new Date();
                break;
            case CURRENT_MONTH:
                // End is now; start is the first of this month at the same time of day, not
                // midnight.
                endDate = calendar.getTime();
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                startDate = calendar.getTime();
                break;
            case PREVIOUS_MONTH:
                // Stepping back a month clamps the day when needed, so the 31st after a 30-day
                // month becomes the 30th. The calendar then moves to that month's last day.
                calendar.add(Calendar.MONTH, -1);
                calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                endDate = calendar.getTime();
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                startDate = calendar.getTime();
                break;
        }
    }

    public DateFilter(Type type, Date start, Date end) {
        filterType = type;
        startDate = start;
        endDate = end;
    }

    public String getDisplayName(Context context) {
        if (filterType != null){
            if (filterType != Type.SELECT_DATE){
                return filterType.getDisplayName(context);
            }
            else if (startDate != null && endDate != null){
                DateFormat dateFormat = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());
                return String.format("%s - %s", dateFormat.format(startDate), dateFormat.format(endDate));
            }
        }
        // A null type, or a chosen range that lacks either date, ends here.
        return null;
    }

    public Date getStartDate() {
        return startDate;
    }
    public void setStartDate(Date value) {
        startDate = value;
    }

    public Date getEndDate() {
        return endDate;
    }
    public void setEndDate(Date value) {
        endDate = value;
    }

    public Type getFilterType() { return filterType; }
}
