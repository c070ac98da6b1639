/*
 * Runs a dialog where the user filters transactions by date, either with one of the preset ranges
 * or with a custom range that has a start and an end date. The current choice lives in dateFilter.
 * It starts from the arguments, or a thirty-day default, and is replaced on each list tap, picker
 * result or reset. It reaches the registered listener only when Apply passes validation. Start and
 * end dates are chosen in a DateRangeFragment, which reports back through onDateFilterSelected,
 * and the custom-date row is shown only while the choice is SELECT_DATE.
 */
package ca.teldelor.MobileBanking.accounts.summary.activity.list;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.misc.DateRangeFragment;
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper;
import ca.teldelor.MobileBanking.models.DateFilter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

import app.ui.DateFilterAdapter;
import app.ui.ButtonsLayout;
import app.ui.DateFilterListener;
import app.ui.RecyclerClickListener;
import app.ui.BaseFragment;

public class AccountFilterFragment extends BaseFragment implements RecyclerClickListener, DateFilterListener {

    /**
     * Bundle key under which newInstance stores the starting filter and onCreateView reads it
     * back.
     */
    private static final String DATE_FILTER_KEY = "DATE_FILTER_KEY";

    public
    @BindView(R.id.recycler_view)
    RecyclerView filtersRecyclerView;

    public
    @BindView(R.id.select_date_layout)
    ButtonsLayout selectDateLayout;

    public
    @BindView(R.id.from_date_txt)
    TextView fromDateText;

    public
    @BindView(R.id.from_date_error)
    TextView fromDateError;

    public
    @BindView(R.id.to_date_txt)
    TextView toDateText;

    public
    @BindView(R.id.to_date_error)
    TextView toDateError;

    /**
     * Every DateFilter.Type in enum order; row positions from the list index into it.
     */
    private ArrayList<DateFilter.Type> filterTypes;
    /**
     * The filter being edited; onCreateView gives it a default when the arguments carry none.
     */
    private DateFilter dateFilter;
    /**
     * Receives the filter on Apply; if it is left unset, Apply only closes the dialog.
     */
    private DateFilterListener dateFilterListener;

    /**
     * The frameless style is set here because a dialog fragment's style has to be chosen before
     * its dialog is created.
     */
    public static AccountFilterFragment newInstance(DateFilter dateFilter) {
        Bundle args = new Bundle();
        args.putSerializable(DATE_FILTER_KEY, dateFilter);
        AccountFilterFragment fragment = new AccountFilterFragment();
        fragment.setArguments(args);
        fragment.setStyle(STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_account_filters, container, false);

        // Binding comes first because every view field used below is null until then.
        ButterKnife.bind(this, view);

        // Only a fragment shown as a dialog has a window that can take the slide-up animation.
        if(getDialog() != null && getDialog().getWindow() != null) {
            getDialog().getWindow().getAttributes().windowAnimations = R.style.DialogFragmentSlideUpAnimation;
        }

        Bundle args = getArguments();
        if (args != null) {
            dateFilter = (DateFilter) args.getSerializable(DATE_FILTER_KEY);
        }

        // A missing bundle or a null argument falls back to the last thirty days.
        if (dateFilter == null) {
            dateFilter = new DateFilter(DateFilter.Type.LAST_THIRTY_DAYS);
        }

        // Presets hide the custom-date row. A custom filter shows its saved dates, and a null date
        // keeps the layout's own placeholder text.
        if (DateFilter.Type.SELECT_DATE != dateFilter.getFilterType()) {
            selectDateLayout.setVisibility(View.GONE);
        } else {
            setDateText(fromDateText, dateFilter.getStartDate());
            setDateText(toDateText, dateFilter.getEndDate());
        }

        // Both error labels start hidden and appear only after a failed Apply.
        toDateError.setVisibility(View.GONE);
        fromDateError.setVisibility(View.GONE);

        this.filterTypes = new ArrayList<>();
        filterTypes.addAll(Arrays.asList(DateFilter.Type.values()));

        filtersRecyclerView.setLayoutManager(new LinearLayoutManager((view.getContext())));
        // The adapter gets all types and the current one, and taps come back through
        // recyclerViewListClicked with a position into filterTypes.
        filtersRecyclerView.setAdapter(new DateFilterAdapter(this, filterTypes, dateFilter.getFilterType()));

        setPageName(AnalyticsHelper.PageName.ACCOUNT_FILTERS);

        return view;
    }

    @Override
    public void recyclerViewListClicked(View v, int pos) {
        DateFilter.Type selectedType = filterTypes.get(pos);

        if (selectedType != DateFilter.Type.SELECT_DATE) {
            if (dateFilter.getFilterType() == DateFilter.Type.SELECT_DATE) {
                // Without a context the labels keep their text, but the errors and the row are
                // still hidden.
                if (getContext() != null) {
                    toDateText.setText(getContext().getString(R.string.end_date));
                    fromDateText.setText(getContext().getString(R.string.start_date));
                }

                toDateError.setVisibility(View.GONE);
                fromDateError.setVisibility(View.GONE);

            }

            selectDateLayout.setVisibility(View.GONE);
        } else {
            selectDateLayout.setVisibility(View.VISIBLE);
            if (dateFilter.getFilterType() == DateFilter.Type.SELECT_DATE) {
                return;
            }
        }

        // A tap starts a fresh filter of that type, so earlier custom dates are dropped. Tapping
        // SELECT_DATE again keeps them.
        dateFilter = new DateFilter(selectedType);
    }

    @OnClick(R.id.from_date_txt)
    public void onFromDateClicked() {
        // true opens the picker for the start date, false for the end date. The result comes back
        // through onDateFilterSelected.
        DateRangeFragment dateRangeFragment = DateRangeFragment.newInstance(dateFilter, true);
        dateRangeFragment.setListener(this);
        // Without a fragment manager the tap does nothing.
        if (getFragmentManager() != null) {
            dateRangeFragment.show(getFragmentManager(), "date_range");
        }
    }

    @OnClick(R.id.to_date_txt)
    public void onToDateClicked() {
        // Same as onFromDateClicked, but false asks the picker for the end date.
        DateRangeFragment dateRangeFragment = DateRangeFragment.newInstance(dateFilter, false);
        dateRangeFragment.setListener(this);
        if (getFragmentManager() != null) {
            dateRangeFragment.show(getFragmentManager(), "date_range");
        }
    }

    @OnClick(R.id.apply_button)
    public void onApplyClicked() {
        // Only a custom range is checked. Both dates must be set, and each missing one shows its
        // own error before the method returns without notifying or dismissing.
        if (dateFilter.getFilterType() == DateFilter.Type.SELECT_DATE) {
            boolean isToDateValid = dateFilter.getEndDate() != null;
            boolean isFromDateValid = dateFilter.getStartDate() != null;

            if (!isToDateValid) {
                toDateError.setVisibility(View.VISIBLE);
            }

            if (!isFromDateValid) {
                fromDateError.setVisibility(View.VISIBLE);
            }

            if (!isFromDateValid || !isToDateValid) {
                return;
            }
        }

        if (dateFilterListener != null) {
            dateFilterListener.onDateFilterSelected(dateFilter);
        }

        // Dismissal follows the callback, so the listener sees the filter while the dialog is
        // still attached.
        dismiss();
    }

    @OnClick(R.id.cancel_button)
    public void onCancelClicked() {
        // Closes without calling the listener, so nothing is reported.
        dismiss();
    }

    private void setDateText(TextView dateView, Date date) {
        // Abbreviated month, two-digit day and four-digit year in the device locale; a null date
        // leaves the view's text untouched.
        DateFormat formatter = new SimpleDateFormat("MMM dd, yyyy", Locale.getDefault());

        if (date != null) {
            dateView.setText(formatter.format(date));
        }
    }

    @OnClick(R.id.clear_filters_txt)
    public void resetFilters() {
        // Without a context the reset is skipped entirely and the current filter stays.
        Context context = getContext();
        if (context == null) {
            return;
        }

        selectDateLayout.setVisibility(View.GONE);
        dateFilter = new DateFilter(DateFilter.Type.LAST_THIRTY_DAYS);
        // A fresh adapter is set so the list takes LAST_THIRTY_DAYS as the current type.
        filtersRecyclerView.setAdapter(new DateFilterAdapter(this, filterTypes, dateFilter.getFilterType()));

        toDateText.setText(context.getString(R.string.end_date));
        fromDateText.setText(context.getString(R.string.start_date));
    }

    @Override
    public void onDateFilterSelected(DateFilter dateFilter) {
        // The picker's filter replaces the current one outright. Each set date is shown and its
        // error hidden, while a missing date brings back the placeholder but leaves any error
        // already shown.
        this.dateFilter = dateFilter;
        if (getContext() != null) {
            if (this.dateFilter.getEndDate() != null) {
                setDateText(toDateText, this.dateFilter.getEndDate());
                toDateError.setVisibility(View.GONE);
            } else {
                toDateText.setText(getContext().getString(R.string.end_date));
            }

            if (this.dateFilter.getStartDate() != null) {
                setDateText(fromDateText, this.dateFilter.getStartDate());
                fromDateError.setVisibility(View.GONE);
            } else {
                fromDateText.setText(getContext().getString(R.string.start_date));
            }
        }
    }

    /**
     * Must be called before Apply for the chosen filter to be passed on.
     */
    public void setDateFilterListener(DateFilterListener dateFilterListener) {
        this.dateFilterListener = dateFilterListener;
    }
}
