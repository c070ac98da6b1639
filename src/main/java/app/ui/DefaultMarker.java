package app.ui;

/**
 * This class has no state and does not override equals, so instances compare only by identity.
 */
public final class DefaultMarker
implements Marker {
}
