/*
 * Builds a day's label from a caller-supplied array of month labels, followed by a space and the
 * year.
 */
package app.ui;

import android.text.SpannableStringBuilder;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class ArrayDayLabelFormatter implements DayLabelFormatter {

    private final CharSequence[] labels;

    public ArrayDayLabelFormatter(CharSequence[] monthLabels) {
        if (monthLabels == null) {
            throw new IllegalArgumentException("Label array cannot be null");
        }
        // format indexes the array directly with the day's month value, so at least 12 entries are
        // required; any extra entries are never read.
        if (monthLabels.length < 12) {
            throw new IllegalArgumentException("Label array is too short");
        }
        this.labels = monthLabels;
    }

    @Override
    public CharSequence format(final CalendarDay day) {
        return new SpannableStringBuilder()
                .append(labels[day.getMonth()])
                .append(" ")
                .append(String.valueOf(day.getYear()));
    }
}
