/*
 * Builds typed UI property objects from UI control JSON, resolving each color through
 * ColorResolver from a light value, the uiMode given at construction and a dark value. Most
 * methods read fields with get*, so a missing key throws JSONException, while parsePolicyLink uses
 * opt* and turns missing fields into empty strings. Sections that may be absent (policy link,
 * optional text, confirm-my-choice) are checked with has first and come back as default objects
 * when missing. In the policy link case, visibility is also set to GONE. applyTextStyle fills an
 * existing TextProperty instead of creating one.
 */
package com.lansano.otpublishers.headless.cmp;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.lansano.otpublishers.headless.UI.Helper.TextAlignMapper;
import com.lansano.otpublishers.headless.UI.UIProperty.ColorResolver;
import com.lansano.otpublishers.headless.UI.UIProperty.ConfirmMyChoiceProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.TextProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UiBackButtonProperty;
import com.lansano.otpublishers.headless.UI.UIProperty.UiPolicyLinkProperty;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parses UI control JSON (colors, text, fonts, button visibility)
 * into typed {@link TextProperty}, {@link ConfirmMyChoiceProperty},
 * {@link UiBackButtonProperty}, and {@link UiPolicyLinkProperty} objects.
 */
public final class UiPropertyParser {

    public final ColorResolver colorResolver;
    /**
     * Fixed at construction and passed unchanged to every resolveColor call, so one parser
     * resolves colors for a single UI mode.
     */
    public final int uiMode;

    public UiPropertyParser(@NonNull Context context, int uiMode) {
        this.uiMode = uiMode;
        colorResolver = new ColorResolver();
    }

    /**
     * Text, color, colorDark and fontSize are all required. visible is forced to true whatever the
     * JSON says, and no alignment is set.
     */
    @NonNull
    public final TextProperty parseAlwaysActiveLabel(JSONObject data) throws JSONException {
        JSONObject alwaysActiveLabel = data.getJSONObject("alwaysActiveLabel");
        TextProperty alwaysActiveLabelProperty = new TextProperty();
        alwaysActiveLabelProperty.visible = "true";
        alwaysActiveLabelProperty.text = alwaysActiveLabel.getString("text");
        String alwaysActiveTextColor = colorResolver.resolveColor(
                alwaysActiveLabel.getString("color"),
                uiMode,
                alwaysActiveLabel.getString("colorDark")
        );
        alwaysActiveLabelProperty.textColor = alwaysActiveTextColor;
        alwaysActiveLabelProperty.fontProperty.fontSize = alwaysActiveLabel.getString("fontSize");
        return alwaysActiveLabelProperty;
    }

    /**
     * Parses a standard text property block into a {@link TextProperty} model.
     */
    @NonNull
    public final TextProperty parseTextProperty(JSONObject jsonObject) throws JSONException {
        // Sets only color, alignment and font size, so text and visibility stay at the
        // TextProperty defaults.
        TextProperty textProperty = new TextProperty();
        @NonNull String textColor = colorResolver.resolveColor(
                jsonObject.getString("textColor"),
                uiMode,
                jsonObject.getString("textColorDark")
        );
        textProperty.textColor = textColor;
        textProperty.textAlign = TextAlignMapper.parse(jsonObject.getString("textAlign"));
        textProperty.fontProperty.fontSize = jsonObject.getString("fontSize");
        return textProperty;
    }

    /**
     * Parses policy link property from JSON into a {@link UiPolicyLinkProperty} model.
     */
    @NonNull
    public final UiPolicyLinkProperty parsePolicyLink(@NonNull JSONObject policyLinkRoot)
            throws JSONException {
        UiPolicyLinkProperty policyLink = new UiPolicyLinkProperty();
        // When policyLink is absent, both the link and its text are marked GONE and no other field
        // is filled.
        if (policyLinkRoot.has("policyLink")) {
            JSONObject policyLinkData = policyLinkRoot.getJSONObject("policyLink");
            policyLink.visible = "true";
            policyLink.visibility = View.VISIBLE;
            policyLink.url = policyLinkData.optString("url");
            policyLink.linkVoiceOverText = policyLinkData.optString("linkVoiceOverText");

            TextProperty linkText = new TextProperty();
            linkText.text = policyLinkData.optString("text");
            @NonNull String textColor = colorResolver.resolveColor(
                    policyLinkData.optString("textColor"),
                    uiMode,
                    policyLinkData.optString("textColorDark")
            );
            linkText.textColor = textColor;
            linkText.textAlign = TextAlignMapper.parse(policyLinkData.optString("textAlign"));
            linkText.fontProperty.fontSize = policyLinkData.optString("fontSize");
            // Replaces the default text property, so the GONE text visibility from the other
            // branch never applies here.
            policyLink.textProperty = linkText;
        } else {
            policyLink.visibility = View.GONE;
            policyLink.textProperty.visibility = View.GONE;
        }
        return policyLink;
    }

    /**
     * Parses back-button property (color + voiceover)
     */
    @NonNull
    public final UiBackButtonProperty parseBackButton(JSONObject jsonObject) throws JSONException {
        UiBackButtonProperty backButtonProperty = new UiBackButtonProperty();
        // color and colorDark are required, while the voice-over text is optional and becomes an
        // empty string when missing.
        @NonNull String textColor = colorResolver.resolveColor(
                jsonObject.getString("color"),
                uiMode,
                jsonObject.getString("colorDark")
        );
        backButtonProperty.color = textColor;
        backButtonProperty.voiceOverText = jsonObject.optString("backBtnVoiceOverText");
        return backButtonProperty;
    }

    /**
     * visible records only whether the key exists, as the string true or false. When the key
     * exists, text, fontSize, both text colors and textAlign are all required.
     */
    @NonNull
    public final TextProperty parseOptionalText(JSONObject jsonRoot, String key) throws JSONException {
        TextProperty textProperty = new TextProperty();
        final boolean hasKey = jsonRoot.has(key);
        textProperty.visible = String.valueOf(hasKey);
        if (hasKey) {
            final JSONObject keyJson = jsonRoot.getJSONObject(key);
            textProperty.visibility = View.VISIBLE;
            textProperty.text = keyJson.getString("text");
            textProperty.fontProperty.fontSize = keyJson.getString("fontSize");
            @NonNull String titleTextColor = colorResolver.resolveColor(
                    keyJson.getString("textColor"),
                    uiMode,
                    keyJson.getString("textColorDark")
            );
            textProperty.textColor = titleTextColor;
            textProperty.textAlign = TextAlignMapper.parse(keyJson.getString("textAlign"));
        }
        return textProperty;
    }

    @NonNull
    public final ConfirmMyChoiceProperty parseConfirmMyChoice(JSONObject data, String key) throws JSONException {
        ConfirmMyChoiceProperty confirmMyChoiceProperty = new ConfirmMyChoiceProperty();
        boolean hasKey = data.has(key);
        if (hasKey) {
            JSONObject confirmData = data.getJSONObject(key);

            confirmMyChoiceProperty.visibility = View.VISIBLE;
            confirmMyChoiceProperty.visible = "true";

            // When positionAfterPurpose is present and non-zero, it overrides
            // positionBeforePurpose and is offset by 10. Example: before 2 and after 3 give
            // position 13; before 2 and after 0 keep 2; with neither key, the default position is
            // left.
            if (confirmData.has("positionBeforePurpose"))
                confirmMyChoiceProperty.position = confirmData.getInt("positionBeforePurpose");
            if (confirmData.has("positionAfterPurpose")) {
                int position = confirmData.getInt("positionAfterPurpose");
                if (position != 0) {
                    position += 10;
                    confirmMyChoiceProperty.position = position;
                }
            }

            // Once the key is present, text, both color pairs, borderRadius and fontSize are
            // required.
            confirmMyChoiceProperty.text = confirmData.getString("text");
            @NonNull String backgroundColor = colorResolver.resolveColor(
                    confirmData.getString("color"),
                    uiMode,
                    confirmData.getString("colorDark")
            );
            confirmMyChoiceProperty.backgroundColor = backgroundColor;
            @NonNull String textColor = colorResolver.resolveColor(
                    confirmData.getString("textColor"),
                    uiMode,
                    confirmData.getString("textColorDark")
            );
            // The textColor pair is resolved and stored as borderColor, and this method sets no
            // separate text color.
            confirmMyChoiceProperty.borderColor = textColor;
            final String borderRadius = confirmData.getString("borderRadius");
            confirmMyChoiceProperty.borderRadius = borderRadius;
            confirmMyChoiceProperty.fontProperty.fontSize = confirmData.getString("fontSize");
        }
        return confirmMyChoiceProperty;
    }

    // Helper functions
    public final void applyTextStyle(TextProperty prop, JSONObject node) throws JSONException {
        // Mutates prop in place. show is optional and becomes the string false when missing, while
        // the color pair, textAlign and fontSize are required.
        @NonNull String textColor = colorResolver.resolveColor(
                node.getString("textColor"),
                uiMode,
                node.getString("textColorDark")
        );
        prop.textColor = textColor;
        prop.visible = String.valueOf(node.optBoolean("show"));
        prop.textAlign = TextAlignMapper.parse(node.getString("textAlign"));
        prop.fontProperty.fontSize = node.getString("fontSize");
    }
}
