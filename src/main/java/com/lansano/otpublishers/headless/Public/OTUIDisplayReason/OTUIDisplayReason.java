package com.lansano.otpublishers.headless.Public.OTUIDisplayReason;

/**
 * Why a consent screen was or was not shown.
 */
public final class OTUIDisplayReason {

    public final int code;
    public final String message;

    public OTUIDisplayReason(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
