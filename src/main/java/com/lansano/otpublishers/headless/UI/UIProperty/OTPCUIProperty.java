package com.lansano.otpublishers.headless.UI.UIProperty;

/**
 * Look and texts of the preference centre, parsed from its data. Texts not configured stay hidden.
 */
public final class OTPCUIProperty {

    public String backgroundColor;
    public String toggleActiveColor;
    public String toggleInactiveColor;
    /** "true" when a line break colour is configured. */
    public String hasLineBreakColor;
    public String lineBreakColor;
    public String consentText;
    /** "true"/"false". */
    public String sdkLevelOptOutShow;
    public boolean useRTL;
    public String regionAriaLabel;
    public TextProperty manageServicesProperty = TextProperty.hidden();
    public TextProperty headerTitleProperty = TextProperty.hidden();
    public TextProperty itemTitleProperty = TextProperty.hidden();
    /** Colour of the list links and the copy control. */
    public String itemTitleColor;
    public TextProperty alwaysActiveProperty = TextProperty.hidden();
    public TextProperty summaryTitleProperty = TextProperty.hidden();
    public TextProperty summaryDescriptionProperty = TextProperty.hidden();
    /** "true" when the consent id details are configured. */
    public String dsIdEnabled;
    public TextProperty dsIdTitleProperty = TextProperty.hidden();
    public TextProperty dsIdProperty = TextProperty.hidden();
    public TextProperty dsIdDescriptionProperty = TextProperty.hidden();
    public TextProperty timestampTitleProperty = TextProperty.hidden();
    public TextProperty timestampProperty = TextProperty.hidden();
    public TextProperty notYetConsentedProperty = TextProperty.hidden();
    public boolean showDividerBar;
    public CopyButtonProperty copyButtonProperty = new CopyButtonProperty();
    public LinkProperty vendorListLinkProperty = new LinkProperty();
    public LinkProperty sdkListLinkProperty = new LinkProperty();
    public LogoProperty logoProperty = new LogoProperty();
    public ConfirmMyChoiceProperty acceptAllProperty = new ConfirmMyChoiceProperty();
    public ConfirmMyChoiceProperty rejectAllProperty = new ConfirmMyChoiceProperty();
    public ConfirmMyChoiceProperty savePreferencesProperty = new ConfirmMyChoiceProperty();
    public CloseButtonProperty closeButtonProperty = new CloseButtonProperty();
    public UiPolicyLinkProperty policyLinkProperty = new UiPolicyLinkProperty();
    /** The "powered by" text: shown when the logo of the consent provider is to be shown. */
    public boolean isVisible;
    public TextProperty textProperty = new TextProperty();
}
