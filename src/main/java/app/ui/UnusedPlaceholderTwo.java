package app.ui;

/**
 * Empty placeholder class.
 */
public final class UnusedPlaceholderTwo {}
