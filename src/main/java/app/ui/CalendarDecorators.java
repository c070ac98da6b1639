/*
 * Highlights a selected date range on a MaterialCalendarView by attaching three DayViewDecorators.
 * One gives a background to the days strictly between the start and the end, and the other two
 * give the start day and the end day their own backgrounds. addDecorators clears every existing
 * decorator first, so each call replaces the previous range instead of layering on top of it.
 * Every match uses Date.compareTo, which compares exact instants, so a bound lines up with a
 * calendar day only when its time part equals that of day.getDate().
 */
package app.ui;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.graphics.drawable.Drawable;

import ca.teldelor.MobileBanking.R;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.DayViewDecorator;
import com.prolificinteractive.materialcalendarview.DayViewFacade;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Date;

public class CalendarDecorators {

    public static void addDecorators(MaterialCalendarView calendarView, Date startDate, Date endDate) {
        // Clearing first keeps repeated calls from stacking old range highlights under the new
        // ones.
        calendarView.removeDecorators();

        calendarView.addDecorator(new RangeDecorator(calendarView.getContext(), startDate, endDate));
        calendarView.addDecorator(new StartDateDecorator(calendarView.getContext(), startDate));
        calendarView.addDecorator(new EndDateDecorator(calendarView.getContext(), endDate));
    }

    /**
     * Decorates the interior of the range, using the same bounds that the start and end decorators
     * mark.
     */
    static class RangeDecorator implements DayViewDecorator {

        private Date startDate;
        private Date endDate;
        private Context context;

        private RangeDecorator(Context context, Date startDate, Date endDate) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.context = context;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            Date date = day.getDate();

            // Both comparisons are strict, so the end days are left to their own decorators; with
            // start Mar 3 and end Mar 6 only Mar 4 and Mar 5 match. If end is not after start, no
            // day matches, and a null bound throws here.
            return startDate.compareTo(date) < 0 && endDate.compareTo(date) > 0;
        }

        @Override
        public void decorate(DayViewFacade view) {
            // A null context or a missing drawable leaves the day undecorated instead of failing.
            if(context != null) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.date_range_bg);
                if (drawable != null) {
                    view.setBackgroundDrawable(drawable);
                }
            }
        }
    }

    static class StartDateDecorator implements DayViewDecorator {

        private Date startDate;
        private Context context;

        private StartDateDecorator(Context context, Date date) {
            this.startDate = date;
            this.context = context;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            Date date = day.getDate();

            // A result of zero means the same millisecond instant, not merely the same calendar
            // day.
            return startDate.compareTo(date) == 0;
        }

        @Override
        public void decorate(DayViewFacade view) {
            if(context != null) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.start_date_selection_bg);
                if (drawable != null) {
                    view.setBackgroundDrawable(drawable);
                }
            }
        }
    }

    static class EndDateDecorator implements DayViewDecorator {

        private Date endDate;
        private Context context;

        private EndDateDecorator(Context context, Date date) {
            this.endDate = date;
            this.context = context;
        }

        @Override
        public boolean shouldDecorate(CalendarDay day) {
            Date date = day.getDate();

            // Same exact-instant rule as the start day, so the end bound must carry the day's own
            // time part to match.
            return endDate.compareTo(date) == 0;
        }

        @Override
        public void decorate(DayViewFacade view) {
            if(context != null) {
                Drawable drawable = ContextCompat.getDrawable(context, R.drawable.end_date_selection_bg);
                if (drawable != null) {
                    view.setBackgroundDrawable(drawable);
                }
            }
        }
    }
}
