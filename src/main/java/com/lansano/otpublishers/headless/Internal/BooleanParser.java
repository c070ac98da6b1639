/*
 * Converts a string to a boolean, defaulting to false.
 */
package com.lansano.otpublishers.headless.Internal;

public final class BooleanParser {

    public static boolean parseBoolean(String valueStr) {
        if (StringUtils.isNullOrEmpty(valueStr))
            return false;
        // Only "true" in any letter case, such as "TRUE", yields true.
        return "true".equalsIgnoreCase(valueStr);
    }

}
