package app.ui;

/**
 * Marker annotation (DataScope, NetScope and FlexLayoutMarker carry it).
 */
public @interface Beta {}
