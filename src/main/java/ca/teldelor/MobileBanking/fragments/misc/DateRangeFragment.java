/*
 * Shows a frameless dialog where the user picks a start date and an end date on a
 * MaterialCalendarView and then sends the range to a DateFilterListener. newInstance packs an
 * existing DateFilter and the side to edit first. onCreateView restores both dates, marks them on
 * the calendar and opens the editing mode that was asked for. Each calendar tap writes startDate
 * or endDate according to the shared selectingFrom flag. onFromDateClicked and onToDateClicked
 * switch that flag, restyle the two date boxes and limit calendar paging to one year around the
 * other date. Done reports the range only if setListener was called beforehand.
 */
package ca.teldelor.MobileBanking.fragments.misc;

import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.helpers.Utility;
import ca.teldelor.MobileBanking.models.DateFilter;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.BaseFragment;
import app.ui.CalendarDecorators;
import androidx.core.content.ContextCompat;
import app.ui.DateFilterListener;

public class DateRangeFragment extends BaseFragment {

    @BindView(R.id.calendar_view)
    public MaterialCalendarView calendarView;
    @BindView(R.id.from_date_layout)
    public LinearLayout fromDateLayout;
    @BindView(R.id.to_date_layout)
    public LinearLayout toDateLayout;
    @BindView(R.id.to)
    public TextView toTextView;
    @BindView(R.id.from)
    public TextView fromTextView;
    @BindView(R.id.to_date_txt)
    public TextView toDateTextView;
    @BindView(R.id.from_date_txt)
    public TextView fromDateTextView;

    /**
     * Runs after the navigation icon has dismissed the dialog. The default does nothing and
     * returns Unit.INSTANCE, so a caller can replace it from Kotlin or Java.
     */
    public Function0<Unit> navigationCallback = () -> Unit.INSTANCE;

    private static final String DATE_FILTER_KEY = "DATE_FILTER_KEY";
    private static final String IS_SELECTING_FROM_KEY = "IS_SELECTING_FROM_KEY";

    /**
     * Null means the date is unset. It is filled from the arguments or by a calendar tap and
     * cleared by reset. Done passes it on as it is, including when it is still null.
     */
    private Date startDate;
    private Date endDate;

    /**
     * Decides which date the next calendar tap sets. The true default only holds when the fragment
     * has no arguments, because onCreateView otherwise overwrites it.
     */
    private boolean selectingFrom = true;
    private DateFilterListener listener;

    /**
     * Stores the filter as Serializable with the start-or-end flag and applies the no-frame dialog
     * style before the fragment is shown.
     */
    public static DateRangeFragment newInstance(DateFilter dateFilter, boolean shouldSelectStartDate) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(DATE_FILTER_KEY, dateFilter);
        bundle.putBoolean(IS_SELECTING_FROM_KEY, shouldSelectStartDate);

        DateRangeFragment dateRangeFragment = new DateRangeFragment();
        dateRangeFragment.setArguments(bundle);
        dateRangeFragment.setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);

        return dateRangeFragment;
    }

    /**
     * Delegates to Utility.addToDate with Calendar.YEAR and 1. onToDateClicked uses it to cap how
     * far the end date may reach.
     */
    private static Date plusOneYear(Date date) {
        return Utility.addToDate(date, Calendar.YEAR, 1);
    }

    /**
     * Mirror of plusOneYear with -1. onFromDateClicked uses it to set the earliest start date it
     * allows before a chosen end date.
     */
    private static Date minusOneYear(Date date) {
        return Utility.addToDate(date, Calendar.YEAR, -1);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_date_range_selector, container, false);
        ButterKnife.bind(this, view);

        setAnimation();

        Bundle args = getArguments();
        if (args != null) {
            // getBoolean returns false when the key is absent, so a bundle that lacks it opens in
            // end-date mode.
            selectingFrom = args.getBoolean(IS_SELECTING_FROM_KEY);
            DateFilter filter = (DateFilter) args.getSerializable(DATE_FILTER_KEY);
            if (filter != null) {
                startDate = filter.getStartDate();
                endDate = filter.getEndDate();

                // setDateText skips null dates, so an unset side keeps the text that the layout
                // gives it.
                setDateText(fromDateTextView, startDate);
                setDateText(toDateTextView, endDate);
                updateCalendar();
            }
        }

        // Runs after the dates are restored because each handler computes the paging limits from
        // the opposite date. It also applies the focused or unfocused style to each box.
        if (selectingFrom) {
            onFromDateClicked();
        } else {
            onToDateClicked();
        }


        // Listen to calendar date changes and update selection dates per selectingFrom state
        calendarView.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
                // After a start date is picked, the fragment moves to end-date mode so that a
                // second tap completes the range. In end mode, further taps replace endDate and
                // stay in end mode.
                if (selectingFrom) {
                    startDate = date.getDate();
                    setDateText(fromDateTextView, startDate);
                    onToDateClicked();
                } else {
                    endDate = date.getDate();
                    setDateText(toDateTextView, endDate);
                }
                // Redraws both selected days and the range highlight from the updated fields.
                updateCalendar();
            }
        });

        // Change the calendarView's style
        calendarView.setDateTextAppearance(R.style.CalendarDateTextStyle);

        return view;
    }

    @OnClick(R.id.from_date_layout)
    public void onFromDateClicked() {
        selectingFrom = true;
        updateSelectionStyle(toDateLayout, toTextView, toDateTextView, false);
        updateSelectionStyle(fromDateLayout, fromTextView, fromDateTextView, true);

        // Set navigation range and display mode
        Date minDate = Date.from(Instant.EPOCH);
        Date maxDate = Date.from(Instant.now());

        if (endDate != null) {
            maxDate = endDate;
            minDate = minusOneYear(maxDate);
        }

        // Committing the state edit applies the new limits and the month display mode at once.
        calendarView.state().edit()
                .setMinimumDate(minDate)
                .setMaximumDate(maxDate)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
    }

    @OnClick(R.id.to_date_layout)
    public void onToDateClicked() {
        selectingFrom = false;
        updateSelectionStyle(toDateLayout, toTextView, toDateTextView, true);
        updateSelectionStyle(fromDateLayout, fromTextView, fromDateTextView, false);

        // Set navigation range and display mode
        Date minDate = Date.from(Instant.EPOCH);
        Date maxDate = Date.from(Instant.now());

        // The end must come on or after the start. It is capped at one year after the start,
        // unless that falls after now.
        if (startDate != null) {
            // Set minDate to start date
            minDate = startDate;

            // Set maxDate to start date + 1 year, unless it is in the future
            Date datePlusOne = plusOneYear(minDate);
            // If the start was eight months ago, start plus one year lies four months ahead, so
            // the maximum stays at now. If the start was two years ago, the maximum becomes the
            // start plus one year.
            if (!datePlusOne.after(maxDate)) {
                maxDate = datePlusOne;
            }
        }

        calendarView.state().edit()
                .setMinimumDate(minDate)
                .setMaximumDate(maxDate)
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
    }

    @OnClick(R.id.done_button)
    public void onDoneClicked() {
        // With no listener, the selection is dropped, but the dialog still closes. The filter
        // always has type SELECT_DATE, and either date may be null.
        if (listener != null) {
            listener.onDateFilterSelected(new DateFilter(DateFilter.Type.SELECT_DATE, startDate, endDate));
        }
        dismiss();
    }

    @OnClick(R.id.reset_button)
    public void onResetClicked() {
        // Clear selection range
        calendarView.removeDecorators();
        calendarView.clearSelection();
        calendarView.state().edit()
                .setMinimumDate(Date.from(Instant.EPOCH))
                .setMaximumDate(Date.from(Instant.now()))
                .commit();

        // Update the 'from'/'to' dates
        if (getContext() != null) {
            fromDateTextView.setText(getContext().getString(R.string.start_date));
            toDateTextView.setText(getContext().getString(R.string.end_date));
        }

        startDate = null;
        endDate = null;
    }

    @OnClick(R.id.navigation_icon)
    public void onNavigationIconClicked() {
        // Dismisses first and then runs the callback. The null check lets a caller clear the
        // callback.
        dismiss();
        if (navigationCallback != null) {
            navigationCallback.invoke();
        }
    }

    /**
     * Gives one box the focused or unfocused background and applies one color to its label, its
     * value text and the value's compound drawable tint. Does nothing when the fragment is
     * detached, because every resource lookup needs the Context.
     */
    private void updateSelectionStyle(LinearLayout dateLayout, TextView dateLabel, TextView dateValue, boolean select) {
        if (getContext() == null) {
            return;
        }

        int buttonBgResId = select ? R.drawable.select_date_white_focused : R.drawable.select_date_white_unfocused;
        int textColorResId = select ? R.color.color_on_primary : R.color.light_transparent;
        ColorStateList newTint = ColorStateList.valueOf(ContextCompat.getColor(getContext(), textColorResId));

        dateLayout.setBackground(ContextCompat.getDrawable(getContext(), buttonBgResId));

        dateLabel.setTextColor(ContextCompat.getColor(getContext(), textColorResId));
        dateValue.setTextColor(ContextCompat.getColor(getContext(), textColorResId));
        TextViewCompat.setCompoundDrawableTintList(dateValue, newTint);
    }

    private void setDateText(TextView textView, Date date) {
        // Formats as abbreviated month, two-digit day and four-digit year in the device locale. A
        // new formatter is built on each call.
        SimpleDateFormat format = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());

        if (date != null) {
            textView.setText(format.format(date));
        }
    }

    /**
     * Clears every marked day, then marks whichever dates are set. The range is decorated only
     * when both ends exist.
     */
    public void updateCalendar() {
        calendarView.clearSelection();

        if (startDate != null) {
            calendarView.setDateSelected(startDate, true);
        }

        if (endDate != null) {
            calendarView.setDateSelected(endDate, true);
        }

        if (endDate != null && startDate != null) {
            CalendarDecorators.addDecorators(calendarView, startDate, endDate);
        }
    }

    /**
     * Must be called before Done to receive the chosen filter.
     */
    public void setListener(DateFilterListener listener) {
        this.listener = listener;
    }
}
