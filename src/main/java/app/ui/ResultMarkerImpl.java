/*
 * Stateless implementation of ResultMarker that adds no fields or methods.
 */
package app.ui;

final class ResultMarkerImpl implements ResultMarker {}
