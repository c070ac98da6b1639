/*
 * An immutable bundle of the styling and text settings read by a vendor list screen. It holds
 * nullable strings for colors and titles, six required property objects, an optional
 * OTPCUIProperty and one boolean flag. The constructor rejects nulls only in the six required
 * objects. equals and hashCode both walk all twenty-three fields in declaration order, like a
 * Kotlin data class, so two instances are equal exactly when every field matches.
 */
package com.lansano.otpublishers.headless.UI.DataModels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.UI.UIProperty.ConfirmMyChoiceProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.ConsentButtonProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.OTPCUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.SearchBarProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyHolder;

import kotlin.jvm.internal.Intrinsics;

public final class VendorListData {

    /**
     * A nullable field: hashCode folds a null in as 0, and equals treats two nulls as equal. The
     * same holds for every nullable field below.
     */
    @Nullable
    public final String pcBackgroundColor;

    /**
     * Required, since the constructor throws on null. That is why hashCode and equals call its
     * methods without a null guard.
     */
    @NonNull
    public final UIPropertyHolder vendorListUIProperty;

    @Nullable
    public final String filterOnColor;

    @Nullable
    public final String filterOffColor;

    @Nullable
    public final String dividerColor;

    @Nullable
    public final String toggleTrackColor;

    @Nullable
    public final String toggleThumbOnColor;

    @Nullable
    public final String toggleThumbOffColor;

    /**
     * Required, like vlTitleTextProperty, searchBarProperty, vlPageHeaderTitle and
     * allowAllToggleTextProperty. All of them are null-checked in the constructor.
     */
    @NonNull
    public final ConfirmMyChoiceProperty confirmMyChoiceProperty;

    @Nullable
    public final String pcButtonTextColor;

    @NonNull
    public final TextProperty vlTitleTextProperty;

    @Nullable
    public final String pcTextColor;

    /**
     * The only primitive field, so it needs no null handling in equals or hashCode.
     */
    public final boolean isGeneralVendorToggleEnabled;

    @NonNull
    public final SearchBarProperty searchBarProperty;

    /**
     * Nullable title and label text. equals compares these strings by content, not by reference.
     */
    @Nullable
    public final String iabVendorsTitle;

    @Nullable
    public final String googleVendorsTitle;

    @Nullable
    public final String consentLabel;

    @Nullable
    public final String backButtonColor;

    @Nullable
    public final String pcButtonColor;

    @NonNull
    public final ConsentButtonProperty vlPageHeaderTitle;

    @NonNull
    public final TextProperty allowAllToggleTextProperty;

    /**
     * Unlike the other property objects this one may be null, so the constructor does not check it
     * and hashCode folds in 0 when it is absent.
     */
    @Nullable
    public final OTPCUIProperty otPCUIProperty;

    /**
     * The last field, and also the last term in toString, hashCode and equals, which all follow
     * declaration order. A new field must be added to all three, and to the constructor, to keep
     * them in step.
     */
    @Nullable
    public final String rightChevronColor;

    @NonNull
    @Override
    public String toString() {
        // Lists every field in declaration order. A null prints as null, and nested objects use
        // their own toString.
        return "VendorListData(pcBackgroundColor=" + this.pcBackgroundColor + ", vendorListUIProperty=" + this.vendorListUIProperty + ", filterOnColor=" + this.filterOnColor + ", filterOffColor=" + this.filterOffColor + ", dividerColor=" + this.dividerColor + ", toggleTrackColor=" + this.toggleTrackColor + ", toggleThumbOnColor=" + this.toggleThumbOnColor + ", toggleThumbOffColor=" + this.toggleThumbOffColor + ", confirmMyChoiceProperty=" + this.confirmMyChoiceProperty + ", pcButtonTextColor=" + this.pcButtonTextColor + ", vlTitleTextProperty=" + this.vlTitleTextProperty + ", pcTextColor=" + this.pcTextColor + ", isGeneralVendorToggleEnabled=" + this.isGeneralVendorToggleEnabled + ", searchBarProperty=" + this.searchBarProperty + ", iabVendorsTitle=" + this.iabVendorsTitle + ", googleVendorsTitle=" + this.googleVendorsTitle + ", consentLabel=" + this.consentLabel + ", backButtonColor=" + this.backButtonColor + ", pcButtonColor=" + this.pcButtonColor + ", vlPageHeaderTitle=" + this.vlPageHeaderTitle + ", allowAllToggleTextProperty=" + this.allowAllToggleTextProperty + ", otPCUIProperty=" + this.otPCUIProperty + ", rightChevronColor=" + this.rightChevronColor + ")";
    }

    @Override
    public int hashCode() {
        // Seeds the hash with the first field, then each later line multiplies by 31 and adds the
        // next field's hash. For example, with pcBackgroundColor null the seed is 0, so after the
        // next line the result is just the hash of vendorListUIProperty.
        int result = (pcBackgroundColor == null ? 0 : pcBackgroundColor.hashCode());
        result = 31 * result + this.vendorListUIProperty.hashCode();
        result = 31 * result + (this.filterOnColor == null ? 0 : this.filterOnColor.hashCode());
        result = 31 * result + (this.filterOffColor == null ? 0 : this.filterOffColor.hashCode());
        result = 31 * result + (this.dividerColor == null ? 0 : this.dividerColor.hashCode());
        result = 31 * result + (this.toggleTrackColor == null ? 0 : this.toggleTrackColor.hashCode());
        result = 31 * result + (this.toggleThumbOnColor == null ? 0 : this.toggleThumbOnColor.hashCode());
        result = 31 * result + (this.toggleThumbOffColor == null ? 0 : this.toggleThumbOffColor.hashCode());
        result = 31 * result + this.confirmMyChoiceProperty.hashCode();
        result = 31 * result + (this.pcButtonTextColor == null ? 0 : this.pcButtonTextColor.hashCode());
        result = 31 * result + this.vlTitleTextProperty.hashCode();
        result = 31 * result + (this.pcTextColor == null ? 0 : this.pcTextColor.hashCode());
        // true adds 1 and false adds 0. Ten more multiplications by 31 follow, so flipping only
        // this flag shifts the final hash by 31 to the tenth power, wrapped to int.
        int toggleEnabledBit = this.isGeneralVendorToggleEnabled ? 1 : 0;
        result = 31 * result + toggleEnabledBit;
        result = 31 * result + this.searchBarProperty.hashCode();
        result = 31 * result + (this.iabVendorsTitle == null ? 0 : this.iabVendorsTitle.hashCode());
        result = 31 * result + (this.googleVendorsTitle == null ? 0 : this.googleVendorsTitle.hashCode());
        result = 31 * result + (this.consentLabel == null ? 0 : this.consentLabel.hashCode());
        result = 31 * result + (this.backButtonColor == null ? 0 : this.backButtonColor.hashCode());
        result = 31 * result + (this.pcButtonColor == null ? 0 : this.pcButtonColor.hashCode());
        result = 31 * result + this.vlPageHeaderTitle.hashCode();
        result = 31 * result + this.allowAllToggleTextProperty.hashCode();
        result = 31 * result + (this.otPCUIProperty == null ? 0 : this.otPCUIProperty.hashCode());
        // The last step returns the value instead of assigning it. Overflow anywhere in the chain
        // wraps silently, as int arithmetic does in Java.
        return (31 * result) + (this.rightChevronColor == null ? 0 : this.rightChevronColor.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        // A call with the same reference returns before any field is compared.
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so a null argument returns false here.
        if (!(obj instanceof VendorListData)) {
            return false;
        }
        VendorListData vendorListData = (VendorListData) obj;
        // Fields are compared in declaration order, and the first mismatch returns false.
        // Intrinsics.areEqual is true for two nulls, false for exactly one, and otherwise
        // delegates to equals.
        if (!Intrinsics.areEqual(this.pcBackgroundColor, vendorListData.pcBackgroundColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vendorListUIProperty, vendorListData.vendorListUIProperty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterOnColor, vendorListData.filterOnColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterOffColor, vendorListData.filterOffColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dividerColor, vendorListData.dividerColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toggleTrackColor, vendorListData.toggleTrackColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toggleThumbOnColor, vendorListData.toggleThumbOnColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.toggleThumbOffColor, vendorListData.toggleThumbOffColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.confirmMyChoiceProperty, vendorListData.confirmMyChoiceProperty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pcButtonTextColor, vendorListData.pcButtonTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vlTitleTextProperty, vendorListData.vlTitleTextProperty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pcTextColor, vendorListData.pcTextColor)) {
            return false;
        }
        // The primitive flag is compared directly with !=.
        if (this.isGeneralVendorToggleEnabled != vendorListData.isGeneralVendorToggleEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.searchBarProperty, vendorListData.searchBarProperty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.iabVendorsTitle, vendorListData.iabVendorsTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.googleVendorsTitle, vendorListData.googleVendorsTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consentLabel, vendorListData.consentLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.backButtonColor, vendorListData.backButtonColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pcButtonColor, vendorListData.pcButtonColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.vlPageHeaderTitle, vendorListData.vlPageHeaderTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allowAllToggleTextProperty, vendorListData.allowAllToggleTextProperty)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otPCUIProperty, vendorListData.otPCUIProperty)) {
            return false;
        }
        // The last field's comparison is itself the result, so reaching this line means every
        // earlier field matched.
        return Intrinsics.areEqual(this.rightChevronColor, vendorListData.rightChevronColor);
    }

    public VendorListData(@Nullable String pcBackgroundColor, @NonNull UIPropertyHolder vendorListUIProperty, @Nullable String filterOnColor, @Nullable String filterOffColor, @Nullable String dividerColor, @Nullable String toggleTrackColor, @Nullable String toggleThumbOnColor, @Nullable String toggleThumbOffColor, @NonNull ConfirmMyChoiceProperty confirmMyChoiceProperty, @Nullable String pcButtonTextColor, @NonNull TextProperty vlTitleTextProperty, @Nullable String pcTextColor, boolean isGeneralVendorToggleEnabled, @NonNull SearchBarProperty searchBarProperty, @Nullable String iabVendorsTitle, @Nullable String googleVendorsTitle, @Nullable String consentLabel, @Nullable String backButtonColor, @Nullable String pcButtonColor, @NonNull ConsentButtonProperty vlPageHeaderTitle, @NonNull TextProperty allowAllToggleTextProperty, @Nullable OTPCUIProperty otPCUIProperty, @Nullable String rightChevronColor) {
        // Only the six required object parameters are checked, and all the checks run before any
        // assignment. A null therefore throws without leaving a partly filled instance.
        Intrinsics.checkNotNullParameter(vendorListUIProperty, "");
        Intrinsics.checkNotNullParameter(confirmMyChoiceProperty, "");
        Intrinsics.checkNotNullParameter(vlTitleTextProperty, "");
        Intrinsics.checkNotNullParameter(searchBarProperty, "");
        Intrinsics.checkNotNullParameter(vlPageHeaderTitle, "");
        Intrinsics.checkNotNullParameter(allowAllToggleTextProperty, "");
        // Each argument is stored as passed, without copying or defaulting, so a nullable value
        // that is absent stays null on the instance.
        this.pcBackgroundColor = pcBackgroundColor;
        this.vendorListUIProperty = vendorListUIProperty;
        this.filterOnColor = filterOnColor;
        this.filterOffColor = filterOffColor;
        this.dividerColor = dividerColor;
        this.toggleTrackColor = toggleTrackColor;
        this.toggleThumbOnColor = toggleThumbOnColor;
        this.toggleThumbOffColor = toggleThumbOffColor;
        this.confirmMyChoiceProperty = confirmMyChoiceProperty;
        this.pcButtonTextColor = pcButtonTextColor;
        this.vlTitleTextProperty = vlTitleTextProperty;
        this.pcTextColor = pcTextColor;
        this.isGeneralVendorToggleEnabled = isGeneralVendorToggleEnabled;
        this.searchBarProperty = searchBarProperty;
        this.iabVendorsTitle = iabVendorsTitle;
        this.googleVendorsTitle = googleVendorsTitle;
        this.consentLabel = consentLabel;
        this.backButtonColor = backButtonColor;
        this.pcButtonColor = pcButtonColor;
        this.vlPageHeaderTitle = vlPageHeaderTitle;
        this.allowAllToggleTextProperty = allowAllToggleTextProperty;
        this.otPCUIProperty = otPCUIProperty;
        this.rightChevronColor = rightChevronColor;
    }
}
