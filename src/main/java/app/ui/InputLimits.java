package app.ui;

/**
 * Length limits for form input rows.
 */
public final class InputLimits {
    public static final int EMAIL_MAX_LENGTH = 254;
}
