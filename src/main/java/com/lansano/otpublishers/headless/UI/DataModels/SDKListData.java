/*
 * Holds an SDK list screen's settings as one value: a description flag, colour strings, a consent
 * label, text and search bar property objects, and two further UI property objects, all set at
 * construction. The constructor refuses null for six of the sixteen fields. toString, hashCode and
 * equals each cover all sixteen fields in declaration order and agree with one another.
 */
package com.lansano.otpublishers.headless.UI.DataModels;

import com.lansano.otpublishers.headless.UI.UIProperty.OTPCUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.SdkListUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.SearchBarProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * All fields are public and final, with no setters, so changing any value means building a new
 * instance.
 */
public final class SDKListData {
    public final boolean showSdkDescription;
    /**
     * This field and the next seven colour strings are unchecked and may be null. Each one that is
     * null adds 0 to hashCode.
     */
    public final String backButtonColor;
    public final String backgroundColor;
    public final String filterOnColor;
    public final String filterOffColor;
    public final String dividerColor;
    public final String toggleThumbColorOn;
    public final String toggleThumbColorOff;
    public final String toggleTrackColor;
    /**
     * Required, as are the five property fields that follow it. Among the object fields, only
     * otPCUIProperty may be null.
     */
    public final String consentLabel;
    public final TextProperty summaryTitle;
    public final TextProperty summaryDescription;
    public final SearchBarProperty searchBarProperty;
    public final TextProperty allowAllToggleTextProperty;
    public final SdkListUIProperty otSdkListUIProperty;
    /**
     * May be null. It is the last hashCode term and adds 0 when absent.
     */
    public final OTPCUIProperty otPCUIProperty;

    /**
     * The arguments come in field declaration order and are assigned one to one. The single
     * boolean cannot be null; for the other fields, the checks below decide which may be null.
     */
    public SDKListData(boolean showSdkDescription, String backButtonColor, String backgroundColor, String filterOnColor, String filterOffColor, String dividerColor, String toggleThumbColorOn, String toggleThumbColorOff, String toggleTrackColor, String consentLabel, TextProperty summaryTitle, TextProperty summaryDescription, SearchBarProperty searchBarProperty, TextProperty allowAllToggleTextProperty, SdkListUIProperty otSdkListUIProperty, OTPCUIProperty otPCUIProperty) {
        // Six arguments go through Intrinsics.checkNotNullParameter before assignment. These are exactly
        // the fields hashCode dereferences directly, so none of them may be stored as null.
        Intrinsics.checkNotNullParameter(consentLabel, "");
        Intrinsics.checkNotNullParameter(summaryTitle, "");
        Intrinsics.checkNotNullParameter(summaryDescription, "");
        Intrinsics.checkNotNullParameter(searchBarProperty, "");
        Intrinsics.checkNotNullParameter(allowAllToggleTextProperty, "");
        Intrinsics.checkNotNullParameter(otSdkListUIProperty, "");
        // Each reference is stored as given. If a property object's own hash can change later,
        // this object's hash changes with it.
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
        // Prints name=value pairs in declaration order. A null prints as the text null, and the
        // property objects appear through their own toString.
        return "SDKListData(showSdkDescription=" + this.showSdkDescription + ", backButtonColor=" + this.backButtonColor + ", backgroundColor=" + this.backgroundColor + ", filterOnColor=" + this.filterOnColor + ", filterOffColor=" + this.filterOffColor + ", dividerColor=" + this.dividerColor + ", toggleThumbColorOn=" + this.toggleThumbColorOn + ", toggleThumbColorOff=" + this.toggleThumbColorOff + ", toggleTrackColor=" + this.toggleTrackColor + ", consentLabel=" + this.consentLabel + ", summaryTitle=" + this.summaryTitle + ", summaryDescription=" + this.summaryDescription + ", searchBarProperty=" + this.searchBarProperty + ", allowAllToggleTextProperty=" + this.allowAllToggleTextProperty + ", otSdkListUIProperty=" + this.otSdkListUIProperty + ", otPCUIProperty=" + this.otPCUIProperty + ")";
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based polynomial hash over the sixteen fields in declaration order, wrapping
        // on overflow. Example: a true showSdkDescription gives 1; with null backButtonColor and
        // backgroundColor this becomes 1*31+0 = 31, then 31*31+0 = 961 before filterOnColor is
        // added.
        boolean showDescription = this.showSdkDescription;
        int showDescriptionBit = showDescription ? 1 : 0;
        if (showDescriptionBit != 0) {
            showDescriptionBit = 1;
        }
        String backBtnColor = this.backButtonColor;
        int backBtnColorHash = backBtnColor == null ? 0 : backBtnColor.hashCode();
        String bgColor = this.backgroundColor;
        int bgColorHash = bgColor == null ? 0 : bgColor.hashCode();
        String filterOn = this.filterOnColor;
        int filterOnHash = filterOn == null ? 0 : filterOn.hashCode();
        String filterOff = this.filterOffColor;
        int filterOffHash = filterOff == null ? 0 : filterOff.hashCode();
        String divider = this.dividerColor;
        int dividerHash = divider == null ? 0 : divider.hashCode();
        String thumbOn = this.toggleThumbColorOn;
        int thumbOnHash = thumbOn == null ? 0 : thumbOn.hashCode();
        String thumbOff = this.toggleThumbColorOff;
        int thumbOffHash = thumbOff == null ? 0 : thumbOff.hashCode();
        String track = this.toggleTrackColor;
        int trackHash = track == null ? 0 : track.hashCode();
        // From here the fields are hashed without null guards, which relies on the constructor
        // checks.
        int consentLabelHash = this.consentLabel.hashCode();
        int summaryTitleHash = this.summaryTitle.hashCode();
        int summaryDescriptionHash = this.summaryDescription.hashCode();
        int searchBarHash = this.searchBarProperty.hashCode();
        int allowAllToggleHash = this.allowAllToggleTextProperty.hashCode();
        int sdkListUIHash = this.otSdkListUIProperty.hashCode();
        OTPCUIProperty pcUIProperty = this.otPCUIProperty;
        // Changing the order of these terms changes every hash produced, but the hash stays
        // consistent with equals.
        return (((((((((((((((((((((((((((((showDescriptionBit * 31) + backBtnColorHash) * 31) + bgColorHash) * 31) + filterOnHash) * 31) + filterOffHash) * 31) + dividerHash) * 31) + thumbOnHash) * 31) + thumbOffHash) * 31) + trackHash) * 31) + consentLabelHash) * 31) + summaryTitleHash) * 31) + summaryDescriptionHash) * 31) + searchBarHash) * 31) + allowAllToggleHash) * 31) + sdkListUIHash) * 31) + (pcUIProperty != null ? pcUIProperty.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once.
        if (this == obj) {
            return true;
        }
        // Also false for null. The class is final, so no subclass instance can pass this test.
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
