/*
 * Combines two DatePickerRows, a start and an end, into one row, placing each child's view into a
 * container of a shared parent layout. The row registers itself as change listener of both
 * children. On each change it compares the picked date with the start row's date, adjusts the end
 * row's minimum, text and colour, and then forwards the date to an optional outer listener.
 * Validation, the row list and the getters delegate to the children. Builder.build needs
 * setStartDate first: the start row's maximum is the day before that date, the end row's maximum
 * is that date, and both share one minimum.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateRangeRow extends FormRow implements DatePickerRow.DateChangeListener {

    /**
     * Filled in by Builder.build; most members dereference both rows without a null check.
     */
    private DatePickerRow startRow;
    private DatePickerRow endRow;
    private DatePickerRow.DateChangeListener dateChangeListener;

    /**
     * Kept so the end row's title and content can be reset to their built values in onDateChanged.
     */
    private String startTitle;
    private String startContent;
    private String endTitle;
    private String endContent;

    public String getStartText() {
        return startRow.getValue();
    }

    public String getEndText() {
        return endRow != null ? endRow.getValue() : null;
    }

    public Date getStartDate() {
        return (startRow != null) ? startRow.getDate() : null;
    }

    public Date getEndDate() {
        return endRow.getDate();
    }

    @Override
    public boolean validate() {
        // The end row is validated before the && so that both children run their validators even
        // when the end row fails.
        boolean valid = endRow.validate();
        return startRow.validate() && valid;
    }

    @Override
    public void onDateChanged(Date date) {
        // Receives changes from both child rows. The date counts as the same when it falls on the
        // start row's current calendar day.
        if (isSameDate(date)) {
            Calendar cal = Calendar.getInstance();
            cal.setTime(date);
            // The end row's minimum moves to the day after the date, for example from day 10 to
            // day 11. It applies when the end dialog is next opened.
            cal.add(Calendar.DAY_OF_MONTH, 1);
            endRow.setMinDate(cal.getTime());
            // Uses the end row's holder, so this path needs createViewHolder to have run.
            endRow.viewHolder.setTitle(endTitle);
            endRow.viewHolder.setContent(endContent);
            highlightError(startRow);
        } else {
            highlightError(endRow);
        }
        if (dateChangeListener != null) {
            dateChangeListener.onDateChanged(date);
        }
    }

    private boolean isSameDate(Date date) {
        // Comparing yyyy-MM-dd strings ignores time of day, so two instants on the same calendar
        // day match.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        final Date endDate = startRow.getDate();
        return endDate != null && dateFormat.format(date).equals(dateFormat.format(endDate));
    }

    private void highlightError(DatePickerRow row) {
        // Does nothing without a holder or with an empty message. Otherwise it recolours the
        // child's content text, and it expects getMessage to return non-null.
        if (viewHolder == null || viewHolder.getMessage().isEmpty()) return;
        row.viewHolder.contentView.setTextColor(androidx.core.content.ContextCompat.getColor(row.viewHolder.itemView.getContext(), R.color.color_on_surface));
    }

    @Override
    public FormViewHolder createViewHolder(ViewGroup parent) {
        Context c = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(c);
        // The parent is inflated unattached. The child views are created against the same
        // ViewGroup and then added to the frame containers rather than to the parent.
        View row = inflater.inflate(R.layout.row_date_range_parent, parent, false);
        View startChild = startRow.createViewHolder(parent).itemView;
        View endChild = endRow.createViewHolder(parent).itemView;

        FrameLayout startContainer = row.findViewById(R.id.start_date_container);
        FrameLayout endContainer = row.findViewById(R.id.end_date_container);
        startContainer.addView(startChild);
        endContainer.addView(endChild);

        // This row's holder wraps only the combined layout; each child keeps its own holder for
        // its content view.
        viewHolder = new FormViewHolder(row);

        return viewHolder;
    }

    @Override
    public void setRowList(FormRowList rowList) {
        super.setRowList(rowList);
        startRow.setRowList(rowList);
        endRow.setRowList(rowList);
    }

    /**
     * Not a FormRowBuilder: the row is created up front so that both child builders can register
     * it as their change listener.
     */
    public static class Builder {

        private DateRangeRow row;
        private DatePickerRow.Builder startBuilder;
        private DatePickerRow.Builder endBuilder;
        private Date startDate;
        private Date minDate;
        private DateFormat dateFormat;
        private ArrayList<Validator> startValidators;
        private ArrayList<Validator> endValidators;
        private DatePickerRow.DateChangeListener dateChangeListener;

        private String startTitle;
        private String startContent;
        private String endTitle;
        private String endContent;

        public Builder() {
            this.row = new DateRangeRow();
            this.startBuilder = new DatePickerRow.Builder().setChangeListener(this.row);
            this.endBuilder = new DatePickerRow.Builder().setChangeListener(this.row);
            this.startValidators = new ArrayList<>();
            this.endValidators = new ArrayList<>();
        }

        public Builder setStartDate(Date date) {
            this.startDate = date;
            return this;
        }

        public Builder setMinDate(Date date) {
            this.minDate = date;
            return this;
        }

        public Builder setDateFormat(DateFormat dateFormat) {
            this.dateFormat = dateFormat;
            return this;
        }

        public Builder addStartValidator(Validator validator) {
            this.startValidators.add(validator);
            return this;
        }

        public Builder addEndValidator(Validator validator) {
            this.endValidators.add(validator);
            return this;
        }

        public Builder setDateChangeListener(DatePickerRow.DateChangeListener listener) {
            this.dateChangeListener = listener;
            return this;
        }

        public Builder setStartTitle(String title) {
            this.startTitle = title;
            return this;
        }

        public Builder setStartContent(String content) {
            this.startContent = content;
            return this;
        }

        public Builder setEndTitle(String title) {
            this.endTitle = title;
            return this;
        }

        public Builder setEndContent(String content) {
            this.endContent = content;
            return this;
        }

        public DateRangeRow build() {
            if (dateChangeListener != null) {
                DateRangeRow.setDateChangeListener(row, dateChangeListener);
            }

            Calendar calendar = Calendar.getInstance();
            // startDate must be set, because Calendar.setTime dereferences it. For a start date on
            // day 10, the start row's maximum becomes day 9.
            calendar.setTime(startDate);
            calendar.add(Calendar.DAY_OF_MONTH, -1);
            Date maxDate = calendar.getTime();

            DatePickerRow startRow = (DatePickerRow) startBuilder
                    .setMaxDate(maxDate)
                    .setMinDate(minDate)
                    .addValidators(startValidators)
                    .build(new FormViewHolder
                            .Builder(R.layout.row_date_range)
                            .setTitle(startTitle)
                            .setContent(startContent));

            // The end row may reach the start date itself, while the start row stops one day
            // before it.
            DatePickerRow endRow = (DatePickerRow) endBuilder
                    .setMaxDate(startDate)
                    .setMinDate(minDate)
                    .addValidators(endValidators)
                    .build(new FormViewHolder
                            .Builder(R.layout.row_date_range)
                            .setTitle(endTitle)
                            .setContent(endContent));

            DateRangeRow.setStartRow(row, startRow);
            DateRangeRow.setEndRow(row, endRow);

            // Stored on the parent row as well, so onDateChanged can restore the end row's title
            // and content.
            DateRangeRow.setStartTitle(row, startTitle);
            DateRangeRow.setStartContent(row, startContent);

            DateRangeRow.setEndTitle(row, endTitle);
            DateRangeRow.setEndContent(row, endContent);

            // Applied straight to the built rows, so both children format and parse with the same
            // pattern.
            if (dateFormat != null) {
                DateRangeRow.getEndRow(row).setDateFormat(dateFormat);
                DateRangeRow.getStartRow(row).setDateFormat(dateFormat);
            }

            return row;
        }
    }

    /**
     * Static accessors let Builder reach the private fields of the row it is assembling.
     */
    static void setStartRow(DateRangeRow row, DatePickerRow startRow) {
        row.startRow = startRow;
    }

    static void setEndRow(DateRangeRow row, DatePickerRow endRow) {
        row.endRow = endRow;
    }

    static void setDateChangeListener(DateRangeRow row, DatePickerRow.DateChangeListener listener) {
        row.dateChangeListener = listener;
    }

    static void setStartTitle(DateRangeRow row, String title) {
        row.startTitle = title;
    }

    static void setEndTitle(DateRangeRow row, String title) {
        row.endTitle = title;
    }

    static void setStartContent(DateRangeRow row, String content) {
        row.startContent = content;
    }

    static void setEndContent(DateRangeRow row, String content) {
        row.endContent = content;
    }

    static DatePickerRow getStartRow(DateRangeRow row) {
        return row.startRow;
    }

    static DatePickerRow getEndRow(DateRangeRow row) {
        return row.endRow;
    }
}
