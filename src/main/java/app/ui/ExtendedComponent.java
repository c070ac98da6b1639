package app.ui;

/**
 * Adds no members of its own; everything comes from Marker4.
 */
public interface ExtendedComponent extends Marker4 {}
