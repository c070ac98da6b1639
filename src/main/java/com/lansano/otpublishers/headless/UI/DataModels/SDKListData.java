package com.lansano.otpublishers.headless.UI.DataModels;

import com.lansano.otpublishers.headless.UI.UIProperty.OTPCUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.SdkListUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.SearchBarProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Immutable value holder for the SDK list screen's colors, labels and text properties. equals,
 * hashCode and toString each cover all 16 fields, so a new field must go into all three.
 */
public final class SDKListData {
    public final boolean showSdkDescription;
    public final String backButtonColor;
    public final String backgroundColor;
    public final String filterOnColor;
    public final String filterOffColor;
    public final String dividerColor;
    public final String toggleThumbColorOn;
    public final String toggleThumbColorOff;
    public final String toggleTrackColor;
    public final String consentLabel;
    public final TextProperty summaryTitle;
    public final TextProperty summaryDescription;
    public final SearchBarProperty searchBarProperty;
    public final TextProperty allowAllToggleTextProperty;
    public final SdkListUIProperty otSdkListUIProperty;
    public final OTPCUIProperty otPCUIProperty;

    public SDKListData(boolean showSdkDescription, String backButtonColor, String backgroundColor, String filterOnColor, String filterOffColor, String dividerColor, String toggleThumbColorOn, String toggleThumbColorOff, String toggleTrackColor, String consentLabel, TextProperty summaryTitle, TextProperty summaryDescription, SearchBarProperty searchBarProperty, TextProperty allowAllToggleTextProperty, SdkListUIProperty otSdkListUIProperty, OTPCUIProperty otPCUIProperty) {
        // Six arguments go through Intrinsics.checkNotNullParameter before assignment. These are exactly
        // the fields hashCode dereferences directly, so none of them may be stored as null.
        Intrinsics.checkNotNullParameter(consentLabel, "");
        Intrinsics.checkNotNullParameter(summaryTitle, "");
        Intrinsics.checkNotNullParameter(summaryDescription, "");
        Intrinsics.checkNotNullParameter(searchBarProperty, "");
        Intrinsics.checkNotNullParameter(allowAllToggleTextProperty, "");
        Intrinsics.checkNotNullParameter(otSdkListUIProperty, "");
        // The eight color strings and otPCUIProperty may be null. hashCode counts a null one as 0.
        this.showSdkDescription = showSdkDescription;
        this.backButtonColor = backButtonColor;
        this.backgroundColor = backgroundColor;
        this.filterOnColor = filterOnColor;
        this.filterOffColor = filterOffColor;
        this.dividerColor = dividerColor;
        this.toggleThumbColorOn = toggleThumbColorOn;
        this.toggleThumbColorOff = toggleThumbColorOff;
        this.toggleTrackColor = toggleTrackColor;
        this.consentLabel = consentLabel;
        this.summaryTitle = summaryTitle;
        this.summaryDescription = summaryDescription;
        this.searchBarProperty = searchBarProperty;
        this.allowAllToggleTextProperty = allowAllToggleTextProperty;
        this.otSdkListUIProperty = otSdkListUIProperty;
        this.otPCUIProperty = otPCUIProperty;
    }

    @Override
    public final String toString() {
        // Prints every field in declaration order, with a null field shown as "null".
        return "SDKListData(showSdkDescription=" + this.showSdkDescription + ", backButtonColor=" + this.backButtonColor + ", backgroundColor=" + this.backgroundColor + ", filterOnColor=" + this.filterOnColor + ", filterOffColor=" + this.filterOffColor + ", dividerColor=" + this.dividerColor + ", toggleThumbColorOn=" + this.toggleThumbColorOn + ", toggleThumbColorOff=" + this.toggleThumbColorOff + ", toggleTrackColor=" + this.toggleTrackColor + ", consentLabel=" + this.consentLabel + ", summaryTitle=" + this.summaryTitle + ", summaryDescription=" + this.summaryDescription + ", searchBarProperty=" + this.searchBarProperty + ", allowAllToggleTextProperty=" + this.allowAllToggleTextProperty + ", otSdkListUIProperty=" + this.otSdkListUIProperty + ", otPCUIProperty=" + this.otPCUIProperty + ")";
    }

    @Override
    public final int hashCode() {
        // showSdkDescription starts the fold and contributes 1 or 0.
        boolean z = this.showSdkDescription;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        String str = this.backButtonColor;
        int hashCode = str == null ? 0 : str.hashCode();
        String str2 = this.backgroundColor;
        int hashCode2 = str2 == null ? 0 : str2.hashCode();
        String str3 = this.filterOnColor;
        int hashCode3 = str3 == null ? 0 : str3.hashCode();
        String str4 = this.filterOffColor;
        int hashCode4 = str4 == null ? 0 : str4.hashCode();
        String str5 = this.dividerColor;
        int hashCode5 = str5 == null ? 0 : str5.hashCode();
        String str6 = this.toggleThumbColorOn;
        int hashCode6 = str6 == null ? 0 : str6.hashCode();
        String str7 = this.toggleThumbColorOff;
        int hashCode7 = str7 == null ? 0 : str7.hashCode();
        String str8 = this.toggleTrackColor;
        int hashCode8 = str8 == null ? 0 : str8.hashCode();
        // From here until otPCUIProperty there is no null guard. A null in any of these six fields
        // throws NullPointerException.
        int hashCode9 = this.consentLabel.hashCode();
        int hashCode10 = this.summaryTitle.hashCode();
        int hashCode11 = this.summaryDescription.hashCode();
        int hashCode12 = this.searchBarProperty.hashCode();
        int hashCode13 = this.allowAllToggleTextProperty.hashCode();
        int hashCode14 = this.otSdkListUIProperty.hashCode();
        OTPCUIProperty oTPCUIProperty = this.otPCUIProperty;
        // This is a multiplier-31 fold in declaration order, and overflow wraps. For the first two
        // terms, true and a null backButtonColor give 1 * 31 + 0 = 31.
        return (((((((((((((((((((((((((((((i * 31) + hashCode) * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4) * 31) + hashCode5) * 31) + hashCode6) * 31) + hashCode7) * 31) + hashCode8) * 31) + hashCode9) * 31) + hashCode10) * 31) + hashCode11) * 31) + hashCode12) * 31) + hashCode13) * 31) + hashCode14) * 31) + (oTPCUIProperty != null ? oTPCUIProperty.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // SDKListData is final, so instanceof admits no subclass and equals stays symmetric.
        if (!(obj instanceof SDKListData)) {
            return false;
        }
        SDKListData sDKListData = (SDKListData) obj;
        // The boolean is compared with ==, and everything else goes through
        // Intrinsics.areEqual, in the same order as hashCode. Both must list the same
        // fields.
        return this.showSdkDescription == sDKListData.showSdkDescription && Intrinsics.areEqual((Object) this.backButtonColor, (Object) sDKListData.backButtonColor) && Intrinsics.areEqual((Object) this.backgroundColor, (Object) sDKListData.backgroundColor) && Intrinsics.areEqual((Object) this.filterOnColor, (Object) sDKListData.filterOnColor) && Intrinsics.areEqual((Object) this.filterOffColor, (Object) sDKListData.filterOffColor) && Intrinsics.areEqual((Object) this.dividerColor, (Object) sDKListData.dividerColor) && Intrinsics.areEqual((Object) this.toggleThumbColorOn, (Object) sDKListData.toggleThumbColorOn) && Intrinsics.areEqual((Object) this.toggleThumbColorOff, (Object) sDKListData.toggleThumbColorOff) && Intrinsics.areEqual((Object) this.toggleTrackColor, (Object) sDKListData.toggleTrackColor) && Intrinsics.areEqual((Object) this.consentLabel, (Object) sDKListData.consentLabel) && Intrinsics.areEqual(this.summaryTitle, sDKListData.summaryTitle) && Intrinsics.areEqual(this.summaryDescription, sDKListData.summaryDescription) && Intrinsics.areEqual(this.searchBarProperty, sDKListData.searchBarProperty) && Intrinsics.areEqual(this.allowAllToggleTextProperty, sDKListData.allowAllToggleTextProperty) && Intrinsics.areEqual(this.otSdkListUIProperty, sDKListData.otSdkListUIProperty) && Intrinsics.areEqual(this.otPCUIProperty, sDKListData.otPCUIProperty);
    }
}
