/*
 * Builds a form row whose whole item view opens a DatePickerDialog when tapped. The dialog starts
 * at the date parsed from the row's text, and the date the user picks is clamped to the picker's
 * bounds. That date is formatted with dateFormat, written as the row content and reported to an
 * optional DateChangeListener. The displayed text is the only stored date: getDate and showDialog
 * both parse it back with the same dateFormat. The Builder collects bounds, listener and format
 * and copies them onto the row after the base build.
 */
package app.ui;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;

import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DatePickerRow extends FormRow {

    private Date maxDate;
    private Date minDate;
    private DateChangeListener changeListener;
    /**
     * The same object formats the content and parses it back. Text written under one format cannot
     * be read back by getDate once a different format replaces it.
     */
    private DateFormat dateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());

    @Override
    public FormViewHolder createViewHolder(ViewGroup parent) {
        FormViewHolder viewHolder = super.createViewHolder(parent);
        View row = viewHolder.itemView;
        Context c = row.getContext();
        // The Context is taken once, when the holder is created, and reused for every dialog
        // opened from this view.
        row.setOnClickListener(v -> onRowClicked(c, v));
        return viewHolder;
    }

    private void onRowClicked(Context c, View v) {
        showDialog(c);
    }

    /**
     * Returns null both when the text does not match dateFormat and when getValue gives null,
     * which makes parse throw NullPointerException.
     */
    public Date getDate() {
        String value = getValue();
        try {
            return dateFormat.parse(value);
        } catch (ParseException | NullPointerException e) {
            return null;
        }
    }

    /**
     * Bounds are read only in showDialog, so a change takes effect the next time the dialog opens.
     */
    public void setMinDate(Date date) {
        this.minDate = date;
    }

    public void setMaxDate(Date date) {
        this.maxDate = date;
    }

    public void setDateFormat(DateFormat dateFormat) {
        this.dateFormat = dateFormat;
    }

    /**
     * The dialog's starting date is parsed from the displayed text with dateFormat. Text that
     * fails to parse opens the dialog at today.
     */
    private void showDialog(Context c) {
        Date date;
        try {
            DateFormat parser = dateFormat;
            // Reads the text on screen rather than getValue, so the holder must already exist
            // before the row is clicked.
            String dateStr = viewHolder.contentView.getText().toString();
            date = parser.parse(dateStr);
        } catch (ParseException e) {
            date = new Date();
        }

        // The same Calendar is captured by the callback, and onDateSet changes only its year,
        // month and day. Its time of day stays: midnight for parsed text (the pattern has no
        // time), or the current time when the fallback to today was used.
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);

        DatePickerDialog dialog = new DatePickerDialog(c, (dp, y, m, d) -> onDateSet(cal, dp, y, m, d), cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        if (maxDate != null) {
            dialog.getDatePicker().setMaxDate(maxDate.getTime());
        }
        if (minDate != null) {
            dialog.getDatePicker().setMinDate(minDate.getTime());
        }
        dialog.setTitle(null);
        dialog.show();
    }

    /**
     * The month argument comes from DatePicker and is zero-based, which matches Calendar.set.
     */
    private void onDateSet(Calendar cal, DatePicker datePicker, int year, int month, int day) {
        cal.set(year, month, day);
        long value = cal.getTimeInMillis();
        long minDate = datePicker.getMinDate();
        long maxDate = datePicker.getMaxDate();
        // Clamps into the picker's range. For example, with min 1000, max 5000 and value 7000,
        // max(7000, 1000) is 7000 and min(7000, 5000) is 5000.
        value = Math.min(Math.max(value, minDate), maxDate);
        Date date = new Date(value);
        // The new text becomes the row's stored date, which getDate and the next dialog parse.
        setContent(dateFormat.format(date));

        if (changeListener != null) {
            changeListener.onDateChanged(date);
        }
    }

    public static class Builder extends FormRow.FormRowBuilder {

        private Date maxDate;
        private Date minDate;
        private DateChangeListener changeListener;
        private DateFormat dateFormat;

        public Builder() {
            row = new DatePickerRow();
        }

        /**
         * A null argument is ignored, so an earlier non-null bound is kept.
         */
        public Builder setMaxDate(Date date) {
            if (date != null) {
                this.maxDate = date;
            }
            return this;
        }

        public Builder setMinDate(Date date) {
            if (date != null) {
                this.minDate = date;
            }
            return this;
        }

        public Builder setChangeListener(DateChangeListener listener) {
            this.changeListener = listener;
            return this;
        }

        public Builder setDateFormat(DateFormat dateFormat) {
            this.dateFormat = dateFormat;
            return this;
        }

        @Override
        public FormRow build(FormViewHolder.Builder viewBuilder) {
            DatePickerRow datePickerRow = (DatePickerRow) super.build(viewBuilder);
            // Listener and bounds are always copied, null included. The format is copied only when
            // set, so otherwise the row keeps its default pattern.
            DatePickerRow.setChangeListener(datePickerRow, changeListener);
            DatePickerRow.setMaxDate(datePickerRow, maxDate);
            DatePickerRow.setMinDate(datePickerRow, minDate);
            if (dateFormat != null) {
                DatePickerRow.setDateFormat(datePickerRow, dateFormat);
            }
            return datePickerRow;
        }
    }

    public interface DateChangeListener {
        void onDateChanged(Date date);
    }

    /**
     * These static setters let Builder write the row's private fields.
     */
    static void setMaxDate(DatePickerRow row, Date date) {
        row.maxDate = date;
    }

    static void setMinDate(DatePickerRow row, Date date) {
        row.minDate = date;
    }

    static void setDateFormat(DatePickerRow row, DateFormat format) {
        row.dateFormat = format;
    }

    static void setChangeListener(DatePickerRow row, DateChangeListener listener) {
        row.changeListener = listener;
    }
}
