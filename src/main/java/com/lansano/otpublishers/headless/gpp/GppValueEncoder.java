package com.lansano.otpublishers.headless.gpp;

import android.content.Context;

import com.lansano.otpublishers.headless.Internal.StringUtils;
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK;

import java.util.Map;

/**
 * Field values of the GPP US sections, from the user's consent to the purpose (group id) the GPP
 * data names for each field. Notice: 1 given, 0 not applicable. Opt-out: 1 opted out (consent
 * denied), 2 not opted out (consent given), 0 not applicable. Flags: 1 yes, 2 no.
 */
public final class GppValueEncoder {

    public final OTPublishersHeadlessSDK sdk;

    public GppValueEncoder(Context context) {
        sdk = new OTPublishersHeadlessSDK(context);
    }

    /** A notice was given when the field names a purpose the user can consent to. */
    public boolean hasNotice(String groupId) {
        return !StringUtils.isNullOrEmpty(groupId) && sdk.getConsentStatusForGroupId(groupId) != -1;
    }

    public boolean isSet(String groupId) {
        return hasNotice(groupId);
    }

    public boolean isEnabled(String groupId) {
        return hasNotice(groupId);
    }

    public int getOptOutValue(String groupId) {
        if (StringUtils.isNullOrEmpty(groupId)) {
            return 0;
        }
        int status = sdk.getConsentStatusForGroupId(groupId);
        return status == 0 ? 1 : status == 1 ? 2 : 0;
    }

    public int toFlag(String groupId) {
        return getOptOutValue(groupId);
    }

    public int encodeConsent(String groupId) {
        return getOptOutValue(groupId);
    }

    public static int toFieldValue(boolean value) {
        return value ? 1 : 2;
    }

    public static int toBit(boolean value) {
        return toFieldValue(value);
    }

    public static int encodeFlag(boolean value) {
        return toFieldValue(value);
    }

    /**
     * The values of the keys, in the keys' order, as 2-bit fields; keys without a value are left out.
     */
    public static StringBuilder concatSections(Map<String, Integer> values, String[] keys) {
        StringBuilder bits = new StringBuilder();
        for (String key : keys) {
            Integer value = values.get(key);
            if (value != null) {
                bits.append(BinaryStringUtil.toPaddedBinary(value, 2));
            }
        }
        return bits;
    }

    public static StringBuilder buildBinaryString(Map<String, Integer> values, String[] keys) {
        return concatSections(values, keys);
    }

    /** As concatSections, for values kept as decimal text. */
    public static StringBuilder joinValues(Map<String, String> values, String[] keys) {
        StringBuilder bits = new StringBuilder();
        for (String key : keys) {
            String value = values.get(key);
            if (!StringUtils.isNullOrEmpty(value)) {
                bits.append(BinaryStringUtil.toPaddedBinary(Integer.parseInt(value), 2));
            }
        }
        return bits;
    }
}
