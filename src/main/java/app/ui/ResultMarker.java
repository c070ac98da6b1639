/*
 * Empty interface that declares no methods and serves as a type marker.
 */
package app.ui;

public interface ResultMarker {}
