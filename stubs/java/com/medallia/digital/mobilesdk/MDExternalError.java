package com.medallia.digital.mobilesdk;

/**
 * Stand-in for the Medallia Digital SDK, which no registry serves:
 * why a call failed.
 */
public class MDExternalError {
    private final int errorCode;
    private final String message;

    MDExternalError(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getMessage() {
        return message;
    }
}
