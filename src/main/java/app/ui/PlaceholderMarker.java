/*
 * Declares an empty public class that carries no state or behavior.
 */
package app.ui;

public class PlaceholderMarker {}
