package app.ui;

/**
 * Adds no members of its own; everything comes from EmptyMarker4.
 */
public interface ExtendedComponent extends EmptyMarker4 {}
