package app.ui;

import com.prolificinteractive.materialcalendarview.CalendarUtils;
import com.prolificinteractive.materialcalendarview.format.CalendarWeekDayFormatter;

/**
 * Formats the label shown for an index.
 */
public interface IndexLabelFormatter {

    /**
     * The default formatter.
     */
    IndexLabelFormatter DEFAULT = new CalendarWeekDayFormatter(CalendarUtils.getInstance())::format;

    /**
     * Format the required index.
     *
     * @param index the index to format.
     * @return the formatted text for the index.
     */
    CharSequence format(int index);
}
