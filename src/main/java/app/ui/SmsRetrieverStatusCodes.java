/*
 * Adds three SMS retriever status codes to the common set and turns codes into readable names.
 */
package app.ui;

import com.google.android.gms.common.api.CommonStatusCodes;

public final class SmsRetrieverStatusCodes extends CommonStatusCodes {
    public static final int USER_PERMISSION_REQUIRED = 36502;
    public static final int API_NOT_AVAILABLE = 36501;
    public static final int PLATFORM_NOT_SUPPORTED = 36500;

    public static String toStatusString(int statusCode) {
        switch (statusCode) {
            case PLATFORM_NOT_SUPPORTED:
                return "PLATFORM_NOT_SUPPORTED";
            case API_NOT_AVAILABLE:
                return "API_NOT_AVAILABLE";
            case USER_PERMISSION_REQUIRED:
                return "USER_PERMISSION_REQUIRED";
            default:
                // For example, toStatusString(36501) returns "API_NOT_AVAILABLE", while any other
                // value is named by CommonStatusCodes.getStatusCodeString.
                return CommonStatusCodes.getStatusCodeString(statusCode);
        }
    }

    /**
     * The private constructor means the class is only a holder of constants and the static lookup.
     */
    private SmsRetrieverStatusCodes() {}
}
