package app.ui;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.format.DayFormatter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/** Formats dates as only a day of month. */
public class DayOfMonthFormatter implements DayFormatter {

    /**
     * Not synchronized; share one instance only if format calls never overlap.
     */
    private final DateFormat dayFormat;

    /**
     * Constructs a DayOfMonthFormatter for the current default locale.
     */
    public DayOfMonthFormatter() {
        // "d" prints the day without a leading zero, e.g. 5 rather than 05.
        dayFormat = new SimpleDateFormat("d", Locale.getDefault());
    }

    /**
     * Constructs a DayOfMonthFormatter with a custom {@link DateFormat}.
     *
     * @param dayFormat the {@link DateFormat} to use.
     */
    public DayOfMonthFormatter(DateFormat dayFormat) {
        this.dayFormat = dayFormat;
    }

    @Override
    public String format(CalendarDay day) {
        return dayFormat.format(day.getDate());
    }
}
