/*
 * Holds integer map-type codes; the private constructor blocks instantiation.
 */
package app.ui;

/**
 * Map type constants.
 */
public final class MapTypes {

	public static final int MAP_TYPE_NONE = 0;

	public static final int MAP_TYPE_NORMAL = 1;

	public static final int MAP_TYPE_SATELLITE = 2;

	private MapTypes() {
	}
}
