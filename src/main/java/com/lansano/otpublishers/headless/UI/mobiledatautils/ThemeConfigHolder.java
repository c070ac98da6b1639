package com.lansano.otpublishers.headless.UI.mobiledatautils;

import android.app.Application;

import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.UI.UIProperty.ConfirmMyChoiceProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.ConsentButtonProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.SearchBarProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UIPropertyHolder;

import org.json.JSONObject;

/**
 * The vendor list's look while it is built: the app's properties, completed from the preference
 * centre data where they are empty.
 */
public final class ThemeConfigHolder {
    public Application application;
    public JSONObject preferenceCenterData;
    public UIPropertyHolder uiPropertyHolder = new UIPropertyHolder();
    public ConsentButtonProperty consentButtonProperty = new ConsentButtonProperty();
    public TextProperty vendorsListTextProperty = TextProperty.hidden();
    public TextProperty allowAllTextProperty = TextProperty.hidden();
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
    public String consentText;

    /** Gives the header button a title property when the app's properties have none. */
    public void createDefaults() {
        if (consentButtonProperty == null) {
            consentButtonProperty = new ConsentButtonProperty();
        }
        if (consentButtonProperty.textProperty == null) {
            consentButtonProperty.textProperty = new TextProperty();
        }
    }

    /** The given colour, or the data's colour under key when it is empty. */
    public static String resolveColor(String color, String key, JSONObject preferenceCenterData) {
        return StringUtils.isNullOrEmpty(color) && preferenceCenterData != null ? preferenceCenterData.optString(key) : color;
    }

    /** A copy of the property (a new one when null) whose empty text is the data's text under key. */
    public static TextProperty buildTextProperty(JSONObject preferenceCenterData, TextProperty property, String key, boolean hidden) {
        TextProperty built = new TextProperty();
        if (property != null) {
            built.text = property.text;
            built.textColor = property.textColor;
            built.textAlign = property.textAlign;
            built.fontProperty = property.fontProperty;
        }
        if (StringUtils.isNullOrEmpty(built.text) && preferenceCenterData != null) {
            built.text = preferenceCenterData.optString(key);
        }
        if (hidden) {
            built.visibility = android.view.View.GONE;
        }
        return built;
    }

    public static SearchBarProperty buildSectionProperty(SearchBarProperty property, String backgroundColor) {
        return property != null ? property : new SearchBarProperty();
    }

    public ConfirmMyChoiceProperty buildListItemProperty(ConfirmMyChoiceProperty property) {
        return property != null ? property : new ConfirmMyChoiceProperty();
    }
}
