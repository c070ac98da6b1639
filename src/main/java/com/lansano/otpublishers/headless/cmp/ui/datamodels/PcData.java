/*
 * Bundles the settings the Preference Center screen reads: ten values fixed by the constructor
 * plus three reassignable references. The constructor fills the fixed values and the UI property,
 * and always starts the detail property and the purpose data as null, so those can only be set
 * afterwards by writing the public fields directly. The getters, toString, equals and hashCode all
 * read the same thirteen fields, so equality and hashing follow the object's whole current state.
 */
package com.lansano.otpublishers.headless.cmp.ui.datamodels;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lansano.otpublishers.headless.UI.UIProperty.OTPCUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.PcDetailProperty;

import kotlin.jvm.internal.Intrinsics;

/*
* This class holds the properties required by the Preference Center UI.
* */

public final class PcData {

    public final boolean useRTL;
    public final boolean isIabV2Template;

    @Nullable
    public final String consentText;
    @Nullable
    public final String legIntText;
    @Nullable
    public final String illustrationsTitleText;
    @Nullable
    public final String allowAllConsentText;
    public final boolean sdkLevelOptOutShow;
    @Nullable
    public final String sdkListLabel;
    public final boolean buttonBorderShow;
    public final boolean showOTLogo;

    /**
     * Not final, unlike the values above; it is also the only reference that hashCode dereferences
     * without a null check, so it must stay non-null after any reassignment.
     */
    @NonNull
    public OTPCUIProperty pcUIProperty;

    /**
     * Starts null and is not final, so it can be assigned after construction; equals and hashCode
     * both accept null here.
     */
    @Nullable
    public PcDetailProperty pcDetailProperty;

    /**
     * Also starts null and is reassignable; a null purpose adds 0 to the hash and matches only
     * another null purpose in equals.
     */
    @Nullable
    public PurposeData purposeData;

    public PcData(boolean useRTL, boolean isIabV2Template, @Nullable String headerText,
                  @Nullable String vendorText, @Nullable String title,
                  @Nullable String allowAllConsentText, boolean sdkLevelOptOutShow,
                  @Nullable String sdkListLabel, boolean buttonBorderShow, boolean showHeaderLogo,
                  @NonNull OTPCUIProperty pcUIProperty) {

        this.useRTL = useRTL;
        this.isIabV2Template = isIabV2Template;
        // Constructor parameters map onto differently named fields: headerText to consentText,
        // vendorText to legIntText, title to illustrationsTitleText, and showHeaderLogo to
        // showOTLogo, so callers must match arguments by position.
        this.consentText = headerText;
        this.legIntText = vendorText;
        this.illustrationsTitleText = title;
        this.allowAllConsentText = allowAllConsentText;
        this.sdkLevelOptOutShow = sdkLevelOptOutShow;
        this.sdkListLabel = sdkListLabel;
        this.buttonBorderShow = buttonBorderShow;
        this.showOTLogo = showHeaderLogo;
        this.pcUIProperty = pcUIProperty;

        // Both begin empty, so a freshly built instance carries only what was passed to the
        // constructor.
        this.pcDetailProperty = null;
        this.purposeData = null;

    }

    public final boolean isIabV2Template() {
        return isIabV2Template;
    }

    @Nullable
    public final PurposeData getPurposeData() {
        return purposeData;
    }

    @NonNull
    public final OTPCUIProperty getPcUIProperty() {
        return pcUIProperty;
    }

    @Nullable
    public final PcDetailProperty getPcDetailProperty() {
        return pcDetailProperty;
    }

    @Override
    public final String toString() {
        // Lists every field, printing absent references as null, so the text shows the full state
        // that equals compares.
        return "PCData(useRTL=" + this.useRTL + ", isIabV2Template=" + this.isIabV2Template + ", consentText=" + this.consentText + ", legIntText=" + this.legIntText + ", illustrationsTitleText=" + this.illustrationsTitleText + ", allowAllConsentText=" + this.allowAllConsentText + ", sdkLevelOptOutShow=" + this.sdkLevelOptOutShow + ", sdkListLabel=" + this.sdkListLabel + ", buttonBorderShow=" + this.buttonBorderShow + ", showOTLogo=" + this.showOTLogo + ", pcUIProperty=" + this.pcUIProperty + ", pcDetailProperty=" + this.pcDetailProperty + ", purposeData=" + this.purposeData + ")";
    }

    @Override
    public final int hashCode() {
        // Folds fields in declaration order with a multiplier of 31: booleans add 1 or 0 and null
        // references add 0; for example useRTL true and isIabV2Template false give 1, then 1*31+0
        // = 31 before the strings are folded in.
        int result = this.useRTL ? 1 : 0;
        result = result * 31 + (this.isIabV2Template ? 1 : 0);
        result = result * 31 + ((this.consentText == null) ? 0 : this.consentText.hashCode());
        result = result * 31 + ((this.legIntText == null) ? 0 : this.legIntText.hashCode());
        result = result * 31 + ((this.illustrationsTitleText == null) ? 0 : this.illustrationsTitleText.hashCode());
        result = result * 31 + ((this.allowAllConsentText == null) ? 0 : this.allowAllConsentText.hashCode());
        result = result * 31 + (this.sdkLevelOptOutShow ? 1 : 0);
        result = result * 31 + ((this.sdkListLabel == null) ? 0 : this.sdkListLabel.hashCode());
        result = result * 31 + (this.buttonBorderShow ? 1 : 0);
        result = result * 31 + (this.showOTLogo ? 1 : 0);
        // Dereferenced directly, so a null UI property makes hashCode throw a
        // NullPointerException.
        result = result * 31 + this.pcUIProperty.hashCode();
        // The reassignable fields are part of the hash, so changing them alters the hash code of
        // an instance already stored in a hash-based collection.
        result = result * 31 + ((this.pcDetailProperty == null) ? 0 : this.pcDetailProperty.hashCode());
        result = result * 31 + ((this.purposeData == null) ? 0 : this.purposeData.hashCode());
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        // Identity shortcut first; the instanceof check then also rejects null, because instanceof
        // is false for null.
        if (this == other) return true;
        if (!(other instanceof PcData)) return false;
        PcData pcData = (PcData) other;
        if (this.useRTL != pcData.useRTL) return false;
        if (this.isIabV2Template != pcData.isIabV2Template) return false;
        // Intrinsics.areEqual is the Kotlin runtime's null-safe equals: two nulls match, and a
        // null never matches a non-null value.
        if (!Intrinsics.areEqual(this.consentText, pcData.consentText)) return false;
        if (!Intrinsics.areEqual(this.legIntText, pcData.legIntText)) return false;
        if (!Intrinsics.areEqual(this.illustrationsTitleText, pcData.illustrationsTitleText))
            return false;
        if (!Intrinsics.areEqual(this.allowAllConsentText, pcData.allowAllConsentText))
            return false;
        if (this.sdkLevelOptOutShow != pcData.sdkLevelOptOutShow) return false;
        if (!Intrinsics.areEqual(this.sdkListLabel, pcData.sdkListLabel)) return false;
        if (this.buttonBorderShow != pcData.buttonBorderShow) return false;
        if (this.showOTLogo != pcData.showOTLogo) return false;
        // Covers the same thirteen fields as hashCode, which keeps equal instances hashing alike.
        if (!Intrinsics.areEqual(this.pcUIProperty, pcData.pcUIProperty)) return false;
        if (!Intrinsics.areEqual(this.pcDetailProperty, pcData.pcDetailProperty)) return false;
        if (!Intrinsics.areEqual(this.purposeData, pcData.purposeData)) return false;
        return true;
    }


}
