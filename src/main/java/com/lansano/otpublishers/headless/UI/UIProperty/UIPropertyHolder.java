package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Look of the vendor list screen; the consent data sets none.
 */
public final class UIPropertyHolder {
    public ConsentButtonProperty consentButtonProperty = new ConsentButtonProperty();
    public TextProperty vendorListTitleProperty = TextProperty.hidden();
    public TextProperty allowAllProperty = TextProperty.hidden();
    public TextProperty backButtonProperty = TextProperty.hidden();
    public SearchBarProperty sectionProperty = new SearchBarProperty();
    public ConfirmMyChoiceProperty listItemProperty = new ConfirmMyChoiceProperty();
    public String backgroundColor;
    public String textColor;
    public String dividerColor;
    public String itemTextColor;
    public String primaryColor;
    public String secondaryColor;
    public String tertiaryColor;
    public String buttonColor;
    public String buttonBorderColor;
}
