/*
 * Filter screen for the ABM locator, where the user toggles language and feature options and
 * returns the chosen filter keys. newInstance puts the current keys into the arguments, and
 * onCreate copies them into selectedFilters and takes the target fragment as the StringsListener.
 * onCreateView binds the views, builds the key-to-toggle map and checks the toggles whose keys are
 * selected. Each toggle click adds or removes its key. Apply hands the list to the listener, clear
 * filters hands it null, and the clear button and toolbar navigation close the screen without
 * calling the listener.
 */
package ca.teldelor.MobileBanking.fragments.abm;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import ca.teldelor.MobileBanking.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.ui.BaseFragment;
import app.ui.StringsListener;
import app.ui.ToggleOptionView;

public class AbmLocatorFilterFragment extends BaseFragment implements View.OnClickListener {

    @BindView(R.id.toolbar_fragment_abm_filter)
    public Toolbar toolbar;
    /**
     * Keys that were passed in but have no toggle in the map stay in this list and are returned
     * unchanged on apply.
     */
    public List<String> selectedFilters;

    @BindView(R.id.clear_filters)
    public TextView clearFilters;

    @BindView(R.id.checkbox_polish)
    public ToggleOptionView polish;
    @BindView(R.id.checkbox_english)
    public ToggleOptionView english;
    @BindView(R.id.checkbox_french)
    public ToggleOptionView french;
    @BindView(R.id.checkbox_italian)
    public ToggleOptionView italian;
    @BindView(R.id.checkbox_chinese)
    public ToggleOptionView chinese;

    @BindView(R.id.checkbox_accepts_deposits)
    public ToggleOptionView acceptsDeposits;
    @BindView(R.id.checkbox_offers_pin_changes)
    public ToggleOptionView offersPinChanges;
    @BindView(R.id.checkbox_drive_through)
    public ToggleOptionView driveThrough;
    @BindView(R.id.checkbox_hours_24)
    public ToggleOptionView hours24;

    /**
     * Maps each filter key to its toggle view. It is rebuilt on every onCreateView because each
     * inflation creates new views.
     */
    private Map<String, ToggleOptionView> filterCheckboxes;
    private StringsListener listener;

    public static AbmLocatorFilterFragment newInstance(List<String> selectedFilters) {
        AbmLocatorFilterFragment fragment = new AbmLocatorFilterFragment();
        Bundle args = new Bundle();
        // The cast needs the caller's list to be an ArrayList; any other List type throws
        // ClassCastException here.
        args.putStringArrayList("filters", (ArrayList<String>) selectedFilters);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The target fragment must implement StringsListener, or this cast throws
        // ClassCastException.
        listener = (StringsListener) getTargetFragment();

        selectedFilters = new ArrayList<>();
        Bundle bundle = getArguments();
        if (bundle != null) {
            selectedFilters.addAll(bundle.getStringArrayList("filters"));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_abm_filter, container, false);
        ButterKnife.bind(this, view);

        setAnimation();

        // Must run after ButterKnife.bind, because the map stores the bound views. It must also
        // run before checkSelectedFilters, which looks the toggles up in this map.
        buildCheckboxMap();
        checkSelectedFilters();

        toolbar.setNavigationOnClickListener(this);

        return view;
    }

    public void buildCheckboxMap() {
        filterCheckboxes = new HashMap<>();
        filterCheckboxes.put("AllowsDeposits", acceptsDeposits);
        filterCheckboxes.put("PinChange", offersPinChanges);
        filterCheckboxes.put("DriveThru", driveThrough);
        filterCheckboxes.put("AlwaysOpen", hours24);
        filterCheckboxes.put("English", english);
        filterCheckboxes.put("French", french);
        filterCheckboxes.put("Polish", polish);
        filterCheckboxes.put("Chinese", chinese);
        filterCheckboxes.put("Italian", italian);
    }


    @OnClick(R.id.clear_filters)
    public void onClearFiltersClicked() {
        // The listener gets null here, not an empty list, and the screen then closes.
        listener.onStringsChanged(null);
        dismiss();
    }

    @OnClick({R.id.checkbox_polish, R.id.checkbox_english, R.id.checkbox_french, R.id.checkbox_italian,
            R.id.checkbox_chinese, R.id.checkbox_accepts_deposits, R.id.checkbox_offers_pin_changes,
            R.id.checkbox_drive_through, R.id.checkbox_hours_24})
    public void onSelect(ToggleOptionView checkbox) {
        // For example, checking the drive-through toggle appends "DriveThru", and unchecking it
        // removes the first "DriveThru" in the list.
        if (checkbox.isChecked()) {
            addFilter(checkbox);
        } else if (!checkbox.isChecked()) {
            removeFilter(checkbox);
        }
    }

    private void checkSelectedFilters() {
        ToggleOptionView checkbox;
        for (String selectedId : selectedFilters) {
            checkbox = filterCheckboxes.get(selectedId);
            if (checkbox != null) {
                checkbox.setChecked(true);
            }
        }
    }

    private void addFilter(ToggleOptionView checkbox) {

        //find the filter key mapped to this checkbox and add it to the selection
        Iterator<Map.Entry<String, ToggleOptionView>> iter = filterCheckboxes.entrySet().iterator();
        Map.Entry<String, ToggleOptionView> entry;
        while (iter.hasNext()) {
            entry = iter.next();
            // Toggles are matched by view id. The search stops at the first matching key, so one
            // click adds exactly one key.
            if (entry.getValue() != null && entry.getValue().getId() == checkbox.getId()) {
                selectedFilters.add(entry.getKey());
                return;
            }
        }
    }

    private void removeFilter(ToggleOptionView checkbox) {

        //find the filter key mapped to this checkbox and remove it from the selection
        Iterator<Map.Entry<String, ToggleOptionView>> iter = filterCheckboxes.entrySet().iterator();
        Map.Entry<String, ToggleOptionView> entry;
        while (iter.hasNext()) {
            entry = iter.next();
            if (entry.getValue() != null && entry.getValue().getId() == checkbox.getId()) {
                selectedFilters.remove(entry.getKey());
                return;
            }
        }
    }


    @OnClick(R.id.clear)
    public void onClear() {
        dismiss();
    }


    @OnClick(R.id.apply)
    public void onApply() {
        // The listener receives this fragment's own list, not a copy.
        listener.onStringsChanged(selectedFilters);
        dismiss();
    }

    /**
     * Registered only on the toolbar's navigation icon, so every call here is a navigation tap.
     */
    @Override
    public void onClick(View v) {
        //navigation icon clicked
        dismiss();
    }
}
