package app.ui;

import com.prolificinteractive.materialcalendarview.CalendarDay;

/**
 * Turns a CalendarDay into the text shown for it.
 */
public interface DayLabelFormatter {

    /**
     * Return a formatted label for a CalendarDay.
     *
     * @see CalendarDay
     */
    CharSequence format(final CalendarDay day);
}
