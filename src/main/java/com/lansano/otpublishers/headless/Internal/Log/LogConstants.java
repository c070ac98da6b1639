package com.lansano.otpublishers.headless.Internal.Log;

public final class LogConstants {

    public static final int INVALID_VALUE = -1;

    // We need private constructor with exception purposefully as we do not want to create instances of this class
    @SuppressWarnings("java:S1118")
    private LogConstants() {
        // Thrown so even reflective instantiation fails; this class only holds constants.
        throw new IllegalStateException("Utility class");
    }
}
