package app.ui;

/**
 * Marker annotation.
 */
@Beta
public @interface FlexLayoutMarker {}
