package com.lansano.otpublishers.headless.gpp;

import java.util.Map;

/**
 * Lays out a GPP section: the binary fields of the keys, in the keys' order.
 */
public final class GppFieldSelector {

    public static String joinFields(Map<String, String> fields, String[] keys) {
        StringBuilder bits = new StringBuilder();
        for (String key : keys) {
            String field = fields.get(key);
            if (field != null) {
                bits.append(field);
            }
        }
        return bits.toString();
    }

    public static String select(Map<String, String> fields, String[] keys) {
        return joinFields(fields, keys);
    }

    public static String selectFields(Map<String, String> fields, String[] keys) {
        return joinFields(fields, keys);
    }
}
