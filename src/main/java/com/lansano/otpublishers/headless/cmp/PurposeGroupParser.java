/*
 * Maps one purpose group JSON object onto PurposeData flags, reading every field with opt* so that
 * a missing key gives a default instead of an exception.
 */
package com.lansano.otpublishers.headless.cmp;

import androidx.annotation.NonNull;

import com.lansano.otpublishers.headless.Internal.JsonUtils;
import com.lansano.otpublishers.headless.cmp.ui.datamodels.PurposeData;

import org.json.JSONObject;

/**
 * Parser for converting purpose group JSON into {@link PurposeData}.
 */
public final class PurposeGroupParser {

    @NonNull
    @SuppressWarnings("TypeMayBeWeakened")
    public static final PurposeData parse(@NonNull JSONObject purposeJson) {
        // Only a consentToggleStatus of exactly 2 counts as on; a missing key reads as 0 and gives
        // false.
        final boolean value = purposeJson.optInt("consentToggleStatus") == 2;
        final boolean isBulletListAvailable = purposeJson.optBoolean("isIabPurpose");
        final String descriptionLegal = purposeJson.optString("descriptionLegal", "");
        final String descriptionType = !descriptionLegal.isEmpty() ? "legal" : "user_friendly";
        final String groupId = purposeJson.optString("groupId");
        final boolean hasChildren = JsonUtils.hasItems(purposeJson.optJSONArray("children"));
        // A missing status reads as 0, which still shows the toggle, and only negative values such
        // as -1 hide it. The same rule applies to legIntStatus on the next line.
        final boolean isButtonVisible = purposeJson.optInt("consentToggleStatus") > -1;
        final boolean isLegIntToggleAvailable = purposeJson.optInt("legIntStatus") > -1;
        final boolean showSdkListLink = purposeJson.optBoolean("showSDKListLink");
        final String purposeId = purposeJson.optString("purposeId");
        final String pageHeaderText = purposeJson.optString("type");
        final boolean hasIllustrations = JsonUtils.hasItems(purposeJson.optJSONArray("iabIllustrations"));
        // The children and illustrations flags are passed negated, so each is true when hasItems
        // reports no entries.
        return new PurposeData(value, descriptionType, isLegIntToggleAvailable, isButtonVisible, !hasChildren, isBulletListAvailable, groupId, showSdkListLink,
                purposeId, pageHeaderText, !hasIllustrations);
    }
}
