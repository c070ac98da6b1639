/*
 * Builds an address form (street, city, province, postal code and, unless hidden, country) as rows
 * in a RecyclerView, and keeps it in step with a shared Address and the AddressViewModel. The
 * constructor fills the validation maps, builds and attaches the rows, then copies the address
 * into them through setAddressFields, which ends in validate. Each edit or selection writes into
 * the same Address, usually pushes it to the view model, and runs the row's validators into the
 * valid map. The touched map decides where errors appear. Choosing a country rebuilds the province
 * and postal rows because their kind and validators depend on it.
 */
package ca.teldelor.MobileBanking.viewmodels.forms;

import android.os.Handler;
import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.teldelor.MobileBanking.R;
import ca.teldelor.MobileBanking.fragments.payments.manage_payees.SuggestLocationFragment;
import ca.teldelor.MobileBanking.helpers.RegexPattern;
import ca.teldelor.MobileBanking.models.Address;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeSet;

import app.ui.AccountPayeeBase;
import app.ui.AddressViewModel;
import app.ui.ChoiceFormRow;
import app.ui.FormRowList;
import app.ui.FormRowsProvider;
import app.ui.RegionCodes;
import app.ui.SessionProvider;
import app.ui.SimpleTextWatcher;
import app.ui.StringSelectAdapter;
import app.ui.Validator;

/**
 * Manages fields related to address information and validation.
 */
public class AddressHolder extends AccountPayeeBase implements FormRowsProvider {

    /**
     * Bound by ButterKnife in the constructor; when it stays null, setupRecyclerView builds no
     * rows and every row field stays null.
     */
    @BindView(R.id.recycler_view)
    public RecyclerView recyclerView;

    /**
     * Maximum input length for the street row; textMaxLength below caps the city row and the
     * free-text province row.
     */
    private static int addressMaxLength = 25;
    private static int textMaxLength = 25;
    /**
     * Returned by howManyRows; it stays 4 even when createFormRows also adds the country row.
     */
    private static int rowCount = 4;
    /**
     * Resource ids for the Canadian dropdown; createProvinceAdapter resolves them to strings and
     * sorts them, so the order here does not matter.
     */
    private static Integer[] provinceNameIds = {R.string.alberta, R.string.british_columbia, R.string.manitoba, R.string.new_brunswick,
            R.string.newfoundland, R.string.nova_scotia, R.string.northwest_territories, R.string.nunavut, R.string.ontario,
            R.string.pei, R.string.quebec, R.string.saskatchewan, R.string.yukon};

    /**
     * Keys into the valid and touched maps, one per row.
     */
    private static String cityKey = "CITY_FORM_KEY", addressKey = "ADDRESS_FORM_KEY", provinceKey = "PROVINCE_FORM_KEY",
            postalKey = "POSTAL_FORM_KEY", countryKey = "COUNTRY_FORM_KEY";

    /**
     * Created in setupRecyclerView and used by refreshRow to swap rows in place.
     */
    private FormRowList formRowList;
    private FragmentActivity activity;
    private Fragment fragment;
    // Fields the user has interacted with; errors are only shown for these
    private Map<String, Boolean> touched;
    // Latest validation result per field
    private Map<String, Boolean> valid;

    private AddressViewModel addressViewModel;
    private Address address;
    /**
     * setRows fills the first four from fixed positions 0 to 3; countryRow is set only when the
     * country is shown; onCountrySelected replaces provinceRow and postalCodeRow.
     */
    private FormRow addressRow, cityRow, postalCodeRow, provinceRow, countryRow;

    private boolean hideCountry;
    private String addressHint;

    /**
     * Leaves every field null, so methods that touch rows, maps or the activity need an instance
     * built by the other constructors.
     */
    public AddressHolder() {

    }

    /**
     * Hides the country row and uses the default street hint.
     */
    public AddressHolder(View view, FragmentActivity activity, Fragment fragment, Address address) {
        this(view, activity, fragment, address, true, null);
    }

    /**
     * hideCountry is unboxed into a primitive field, so it must not be null.
     */
    public AddressHolder(View view, FragmentActivity activity, Fragment fragment, Address address, Boolean hideCountry, String addressHint) {
        ButterKnife.bind(this, view);
        this.activity = activity;
        this.fragment = fragment;
        this.address = address;
        this.hideCountry = hideCountry;
        this.addressHint = addressHint;
        // Overwrites whatever country the passed address held, so a new form starts with the
        // Canadian dropdown for province and the postal-code pattern check.
        this.address.setCountry(this.activity.getString(R.string.Countries_isoCAN));
        // The maps must exist before setupRecyclerView. Building the rows ends in setAddressFields
        // and validate, which read and write both maps.
        initValidationMaps();
        setupRecyclerView(view);
        this.addressViewModel = SessionProvider.of(fragment).get(AddressViewModel.class);
    }

    private void initValidationMaps() {
        this.valid = new HashMap<>();
        this.valid.put(addressKey, false);
        this.valid.put(cityKey, false);
        this.valid.put(provinceKey, false);
        this.valid.put(postalKey, false);
        this.touched = new HashMap<>();
        this.touched.put(addressKey, false);
        this.touched.put(cityKey, false);
        this.touched.put(provinceKey, false);
        this.touched.put(postalKey, false);
        // The country entry exists only when the country is shown, so isValid does not wait on it
        // when the country is hidden.
        if (!this.hideCountry) {
            this.valid.put(countryKey, false);
            this.touched.put(countryKey, false);
        }
    }

    /**
     * Reads the view model's current value, which the watchers and selection handlers update,
     * rather than the local address field.
     */
    public Address getAddress() {
        return this.addressViewModel.getAddress().getValue();
    }

    /**
     * Row order matters: setRows reads positions 0 to 3, and onCountrySelected refreshes positions
     * 2 and 3 as province and postal code.
     */
    @Override
    public FormRowList createFormRows() {
        FormRowList formRows = new FormRowList();
        formRows.add(buildAddressRow());
        // validateRow stops at the first failing validator, so the pattern check runs before the
        // required check, and its message wins when both fail.
        formRows.add(new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.TEXT).setFocusListener((view, hasFocus) -> onCityFocusChange(view, hasFocus)).setMaxLength(textMaxLength)
                .addTextWatcher(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        // This only acts when the text differs from the model. When
                        // setAddressFields has already stored the new address and then sets the
                        // row text, this watcher skips the update, and validate does the
                        // validation once.
                        if (address.getCity() == null || !address.getCity().equals(s.toString())) {
                            address.setCity(s.toString());
                            addressViewModel.setAddress(address);
                            validateRow(cityRow, cityKey, s.toString());
                        }
                    }
                })
                .addValidator(new Validator.RegexValidator(RegexPattern.ADDRESS_PATTERN, this.activity.getString(R.string.enter_valid_city)))
                .addValidator(new Validator.RequiredValidator(this.activity.getString(R.string.enter_valid_city)))
                .build(new TextInputLayoutViewHolder.Builder().setHintText(this.activity.getString(R.string.city)).isIndented().isGrouped().setInputText(address.getCity())));
        formRows.add(buildProvinceRow());
        formRows.add(buildPostalRow());
        if (!this.hideCountry) {
            // The second validator takes the country hint string as its only entry. Selecting a
            // value goes through onCountrySelected.
            this.countryRow = new ChoiceFormRow.Builder().addValidator(new Validator.RequiredValidator(this.activity.getString(R.string.enter_valid_country)))
                    .addValidator(new Validator.ContainsAnyValidator(this.activity.getString(R.string.enter_valid_country), new String[]{this.activity.getString(R.string.country)}))
                    .build(new TextInputLayoutViewHolder.Builder().isDropdown().isGrouped().isIndented().setAdapterChoiceListener(createCountryAdapter(), s -> onCountrySelected(s)).setHintText(this.activity.getString(R.string.country))
                            .setInputText(address.getCountry()));
            formRows.add(this.countryRow);
        }
        // countryRow is assigned above, so setRows only needs the four fixed positions.
        setRows(formRows);
        return formRows;
    }

    /**
     * Marks the city as touched on both focus gain and focus loss; validation itself runs only on
     * loss.
     */
    private void onCityFocusChange(View view, boolean hasFocus){
        touched.put(cityKey,true);
        validateOnBlur(cityKey,cityRow,hasFocus);
    }

    /**
     * Sets the country as valid without running its validators, and does not push the address to
     * the view model. The province and postal rows are rebuilt against the new country, keep their
     * current model values, and replace positions 2 and 3.
     */
    private void onCountrySelected(String country) {
        this.address.setCountry(country);
        this.valid.put(countryKey, true);
        this.provinceRow = buildProvinceRow();
        this.postalCodeRow = buildPostalRow();
        refreshRow(this.provinceRow, 2);
        refreshRow(this.postalCodeRow, 3);
    }

    /**
     * Validation runs only when focus is lost, that is, when hasFocus is false.
     */
    private void validateOnBlur(String key, FormRow formRow, boolean hasFocus) {
        if (!hasFocus) {
            validateRow(formRow, key,formRow.getValue());
        }
    }

    /**
     * Uses a name keyboard and the address validator before the required check; the hint falls
     * back to the payee address string when no custom hint was given.
     */
    private FormRow buildAddressRow() {
        FormRow.FormRowBuilder addressRowBuilder = new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.NAME)
                .setFocusListener((view, hasFocus) -> onAddressFocusChange(view, hasFocus))
                .addTextWatcher(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (address.getAddress() == null || !address.getAddress().equals(s.toString())) {
                            address.setAddress(s.toString());
                            addressViewModel.setAddress(address);
                            validateRow(addressRow, addressKey, s.toString());
                        }
                    }
                })
                .setMaxLength(addressMaxLength)
                .addValidator(new Validator.AddressValidator(this.activity.getString(R.string.enter_valid_address_message)))
                .addValidator(new Validator.RequiredValidator(this.activity.getString(R.string.enter_valid_address_message)));
        return addressRowBuilder.build(new TextInputLayoutViewHolder.Builder().
                setHintText(this.addressHint == null ? this.activity.getString(R.string.payee_address) : this.addressHint).
                setIconOutsideRow(R.drawable.ic_pin_dark).
                setInputText(address.getAddress()));

    }

    /**
     * showFieldErrors marks every row as touched, so after the first focus change on this row, any
     * later validation shows errors on all rows.
     */
    private void onAddressFocusChange(View view, boolean hasFocus) {
        showFieldErrors();
        // && binds tighter than ||, so this reads hasFocus && (hideCountry || country equals
        // Canada). Example: with the country shown and set to the USA, gaining focus goes to the
        // else branch and validates at once instead of opening suggestions.
        if (hasFocus && (hideCountry || this.address.getCountry() != null && this.address.getCountry().equals(this.activity.getString(R.string.Countries_isoCAN)))) {
            showSuggestLocation();
        } else {
            validateRow(this.addressRow, addressKey, this.addressRow.getValue());
        }
    }

    /**
     * For Canada, the only validator is the postal-code pattern; for any other or missing country,
     * the only one is the required check.
     */
    private FormRow buildPostalRow() {
        FormRow.FormRowBuilder postalRowBuilder = new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.TEXT)
                .setFocusListener((view, hasFocus) -> onPostalFocusChange(view, hasFocus))
                .addTextWatcher(new SimpleTextWatcher() {
                    @Override
                    public void afterTextChanged(Editable s) {
                        if (address.getPostalCode() == null || !address.getPostalCode().equals(s.toString())) {
                            address.setPostalCode(s.toString());
                            addressViewModel.setAddress(address);
                            validateRow(postalCodeRow, postalKey, s.toString());
                        }
                    }
                });
        if (this.address.getCountry() == null || !this.address.getCountry().equals(this.activity.getString(R.string.Countries_isoCAN))) {
            postalRowBuilder.addValidator(new Validator.RequiredValidator(this.activity.getString(R.string.enter_valid_postal_code)));
        } else {
            postalRowBuilder.addValidator(new Validator.RegexValidator(RegexPattern.POSTAL_CODE_PATTERN, this.activity.getString(R.string.enter_valid_postal_code)));
        }
        return postalRowBuilder.build(new TextInputLayoutViewHolder.Builder().setHintText(this.activity.getString(R.string.postal_code)).
                isGrouped().isIndented().setInputText(address.getPostalCode()));
    }

    /**
     * Marks the postal code as touched on any focus change, so its errors can show from then on.
     */
    private void onPostalFocusChange(View view, boolean hasFocus) {
        touched.put(postalKey, true);
        validateOnBlur(postalKey, postalCodeRow, hasFocus);
    }

    /**
     * Canada, the USA or a hidden country get a dropdown; any other country gets a free-text row
     * with only a required check.
     */
    private FormRow buildProvinceRow() {
        FormRow row;
        if (this.hideCountry || Objects.equals(this.address.getCountry(), this.activity.getString(R.string.Countries_isoCAN)) || Objects.equals(this.address.getCountry(), this.activity.getString(R.string.Countries_isoUSA))) {
            row = new ChoiceFormRow.Builder().addValidator(new Validator.RequiredValidator(this.activity.getString(R.string.enter_valid_province)))
                    .addValidator(new Validator.ContainsAnyValidator(this.activity.getString(R.string.enter_valid_province), new String[]{this.activity.getString(R.string.province_territory)}))
                    .build(new TextInputLayoutViewHolder.Builder().isDropdown().isIndented().isGrouped().setAdapterChoiceListener(createProvinceAdapter(), s -> onProvinceSelected(s)).setInputText(address.getProvince())
                            .setHintText(this.activity.getString(R.string.province_territory)));
        } else {
            // The free-text branch, for countries other than Canada and the USA.
            row = new EditableRow.EditableRowBuilder().setKeyboardType(EditableRow.KeyboardType.TEXT).setFocusListener((view, hasFocus) -> onProvinceFocusChange(view, hasFocus))
                    .setMaxLength(textMaxLength)
                    .addTextWatcher(new SimpleTextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            if (address.getProvince() == null || !address.getProvince().equals(s.toString())) {
                                address.setProvince(s.toString());
                                addressViewModel.setAddress(address);
                                validateRow(provinceRow, provinceKey, s.toString());
                            }
                        }
                    })
                    .addValidator(new Validator.RequiredValidator(this.activity.getString(R.string.enter_valid_province)))
                    .build(new TextInputLayoutViewHolder.Builder().setHintText(this.activity.getString(R.string.province_territory)).isGrouped().isIndented().
                            setInputText(address.getProvince()));

        }
        return row;
    }

    /**
     * Selecting a province marks the row touched, validates the selection and pushes the address
     * to the view model.
     */
    private void onProvinceSelected(String province) {
        this.address.setProvince(province);
        this.touched.put(provinceKey, true);
        validateRow(this.provinceRow, provinceKey, province);
        this.addressViewModel.setAddress(this.address);
    }

    /**
     * Only marks the row as touched; the free-text province is validated by its watcher, not on
     * blur.
     */
    private void onProvinceFocusChange(View view, boolean hasFocus) {
        this.touched.put(provinceKey, true);
    }

    /**
     * The natural ordering of TreeSet sorts the resolved names alphabetically and drops
     * duplicates; each call to createProvinceAdapter replaces it.
     */
    private TreeSet sortedNames;

    private StringSelectAdapter createProvinceAdapter() {
        this.sortedNames = new TreeSet();
        // Called only from the dropdown branch of buildProvinceRow, so when the country is shown
        // it is Canada or the USA and getCountry is non-null. Shown and not Canada means the list
        // of states; otherwise the provinces above.
        Integer[] items = !this.hideCountry && (!this.address.getCountry().equals(this.activity.getString(R.string.Countries_isoCAN))) ?
                RegionCodes.states().values().toArray(new Integer[RegionCodes.states().values().size()]) : provinceNameIds;
        // Each Integer is unboxed to an int resource id and resolved to its display string.
        for (int item : items) {
            this.sortedNames.add(this.activity.getString(item));
        }
        StringSelectAdapter adapter = new StringSelectAdapter(this.activity);
        adapter.addAll(this.sortedNames);
        return adapter;
    }

    private StringSelectAdapter createCountryAdapter() {
        // A LinkedHashSet keeps the iteration order of RegionCodes.countries() and drops repeated
        // names; it does not sort.
        Set sortedNames = new LinkedHashSet();
        for (int item : RegionCodes.countries().values()) {
            sortedNames.add(this.activity.getString(item));
        }
        StringSelectAdapter adapter = new StringSelectAdapter(this.activity);
        adapter.addAll(sortedNames);
        return adapter;
    }

    /**
     * A null value does nothing and leaves the previous valid entry in place. Otherwise each
     * validator's message is shown and its result stored, until one fails. Example: validators [A,
     * B] where A fails: A's message is shown, valid becomes false, and B never runs. If both pass,
     * the last stored message is B's.
     */
    private void validateRow(FormRow row, String key, String stringValue) {
        if (stringValue != null) {
            for (Validator v : row.validators) {
                Validator.ValidationResult v_result = v.validate(stringValue);
                showError(row, key, v_result.getMessage());
                this.valid.put(key, v_result.isValid());
                if (!v_result.isValid()) break;
            }
        }
    }

    /**
     * errorMessage must be non-null, because isEmpty is called on it. An empty message clears the
     * error.
     */
    private void showError(FormRow formRow, String key, String errorMessage) {
        // Text rows show errors only once touched; unboxing touched.get needs the key to be in the
        // map.
        if (this.touched.get(key) && !key.equals(provinceKey) && !key.equals(countryKey)) {
            formRow.viewHolder.textInputLayout.setErrorEnabled(!errorMessage.isEmpty());
            formRow.viewHolder.textInputLayout.setError(errorMessage);
        } else if (key.equals(provinceKey) || key.equals(countryKey)) {
            TextView error = ((TextView) formRow.viewHolder.itemView.findViewById(R.id.error_message));
            if (formRow.viewHolder.textInputLayout != null) {
                formRow.viewHolder.textInputLayout.setErrorEnabled(!errorMessage.isEmpty());
                formRow.viewHolder.textInputLayout.setError(errorMessage);
            }
            if (error != null) {
                error.setText(errorMessage);
            }
        }
    }

    /**
     * Validates in row order, and the country only when its row exists. This refreshes every entry
     * in the valid map that isValid reads.
     */
    public void validate() {
        validateRow(this.addressRow, addressKey, this.addressRow.getValue());
        validateRow(this.cityRow, cityKey, this.cityRow.getValue());
        validateRow(this.provinceRow, provinceKey, this.provinceRow.getValue());
        validateRow(this.postalCodeRow, postalKey, this.postalCodeRow.getValue());
        if (this.countryRow != null) {
            validateRow(this.countryRow, countryKey, this.countryRow.getValue());
        }
    }

    /**
     * Positions must match the order in createFormRows.
     */
    private void setRows(FormRowList formRows) {
        this.addressRow = formRows.get(0);
        this.cityRow = formRows.get(1);
        this.provinceRow = formRows.get(2);
        this.postalCodeRow = formRows.get(3);
    }

    private void setupRecyclerView(View view) {
        if (this.recyclerView != null) {
            // Nested scrolling is turned off so the form scrolls with its parent.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
            this.recyclerView.setNestedScrollingEnabled(false);
            this.formRowList = createFormRows();
            this.formRowList.attachTo(this.recyclerView);
            // The rows already exist here, so setRowValue can fill them, and the final validate
            // can reach every row.
            this.setAddressFields(address);
        }
    }

    /**
     * The tag lookup avoids opening a second suggestion dialog while one is visible. The dialog
     * targets the host fragment, and nothing is shown when that fragment has no manager.
     */
    private void showSuggestLocation() {
        Fragment fragment = this.activity.getSupportFragmentManager().findFragmentByTag(SuggestLocationFragment.TAG);
        if (fragment == null || !fragment.isVisible()) {
            if (this.fragment.getFragmentManager() != null) {
                SuggestLocationFragment suggestLocationFragment = new SuggestLocationFragment();
                suggestLocationFragment.setTargetFragment(this.fragment, 0);
                suggestLocationFragment.setStyle(DialogFragment.STYLE_NO_FRAME, R.style.DialogFragmentSelectTheme);
                suggestLocationFragment.show(this.fragment.getFragmentManager(), SuggestLocationFragment.TAG);
                // After the system's medium animation duration, the callback re-subscribes to the
                // view model's address and clears the address row's focus.
                new Handler().postDelayed(() -> dismissSuggestions(), this.activity.getResources().
                        getInteger(android.R.integer.config_mediumAnimTime));
            }
        }
    }

    /**
     * Removing observers first keeps repeated suggestion openings from stacking duplicate
     * observers on the fragment. Each address the view model then emits is copied into the rows.
     */
    private void dismissSuggestions() {
        this.addressViewModel.getAddress().removeObservers(this.fragment);
        this.addressViewModel.getAddress().observe(this.fragment, address -> onAddressSelected(address));
        this.addressRow.viewHolder.contentView.clearFocus();
    }

    private void onAddressSelected(Address address) {
        this.address = address;
        setAddressFields(address);
    }

    /**
     * A null address is ignored. The province falls back to the province hint string so the row
     * shows that text. The country is not copied into any row.
     */
    public void setAddressFields(Address address) {
        if (address != null) {
            this.address = address;
            String province = address.getProvince() != null ? address.getProvince() : this.activity.getString(R.string.province_territory);
            setRowValue(this.addressRow, address.getAddress());
            setRowValue(this.cityRow, address.getCity());
            setRowValue(this.provinceRow, province);
            setRowValue(this.postalCodeRow, address.getPostalCode());
            validate();
        }
    }

    /**
     * Row content is replaced only when it differs from newValue, or when the row is empty, so the
     * text watchers are not fired needlessly. A null row is skipped, because both checks test it
     * first.
     */
    private void setRowValue(FormRow formRow, String newValue) {
        if (formRow != null && formRow.getValue() == null || (formRow != null && !formRow.getValue().equals(newValue))) {
            formRow.setContent(newValue);
        }
    }

    /**
     * True only when every entry is true. Entries start false, so a form nobody has validated
     * reports invalid; the country entry exists only when the country is shown.
     */
    public boolean isValid() {
        for (Map.Entry<String, Boolean> pair : this.valid.entrySet()) {
            if (!pair.getValue()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Only marks every row as touched; errors appear at the next validation. It also adds a
     * country entry to touched when the country is hidden, which leaves valid unchanged.
     */
    public void showFieldErrors() {
        this.touched.put(addressKey, true);
        this.touched.put(cityKey, true);
        this.touched.put(provinceKey, true);
        this.touched.put(postalKey, true);
        this.touched.put(countryKey, true);
    }

    @Override
    public int howManyRows() {
        return rowCount;
    }

    /**
     * Delegates to formRowList, which exists only if setupRecyclerView found a RecyclerView.
     */
    @Override
    public void refreshRow(FormRow mRow, int position) {
        this.formRowList.refresh(mRow, position);
    }
}
