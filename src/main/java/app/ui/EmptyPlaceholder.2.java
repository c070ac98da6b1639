package app.ui;

/**
 * Declares no members, so it holds no state and no behaviour.
 */
public final class EmptyPlaceholder {}
