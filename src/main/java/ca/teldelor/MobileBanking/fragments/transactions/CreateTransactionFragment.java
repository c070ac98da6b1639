/*
 * Base form for creating a transaction; it holds the shared date state and the chosen frequency.
 * onCreateView first lets the parent form build its view. It then fixes today and a limit ten
 * years ahead, formats today, and builds both a single-date picker row and a start/end range row
 * from getDateRangeRowBuilder, which subclasses may override. onChoiceChanged maps the chosen
 * label back to a Frequency and swaps the last form row between the single date and the range.
 * Back and the toolbar action both dismiss the form.
 */
package ca.teldelor.MobileBanking.fragments.transactions;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.forms.deprecated.DeprecatedFormFragment;
import ca.teldelor.MobileBanking.fragments.payments.Frequency;
import ca.teldelor.MobileBanking.viewmodels.forms.FormRow;
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import app.ui.ChoiceFormRow;
import app.ui.DatePickerRow;
import app.ui.DateRangeRow;
import app.ui.StringSelectAdapter;
import app.ui.Validator;

public abstract class CreateTransactionFragment extends DeprecatedFormFragment implements  ChoiceFormRow.ChoiceListener,
                                                                                      FormRow.OnClickListener {

    /**
     * Starts as ONCE; its value decides which date row onChoiceChanged puts in place.
     */
    public Frequency currentFrequency = Frequency.ONCE;
    public DatePickerRow dateRow;

    protected DateRangeRow dateRangeRow;
    protected Date todaysDate;
    protected Date maxDate;
    protected String today;
    protected DateFormat dateFormat;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View result = super.onCreateView(inflater, container, savedInstanceState);

        todaysDate = new Date();
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(todaysDate);
        // The picker accepts dates from today up to ten years later.
        calendar.add(Calendar.YEAR, 10);
        maxDate = calendar.getTime();
        // The pattern gives an abbreviated month, the day and a four-digit year in the device
        // locale. Subclasses reuse this formatter, so their date texts share the format of today.
        dateFormat = new SimpleDateFormat("MMM d, yyyy", Locale.getDefault());

        today = dateFormat.format(todaysDate);

        dateRow = (DatePickerRow) new DatePickerRow.Builder()
                .setMaxDate(maxDate)
                .setMinDate(todaysDate)
                .build(new FormViewHolder.Builder(R.layout.row_form_image)
                        .setTitle(getString(R.string.date))
                        .setContent(today)
                        .setImage(R.drawable.ic_calendar_dark));

        // Built last because getDateRangeRowBuilder, including overrides such as the savings one,
        // reads the todaysDate, maxDate, today and dateFormat values set above.
        dateRangeRow = getDateRangeRowBuilder().build();

        return result;
    }

    public DateRangeRow.Builder getDateRangeRowBuilder() {
        // The start and end each get the same two validators: one pairs the select_date
        // placeholder with the empty-date error, and the other pairs today's formatted text with
        // the choose-a-future-day error.
        return new DateRangeRow.Builder()
            .setStartDate(maxDate)
            .setMinDate(todaysDate)
            .setStartTitle(getString(R.string.start_date))
            .setStartContent(getString(R.string.select_date))
            .addStartValidator(new Validator.ExactMatchValidator(getString(R.string.select_date), getString(R.string.empty_start_date_error)))
            .addStartValidator(new Validator.ExactMatchValidator(today, getString(R.string.please_choose_day_future)))
            .setEndTitle(getString(R.string.end_date))
            .setEndContent(getString(R.string.select_date))
            .addEndValidator(new Validator.ExactMatchValidator(getString(R.string.select_date), getString(R.string.empty_end_date_error)))
            .addEndValidator(new Validator.ExactMatchValidator(today, getString(R.string.please_choose_day_future)));
    }

    protected StringSelectAdapter getFrequencies() {
        return getFrequencies(false);
    }


    /**
     * The negation unboxes monthlyOnly, so a null Boolean throws NullPointerException. With true
     * the list has four entries ending at MONTHLY; with false, ANNUALLY and END_OF_EVERY_MONTH are
     * added for six.
     */
    protected StringSelectAdapter getFrequencies(Boolean monthlyOnly) {
        Context context = getContext();
        if (context == null) {
            return null;
        }
        StringSelectAdapter adapter = new StringSelectAdapter(getContext());

        adapter.add(Frequency.ONCE.toString(context));
        adapter.add(Frequency.WEEKLY.toString(context));
        adapter.add(Frequency.BIWEEKLY.toString(context));
        adapter.add(Frequency.MONTHLY.toString(context));

        if ( !monthlyOnly ) {
            adapter.add(Frequency.ANNUALLY.toString(context));
            adapter.add(Frequency.END_OF_EVERY_MONTH.toString(context));
        }

        return adapter;
    }

    @Override
    public void onChoiceChanged(String choice) {
        // The choice is compared with each Frequency's localised text. With no match,
        // currentFrequency keeps its previous value; a null choice throws on equals.
        for (Frequency frequency: Frequency.values()) {
            if (choice.equals(frequency.toString(getContext()))) {
                currentFrequency = frequency;
                break;
            }
        }
        // The date row is taken to be the last form row. ONCE puts the single date picker there
        // and any other frequency puts the range there; for example, choosing the weekly label
        // replaces the last row with dateRangeRow.
        if (currentFrequency == Frequency.ONCE) {
            refreshRow(dateRow, howManyRows() - 1);
        } else {
            refreshRow(dateRangeRow, howManyRows() - 1);
        }
    }

    @Override
    public void toolbarAction() {
        dismiss();
    }

        @Override
    public void onBackClicked() {
        dismiss();
    }

    @Override
    public int getNavigationImage() {
        return R.drawable.ic_close;
    }

}
