package app.ui;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Formats a date into a string for display as a title. */
public class TitleFormatter implements DayLabelFormatter {
    /**
     * Not synchronized; share one instance only if format calls never overlap.
     */
    private final DateFormat dateFormat;

    /**
     * Constructs a new TitleFormatter for the current locale.
     * The full month name and year are used.
     */
    public TitleFormatter() {
        // LLLL is the standalone month form, so languages that inflect month names show the
        // nominative form, e.g. a month and year heading.
        dateFormat = new SimpleDateFormat("LLLL yyyy", Locale.getDefault());
    }

    /**
     * Constructs a new TitleFormatter with the specified {@link DateFormat}.
     * See {@link SimpleDateFormat} for constructing a custom format.
     *
     * @param format the date format to use.
     */
    public TitleFormatter(DateFormat format) {
        dateFormat = format;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return dateFormat.format(day.getDate());
    }
}
