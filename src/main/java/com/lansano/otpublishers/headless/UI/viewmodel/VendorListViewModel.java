/*
 * Builds the theme and color data for a vendor list screen and keeps three vendor lists, for the
 * "iab", "general" and "google" types, filtered by a search query and by optional filter maps.
 * applyThemeMode resolves colors and texts from the SDK's preference center JSON and from UI
 * properties parsed for the theme mode. It then publishes a VendorListData, hooks the select-all
 * listener and calls updateVendorsState. updateVendorsState reads selectedVendorType, takes that
 * type's vendor JSON from the SDK, narrows it, publishes the parsed items, hands the same JSON to
 * vendorUtils and recomputes allSelected. The sdk and vendorUtils fields are assigned from
 * outside, and wherever one is null the steps that need it are skipped or get empty JSON.
 */
package com.lansano.otpublishers.headless.UI.viewmodel;

import android.app.Application;

import com.lansano.otpublishers.headless.Internal.Helper.ContextHelper;
import com.lansano.otpublishers.headless.Internal.Log.OtLogger;
import com.lansano.otpublishers.headless.Internal.Preferences.UIConfigHolder;
import com.lansano.otpublishers.headless.Internal.Preferences.VendorPreferenceUtils;
import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;
import com.lansano.otpublishers.headless.Public.uiutils.OTVendorUtils;
import com.lansano.otpublishers.headless.UI.DataModels.ConsentJsonKt;
import com.lansano.otpublishers.headless.UI.DataModels.ConsentState;
import com.lansano.otpublishers.headless.UI.DataModels.VendorItem;
import com.lansano.otpublishers.headless.UI.DataModels.VendorListData;
import com.lansano.otpublishers.headless.UI.UIProperty.ConsentButtonProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.ConfirmMyChoiceProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.OTPCUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.SearchBarProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyHolder;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyParser;
import com.lansano.otpublishers.headless.UI.extensions.JsonUtils;
import com.lansano.otpublishers.headless.UI.extensions.LiveDataUtils;
import com.lansano.otpublishers.headless.UI.mobiledatautils.ThemeConfigHolder;
import com.lansano.otpublishers.headless.UI.mobiledatautils.ThemeValidator;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class VendorListViewModel extends AndroidViewModel {
    public static final int DEFAULT_MODE = 0;
    /**
     * Receives each filtered vendor JSON and the select-all listener; while null, a filtered IAB
     * list comes out empty and both hand-offs are skipped.
     */
    public OTVendorUtils vendorUtils;
    /**
     * Set by applyThemeMode; the value 11 selects the dark default background "#2F2F2F" here and
     * in resolveBackgroundColor, and any other value selects "#FFFFFF".
     */
    public int themeMode;
    /**
     * Source of every per-type vendor JSON and of the preference center data; while it is null,
     * every vendor list is built from an empty JSONObject.
     */
    public OTPublishersHeadlessSDK sdk;
    public final UIConfigHolder uiConfigHolder;
    /**
     * Name filter applied to whichever list updateVendorsState rebuilds; a new value has no effect
     * until that method runs again.
     */
    public String searchQuery;
    /**
     * Set once per successful applyThemeMode; resolveBackgroundColor reads it through
     * requireValue, so it must hold a value first.
     */
    public final MutableLiveData<VendorListData> vendorListData;
    /**
     * Starts as "iab"; it decides which branch updateVendorsState runs and which list allSelected
     * describes.
     */
    public final MutableLiveData<String> selectedVendorType;
    /**
     * True when no vendor in the current list is in the Deny state, false when at least one is,
     * and null when that list has no value yet.
     */
    public final MutableLiveData<Boolean> allSelected;
    /**
     * Both filter maps start as empty LinkedHashMaps, so requireValue always finds a value; an
     * empty map means the full SDK list is used.
     */
    public final MutableLiveData<Map<String, String>> iabFilterMap;
    public final MutableLiveData<Map<String, String>> generalFilterMap;
    /**
     * Only the list that matches the selected type is rebuilt on each updateVendorsState call; the
     * other two keep their last value.
     */
    public final MutableLiveData<List<VendorItem>> iabVendors;
    public final MutableLiveData<List<VendorItem>> googleVendors;
    public final MutableLiveData<List<VendorItem>> generalVendors;

    public VendorListViewModel(Application application, UIConfigHolder uIConfigHolder) {
        super(application);
        this.uiConfigHolder = uIConfigHolder;
        this.searchQuery = "";
        this.vendorListData = new MutableLiveData<>();
        this.selectedVendorType = new MutableLiveData<>("iab");
        this.allSelected = new MutableLiveData<>();
        this.iabFilterMap = new MutableLiveData<>(new LinkedHashMap<>());
        this.generalFilterMap = new MutableLiveData<>(new LinkedHashMap<>());
        this.iabVendors = new MutableLiveData<>();
        this.googleVendors = new MutableLiveData<>();
        this.generalVendors = new MutableLiveData<>();
    }

    /**
     * Builds a fresh UIConfigHolder from the application for every view model. It ignores
     * modelClass, so the cast to T holds only when VendorListViewModel is the class requested.
     */
    public static final class VendorListViewModelFactory implements ViewModelProvider.Factory {
        public final Application application;

        public VendorListViewModelFactory(Application application) {
            this.application = application;
        }

        @Override
        @SuppressWarnings("unchecked")
        public final <T extends ViewModel> T create(Class<T> modelClass) {
            UIConfigHolder uIConfigHolder = new UIConfigHolder(this.application);
            return (T) new VendorListViewModel(this.application, uIConfigHolder);
        }
    }

    /** Re-filters the vendor list of the selected vendor type and refreshes the "all selected" state. */
    @SuppressWarnings("unchecked")
    public final void updateVendorsState() {
        // Exact, case-sensitive matches pick the branch; any other type leaves every list
        // untouched and uses an empty JSONObject.
        String vendorType = this.selectedVendorType.getValue();
        JSONObject vendorJson;
        if ("iab".equals(vendorType)) {
            Map<String, String> iabFilters = (Map<String, String>) LiveDataUtils.requireValue(this.iabFilterMap);
            JSONObject vendorsByPurpose;
            // With IAB filters, vendorUtils narrows the SDK's IAB JSON by purpose. Without filters
            // the full SDK list is used, and without vendorUtils the result is null.
            if (!iabFilters.isEmpty()) {
                OTVendorUtils oTVendorUtils = this.vendorUtils;
                if (oTVendorUtils != null) {
                    Map<String, String> filters = (Map<String, String>) LiveDataUtils.requireValue(this.iabFilterMap);
                    vendorsByPurpose = oTVendorUtils.getVendorsByPurpose(filters,
                            this.sdk != null ? this.sdk.getVendorListUI("iab") : null);
                } else {
                    vendorsByPurpose = null;
                }
            } else {
                vendorsByPurpose = this.sdk != null ? this.sdk.getVendorListUI("iab") : null;
            }
            // A null source becomes an empty JSONObject. Otherwise the search query is applied,
            // with the same JSON passed in both source positions.
            if (vendorsByPurpose != null) {
                // The leading boolean is false for the IAB and Google lists and true for the
                // general list, and parseVendorItems below gets the same flag.
                vendorJson = ConsentJsonKt.filterConsentByName(false, this.searchQuery, vendorsByPurpose, vendorsByPurpose);
            } else {
                vendorJson = new JSONObject();
            }
            this.iabVendors.setValue(ConsentJsonKt.parseVendorItems(vendorJson, false));
        } else if ("general".equals(vendorType)) {
            Map<String, String> generalFilters = (Map<String, String>) LiveDataUtils.requireValue(this.generalFilterMap);
            JSONObject generalVendorJson;
            // General filters go through VendorPreferenceUtils rather than vendorUtils, so this
            // path works even while vendorUtils is null.
            if (!generalFilters.isEmpty()) {
                Map<String, String> filters = (Map<String, String>) LiveDataUtils.requireValue(this.generalFilterMap);
                generalVendorJson = VendorPreferenceUtils.getVendorsFromMap(filters,
                        this.sdk != null ? this.sdk.getVendorListUI("general") : null);
            } else {
                generalVendorJson = this.sdk != null ? this.sdk.getVendorListUI("general") : null;
            }
            if (generalVendorJson != null) {
                vendorJson = ConsentJsonKt.filterConsentByName(true, this.searchQuery, generalVendorJson, generalVendorJson);
            } else {
                vendorJson = new JSONObject();
            }
            this.generalVendors.setValue(ConsentJsonKt.parseVendorItems(vendorJson, true));
        } else if ("google".equals(vendorType)) {
            // The Google list has no filter map; only the search query narrows it.
            JSONObject googleVendorJson = this.sdk != null ? this.sdk.getVendorListUI("google") : null;
            if (googleVendorJson != null) {
                vendorJson = ConsentJsonKt.filterConsentByName(false, this.searchQuery, googleVendorJson, googleVendorJson);
            } else {
                vendorJson = new JSONObject();
            }
            this.googleVendors.setValue(ConsentJsonKt.parseVendorItems(vendorJson, false));
        } else {
            vendorJson = new JSONObject();
        }

        // Read again so the "all selected" step uses the same type. For an unknown type such as
        // "xyz", vendorUtils gets an empty JSONObject and allSelected is taken from the IAB list
        // by the final else.
        String currentType = this.selectedVendorType.getValue();
        if (currentType != null) {
            OTVendorUtils oTVendorUtils = this.vendorUtils;
            if (oTVendorUtils != null) {
                // Keeps the list in vendorUtils in line with the one just published, so its
                // select-all handling sees the same vendors.
                oTVendorUtils.setFilteredList(currentType, vendorJson, true);
            }
            List<VendorItem> vendors;
            if (Intrinsics.areEqual((Object) currentType, (Object) "google")) {
                vendors = this.googleVendors.getValue();
            } else if (Intrinsics.areEqual((Object) currentType, (Object) "general")) {
                vendors = this.generalVendors.getValue();
            } else {
                vendors = this.iabVendors.getValue();
            }
            // Example: items in the states Grant and Deny give anyDenied true, so allSelected
            // becomes false. An empty list gives false, so allSelected becomes true. A list with
            // no value yields null.
            Boolean anyDenied;
            if (vendors != null) {
                boolean denied = false;
                for (VendorItem vendorItem : vendors) {
                    if (vendorItem.consentState == ConsentState.Deny) {
                        denied = true;
                        break;
                    }
                }
                anyDenied = denied;
            } else {
                anyDenied = null;
            }
            this.allSelected.setValue(anyDenied != null ? Boolean.valueOf(!anyDenied.booleanValue()) : null);
        }
    }

    /**
     * Uses the background from the published data, treating null and "" alike. For example, ""
     * with themeMode 11 returns "#2F2F2F", and "" with themeMode 0 returns "#FFFFFF".
     */
    public final String resolveBackgroundColor() {
        String backgroundColor = ((VendorListData) LiveDataUtils.requireValue(this.vendorListData)).pcBackgroundColor;
        if (backgroundColor == null || backgroundColor.length() == 0) {
            backgroundColor = null;
        }
        if (backgroundColor == null) {
            // Default background for the dark (11) and light themes
            if (this.themeMode == 11) {
                backgroundColor = "#2F2F2F";
            } else {
                backgroundColor = "#FFFFFF";
            }
        }
        return backgroundColor;
    }

    /**
     * Returns false only when the SDK is set and the theme validator rejects the mode. Otherwise
     * it publishes new VendorListData, refreshes the vendor lists and returns true.
     */
    public final boolean applyThemeMode(int themeMode) {
        try {
            this.themeMode = themeMode;
            // The holder's fields are filled only when the SDK and its preference center data are
            // both non-null; otherwise the holder keeps its initial values, and those are
            // published.
            ThemeConfigHolder themeConfigHolder = new ThemeConfigHolder();
            ThemeValidator themeValidator = new ThemeValidator();
            OTPublishersHeadlessSDK headlessSdk = this.sdk;
            if (headlessSdk != null) {
                Application application = getApplication();
                int mode = this.themeMode;
                {
                    themeConfigHolder.application = application;
                    // Assigning inside the test means null preference center data skips all of the
                    // resolution below, while validation still runs.
                    if ((themeConfigHolder.preferenceCenterData = headlessSdk.getPreferenceCenterData()) != null) {
                        UIPropertyHolder uIPropertyHolder = new UIPropertyParser(themeConfigHolder.application).parse(mode);
                        themeConfigHolder.uiPropertyHolder = uIPropertyHolder;
                        if (uIPropertyHolder != null) {
                            themeConfigHolder.consentButtonProperty = uIPropertyHolder.consentButtonProperty;
                        }
                        // Runs after the parsed consent button property is copied and before its
                        // text property is read in the next line.
                        themeConfigHolder.createDefaults();
                        TextProperty titleProperty = themeConfigHolder.consentButtonProperty.textProperty;
                        JSONObject pcData = themeConfigHolder.preferenceCenterData;
                        // The title color comes from resolveColor, given the property's own color,
                        // the key "PcTextColor" and the preference center data.
                        titleProperty.textColor = ThemeConfigHolder.resolveColor(titleProperty.textColor, "PcTextColor", pcData);
                        String titleText = titleProperty.text;
                        JSONObject pcDataForText = themeConfigHolder.preferenceCenterData;
                        // An empty or null title is replaced by the "PCenterVendorsListText" value
                        // from the preference center data.
                        if (StringUtils.isNullOrEmpty(titleText) || titleText == null) {
                            if (!StringUtils.isNullOrEmpty("PCenterVendorsListText")) {
                                titleText = pcDataForText.optString("PCenterVendorsListText");
                            } else {
                                titleText = "";
                            }
                        }
                        titleProperty.text = titleText;
                        themeConfigHolder.consentButtonProperty.textProperty = titleProperty;
                        // Both text properties pair a parsed UI property with a preference center
                        // key, and false is passed as the last argument in both calls.
                        themeConfigHolder.vendorsListTextProperty = ThemeConfigHolder.buildTextProperty(themeConfigHolder.preferenceCenterData,
                                themeConfigHolder.uiPropertyHolder.vendorListTitleProperty, "PCenterVendorsListText", false);
                        themeConfigHolder.allowAllTextProperty = ThemeConfigHolder.buildTextProperty(themeConfigHolder.preferenceCenterData,
                                themeConfigHolder.uiPropertyHolder.allowAllProperty, "PCenterAllowAllConsentText", false);
                        UIPropertyHolder properties = themeConfigHolder.uiPropertyHolder;
                        themeConfigHolder.sectionProperty = ThemeConfigHolder.buildSectionProperty(properties.sectionProperty,
                                properties.backgroundColor);
                        themeConfigHolder.listItemProperty = themeConfigHolder.buildListItemProperty(themeConfigHolder.uiPropertyHolder.listItemProperty);
                        {
                            // Background precedence is the parsed UI color, then
                            // "PcBackgroundColor", then the theme default. For example, UI "" and
                            // preference "#101010" give "#101010".
                            String backgroundColor = themeConfigHolder.uiPropertyHolder.backgroundColor;
                            String pcBackgroundColor = themeConfigHolder.preferenceCenterData.optString("PcBackgroundColor");
                            if (StringUtils.isNullOrEmpty(backgroundColor)) {
                                if (!StringUtils.isNullOrEmpty(pcBackgroundColor)) {
                                    backgroundColor = pcBackgroundColor;
                                } else if (mode == 11) {
                                    backgroundColor = "#2F2F2F";
                                } else {
                                    backgroundColor = "#FFFFFF";
                                }
                            }
                            themeConfigHolder.backgroundColor = backgroundColor;
                        }
                        // The text color and item text color each prefer the parsed UI value and
                        // fall back to "PcTextColor"; the divider falls back to "#E8E8E8".
                        themeConfigHolder.textColor = !StringUtils.isNullOrEmpty(themeConfigHolder.uiPropertyHolder.textColor)
                                ? themeConfigHolder.uiPropertyHolder.textColor
                                : themeConfigHolder.preferenceCenterData.optString("PcTextColor");
                        String dividerColor = themeConfigHolder.uiPropertyHolder.dividerColor;
                        themeConfigHolder.dividerColor = dividerColor == null || StringUtils.isNullOrEmpty(dividerColor)
                                ? "#E8E8E8" : dividerColor;
                        themeConfigHolder.itemTextColor = !StringUtils.isNullOrEmpty(themeConfigHolder.uiPropertyHolder.itemTextColor)
                                ? themeConfigHolder.uiPropertyHolder.itemTextColor
                                : themeConfigHolder.preferenceCenterData.optString("PcTextColor");
                        // The back button text is overridden only when the key is present, so a
                        // parsed value survives otherwise.
                        if (themeConfigHolder.preferenceCenterData.has("PCenterBackText")) {
                            themeConfigHolder.uiPropertyHolder.backButtonProperty.text = themeConfigHolder.preferenceCenterData.optString("PCenterBackText");
                        }
                        UIPropertyHolder colorProperties = themeConfigHolder.uiPropertyHolder;
                        themeConfigHolder.primaryColor = colorProperties.primaryColor;
                        themeConfigHolder.secondaryColor = colorProperties.secondaryColor;
                        themeConfigHolder.tertiaryColor = colorProperties.tertiaryColor;
                        // The button color prefers the parsed UI color and falls back to
                        // "PcButtonColor"; the border color and the three theme colors are copied
                        // without any fallback.
                        themeConfigHolder.buttonColor = !StringUtils.isNullOrEmpty(colorProperties.buttonColor)
                                ? themeConfigHolder.uiPropertyHolder.buttonColor
                                : themeConfigHolder.preferenceCenterData.optString("PcButtonColor");
                        themeConfigHolder.buttonBorderColor = themeConfigHolder.uiPropertyHolder.buttonBorderColor;
                        themeConfigHolder.consentText = themeConfigHolder.preferenceCenterData.optString("BConsentText");
                    }
                }
                // Validation follows resolution, so a rejected mode still updates themeMode and
                // returns before any data is published.
                Application validationApplication = getApplication();
                if (!themeValidator.validate(this.themeMode, validationApplication, headlessSdk)) {
                    return false;
                }
            }
            OtLogger.log("VendorsList", 3, "themeMode = " + this.themeMode);
            // Fetched again because this part also runs when the SDK is null, which leaves every
            // value taken from the data null.
            JSONObject preferenceCenterData = this.sdk != null ? this.sdk.getPreferenceCenterData() : null;
            UIConfigHolder configHolder = this.uiConfigHolder;
            String buttonTextColor = preferenceCenterData != null
                    ? JsonUtils.getStringOrNull(preferenceCenterData, "PcButtonTextColor") : null;
            String pcTextColor = preferenceCenterData != null
                    ? JsonUtils.getStringOrNull(preferenceCenterData, "PcTextColor") : null;
            // Reads a stored flag, false when absent; this read does not depend on the SDK.
            boolean generalVendorsToggleConfigured = configHolder.preferenceStore.preferenceProvider.getPreferences()
                    .getBoolean("OT_GENERAL_VENDORS_TOGGLE_CONFIGURED", false);
            // Prefers "PCIABVendorsText", then "PCenterVendorsListText", then "". Each getString
            // is guarded by has(), and with no preference center data the result is null.
            String vendorsListText = preferenceCenterData != null
                    ? preferenceCenterData.has("PCIABVendorsText") ? preferenceCenterData.getString("PCIABVendorsText")
                    : preferenceCenterData.has("PCenterVendorsListText")
                    ? preferenceCenterData.getString("PCenterVendorsListText") : "" : null;
            String contextValue = ContextHelper.getConfigValue(themeConfigHolder.application);
            String pcButtonColor = preferenceCenterData != null
                    ? JsonUtils.getStringOrNull(preferenceCenterData, "PcButtonColor") : null;
            ConsentButtonProperty consentButtonProperty = themeConfigHolder.consentButtonProperty;
            TextProperty allowAllTextProperty = themeConfigHolder.allowAllTextProperty;
            // pcUIProperty comes from the validator, not from the theme holder.
            OTPCUIProperty pcUIProperty = themeValidator.pcUIProperty;
            ConfirmMyChoiceProperty listItemProperty = themeConfigHolder.listItemProperty;
            TextProperty vendorsListTextProperty = themeConfigHolder.vendorsListTextProperty;
            SearchBarProperty sectionProperty = themeConfigHolder.sectionProperty;
            this.vendorListData.setValue(new VendorListData(
                    themeConfigHolder.backgroundColor, themeConfigHolder.uiPropertyHolder, themeConfigHolder.buttonColor,
                    themeConfigHolder.buttonBorderColor, themeConfigHolder.dividerColor, themeConfigHolder.primaryColor,
                    themeConfigHolder.secondaryColor, themeConfigHolder.tertiaryColor, listItemProperty, buttonTextColor,
                    vendorsListTextProperty, pcTextColor, generalVendorsToggleConfigured, sectionProperty, vendorsListText,
                    contextValue, themeConfigHolder.consentText, themeConfigHolder.itemTextColor, pcButtonColor,
                    consentButtonProperty, allowAllTextProperty, pcUIProperty, themeConfigHolder.textColor));
            OTVendorUtils oTVendorUtils = this.vendorUtils;
            if (oTVendorUtils != null) {
                // Select-all events from vendorUtils update allSelected only for the type
                // currently shown.
                oTVendorUtils.setSelectAllButtonListener((vendorType, selected) -> onSelectAllChanged(this, vendorType, selected));
            }
            // Runs after the theme data is published, so the lists are rebuilt with the current
            // filters and search query.
            updateVendorsState();
            return true;
        } catch (JSONException e) {
            // A JSONException is rethrown without wrapping or a throws clause, and sneakyThrow
            // never returns normally.
            throw sneakyThrow(e);
        }
    }

    /**
     * Ignores events for other types. For example, with "google" selected, an "iab" event with
     * selected true leaves allSelected as it was.
     */
    public static final void onSelectAllChanged(VendorListViewModel viewModel, String vendorType, boolean selected) {
        if (Intrinsics.areEqual(LiveDataUtils.requireValue(viewModel.selectedVendorType), (Object) vendorType)) {
            viewModel.allSelected.setValue(Boolean.valueOf(selected));
        }
    }

    /**
     * The match ignores case, so "IAB" counts as selected here, unlike the exact matches in
     * updateVendorsState.
     */
    public final boolean isIabSelected() {
        return StringsKt.equals("iab",
                (String) LiveDataUtils.requireValue(this.selectedVendorType), true);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception object propagates as it
        // is.
        throw (T) thrown;
    }
}
