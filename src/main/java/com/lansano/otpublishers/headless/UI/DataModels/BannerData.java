/*
 * Holds a banner's settings as one value: text strings, colour strings, display flags and two UI
 * property objects, all set at construction. The constructor refuses null for six of the fields
 * and accepts it for the rest. toString, hashCode and equals each cover all 21 fields in
 * declaration order, so two instances built from equal arguments compare equal and produce the
 * same hash.
 */
package com.lansano.otpublishers.headless.UI.DataModels;

import com.lansano.otpublishers.headless.UI.UIProperty.BannerUIProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.GlobalUIProperty;

import kotlin.jvm.internal.Intrinsics;

/**
 * Every field is public, final and set once in the constructor, and there are no setters. Changing
 * any value means building a new instance with all 21 arguments.
 */
public final class BannerData {
    public final String alertMoreInfoText;
    /**
     * May be null. hashCode counts a null here as 0, and equals treats two nulls as equal.
     */
    public final String alertAllowCookiesText;
    public final boolean bannerShowRejectAllButton;
    public final String bannerRejectAllButtonText;
    public final boolean bannerSettingButtonDisplayLink;
    /**
     * This field and the colour fields down to bannerLinksTextColor are unchecked and may be null.
     * Each one that is null adds 0 to hashCode.
     */
    public final String bannerMPButtonColor;
    public final String bannerMPButtonTextColor;
    public final String textColor;
    public final String buttonColor;
    public final String buttonTextColor;
    public final String backgroundColor;
    public final String bannerLinksTextColor;
    public final boolean showBannerAcceptButton;
    public final boolean showBannerCookieSetting;
    public final String bannerAdditionalDescPlacement;
    public final boolean isIABEnabled;
    /**
     * May be null. It is hashed with a null guard like the colour fields.
     */
    public final String iABType;
    public final String bannerDPDTitle;
    public final String bannerDPDDescription;
    public final BannerUIProperty otBannerUIProperty;
    /**
     * Unlike otBannerUIProperty, this may be null. It is the last term of hashCode and adds 0 when
     * absent.
     */
    public final GlobalUIProperty otGlobalUIProperty;

    /**
     * The arguments follow field declaration order, and each is assigned to the field of the same
     * name. The five boolean flags are primitives and cannot be null.
     */
    public BannerData(String alertMoreInfoText, String alertAllowCookiesText, boolean bannerShowRejectAllButton, String bannerRejectAllButtonText, boolean bannerSettingButtonDisplayLink, String bannerMPButtonColor, String bannerMPButtonTextColor, String textColor, String buttonColor, String buttonTextColor, String backgroundColor, String bannerLinksTextColor, boolean showBannerAcceptButton, boolean showBannerCookieSetting, String bannerAdditionalDescPlacement, boolean isIABEnabled, String iABType, String bannerDPDTitle, String bannerDPDDescription, BannerUIProperty otBannerUIProperty, GlobalUIProperty otGlobalUIProperty) {
        // These six arguments go through Intrinsics.checkNotNullParameter before any field is set. They
        // are exactly the fields hashCode dereferences without a null guard, so a null stored in
        // any of them would make hashCode throw NullPointerException.
        Intrinsics.checkNotNullParameter(alertMoreInfoText, "");
        Intrinsics.checkNotNullParameter(bannerRejectAllButtonText, "");
        Intrinsics.checkNotNullParameter(bannerAdditionalDescPlacement, "");
        Intrinsics.checkNotNullParameter(bannerDPDTitle, "");
        Intrinsics.checkNotNullParameter(bannerDPDDescription, "");
        Intrinsics.checkNotNullParameter(otBannerUIProperty, "");
        this.alertMoreInfoText = alertMoreInfoText;
        // From here each argument is stored as given. Only the six checked above are guaranteed
        // non-null, and no value is validated beyond that.
        this.alertAllowCookiesText = alertAllowCookiesText;
        this.bannerShowRejectAllButton = bannerShowRejectAllButton;
        this.bannerRejectAllButtonText = bannerRejectAllButtonText;
        this.bannerSettingButtonDisplayLink = bannerSettingButtonDisplayLink;
        this.bannerMPButtonColor = bannerMPButtonColor;
        this.bannerMPButtonTextColor = bannerMPButtonTextColor;
        this.textColor = textColor;
        this.buttonColor = buttonColor;
        this.buttonTextColor = buttonTextColor;
        this.backgroundColor = backgroundColor;
        this.bannerLinksTextColor = bannerLinksTextColor;
        this.showBannerAcceptButton = showBannerAcceptButton;
        this.showBannerCookieSetting = showBannerCookieSetting;
        this.bannerAdditionalDescPlacement = bannerAdditionalDescPlacement;
        this.isIABEnabled = isIABEnabled;
        this.iABType = iABType;
        this.bannerDPDTitle = bannerDPDTitle;
        this.bannerDPDDescription = bannerDPDDescription;
        this.otBannerUIProperty = otBannerUIProperty;
        this.otGlobalUIProperty = otGlobalUIProperty;
    }

    @Override
    public final String toString() {
        // Lists every field as name=value in declaration order. A null prints as the text null,
        // and the two property objects appear through their own toString.
        return "BannerData(alertMoreInfoText=" + this.alertMoreInfoText + ", alertAllowCookiesText=" + this.alertAllowCookiesText + ", bannerShowRejectAllButton=" + this.bannerShowRejectAllButton + ", bannerRejectAllButtonText=" + this.bannerRejectAllButtonText + ", bannerSettingButtonDisplayLink=" + this.bannerSettingButtonDisplayLink + ", bannerMPButtonColor=" + this.bannerMPButtonColor + ", bannerMPButtonTextColor=" + this.bannerMPButtonTextColor + ", textColor=" + this.textColor + ", buttonColor=" + this.buttonColor + ", buttonTextColor=" + this.buttonTextColor + ", backgroundColor=" + this.backgroundColor + ", bannerLinksTextColor=" + this.bannerLinksTextColor + ", showBannerAcceptButton=" + this.showBannerAcceptButton + ", showBannerCookieSetting=" + this.showBannerCookieSetting + ", bannerAdditionalDescPlacement=" + this.bannerAdditionalDescPlacement + ", isIABEnabled=" + this.isIABEnabled + ", iABType=" + this.iABType + ", bannerDPDTitle=" + this.bannerDPDTitle + ", bannerDPDDescription=" + this.bannerDPDDescription + ", otBannerUIProperty=" + this.otBannerUIProperty + ", otGlobalUIProperty=" + this.otGlobalUIProperty + ")";
    }

    @Override
    public final int hashCode() {
        // Uses a 31-based polynomial over all 21 fields in declaration order: it starts with the
        // first field's hash, then for each later field multiplies by 31 and adds that field's
        // hash, letting int overflow wrap. Example: moreInfoHash 2, a null alertAllowCookiesText
        // and a shown reject-all button give (2*31+0)*31+1 = 1923 before the next field is added.
        int moreInfoHash = this.alertMoreInfoText.hashCode();
        String allowCookiesText = this.alertAllowCookiesText;
        int allowCookiesHash = allowCookiesText == null ? 0 : allowCookiesText.hashCode();
        boolean rejectAllShown = this.bannerShowRejectAllButton;
        // A true flag contributes 1 and a false flag contributes 0. The check below leaves the
        // value as it is.
        int rejectAllBit = rejectAllShown ? 1 : 0;
        if (rejectAllBit != 0) {
            rejectAllBit = 1;
        }
        int rejectAllTextHash = this.bannerRejectAllButtonText.hashCode();
        boolean settingAsLink = this.bannerSettingButtonDisplayLink;
        int settingAsLinkBit = settingAsLink ? 1 : 0;
        if (settingAsLinkBit != 0) {
            settingAsLinkBit = 1;
        }
        String mpColor = this.bannerMPButtonColor;
        int mpColorHash = mpColor == null ? 0 : mpColor.hashCode();
        String mpTextColor = this.bannerMPButtonTextColor;
        int mpTextColorHash = mpTextColor == null ? 0 : mpTextColor.hashCode();
        String bodyTextColor = this.textColor;
        int bodyTextColorHash = bodyTextColor == null ? 0 : bodyTextColor.hashCode();
        String btnColor = this.buttonColor;
        int btnColorHash = btnColor == null ? 0 : btnColor.hashCode();
        String btnTextColor = this.buttonTextColor;
        int btnTextColorHash = btnTextColor == null ? 0 : btnTextColor.hashCode();
        String bgColor = this.backgroundColor;
        int bgColorHash = bgColor == null ? 0 : bgColor.hashCode();
        String linksTextColor = this.bannerLinksTextColor;
        int linksTextColorHash = linksTextColor == null ? 0 : linksTextColor.hashCode();
        boolean acceptShown = this.showBannerAcceptButton;
        int acceptBit = acceptShown ? 1 : 0;
        if (acceptBit != 0) {
            acceptBit = 1;
        }
        boolean cookieSettingShown = this.showBannerCookieSetting;
        int cookieSettingBit = cookieSettingShown ? 1 : 0;
        if (cookieSettingBit != 0) {
            cookieSettingBit = 1;
        }
        int descPlacementHash = this.bannerAdditionalDescPlacement.hashCode();
        boolean iabEnabled = this.isIABEnabled;
        int iabBit = iabEnabled ? 1 : 0;
        if (iabBit != 0) {
            iabBit = 1;
        }
        String iabTypeText = this.iABType;
        // The nested property objects take part through their own hashCode, so this hash agrees
        // with equals only if their hashing agrees with their equality. Reordering any term
        // changes every hash value produced.
        return (((((((((((((((((((((((((((((((((((((((moreInfoHash * 31) + allowCookiesHash) * 31) + rejectAllBit) * 31) + rejectAllTextHash) * 31) + settingAsLinkBit) * 31) + mpColorHash) * 31) + mpTextColorHash) * 31) + bodyTextColorHash) * 31) + btnColorHash) * 31) + btnTextColorHash) * 31) + bgColorHash) * 31) + linksTextColorHash) * 31) + acceptBit) * 31) + cookieSettingBit) * 31) + descPlacementHash) * 31) + iabBit) * 31) + (iabTypeText == null ? 0 : iabTypeText.hashCode())) * 31) + this.bannerDPDTitle.hashCode()) * 31) + this.bannerDPDDescription.hashCode()) * 31) + this.otBannerUIProperty.hashCode()) * 31) + (this.otGlobalUIProperty != null ? this.otGlobalUIProperty.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal without comparing any fields.
        if (this == obj) {
            return true;
        }
        // This also covers null, since instanceof is false for it. The class is final, so no
        // subclass can make the comparison asymmetric.
        if (!(obj instanceof BannerData)) {
            return false;
        }
        BannerData bannerData = (BannerData) obj;
        // Fields are compared in the same order they are hashed. Booleans use ==, and every other
        // field goes through Intrinsics.areEqual. Any field compared here must also
        // take part in hashCode.
        return Intrinsics.areEqual((Object) this.alertMoreInfoText, (Object) bannerData.alertMoreInfoText) && Intrinsics.areEqual((Object) this.alertAllowCookiesText, (Object) bannerData.alertAllowCookiesText) && this.bannerShowRejectAllButton == bannerData.bannerShowRejectAllButton && Intrinsics.areEqual((Object) this.bannerRejectAllButtonText, (Object) bannerData.bannerRejectAllButtonText) && this.bannerSettingButtonDisplayLink == bannerData.bannerSettingButtonDisplayLink && Intrinsics.areEqual((Object) this.bannerMPButtonColor, (Object) bannerData.bannerMPButtonColor) && Intrinsics.areEqual((Object) this.bannerMPButtonTextColor, (Object) bannerData.bannerMPButtonTextColor) && Intrinsics.areEqual((Object) this.textColor, (Object) bannerData.textColor) && Intrinsics.areEqual((Object) this.buttonColor, (Object) bannerData.buttonColor) && Intrinsics.areEqual((Object) this.buttonTextColor, (Object) bannerData.buttonTextColor) && Intrinsics.areEqual((Object) this.backgroundColor, (Object) bannerData.backgroundColor) && Intrinsics.areEqual((Object) this.bannerLinksTextColor, (Object) bannerData.bannerLinksTextColor) && this.showBannerAcceptButton == bannerData.showBannerAcceptButton && this.showBannerCookieSetting == bannerData.showBannerCookieSetting && Intrinsics.areEqual((Object) this.bannerAdditionalDescPlacement, (Object) bannerData.bannerAdditionalDescPlacement) && this.isIABEnabled == bannerData.isIABEnabled && Intrinsics.areEqual((Object) this.iABType, (Object) bannerData.iABType) && Intrinsics.areEqual((Object) this.bannerDPDTitle, (Object) bannerData.bannerDPDTitle) && Intrinsics.areEqual((Object) this.bannerDPDDescription, (Object) bannerData.bannerDPDDescription) && Intrinsics.areEqual(this.otBannerUIProperty, bannerData.otBannerUIProperty) && Intrinsics.areEqual(this.otGlobalUIProperty, bannerData.otGlobalUIProperty);
    }
}
