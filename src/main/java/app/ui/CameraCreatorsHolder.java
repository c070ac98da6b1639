/*
 * Declares an empty public final class; it has no members.
 */
package app.ui;

public final class CameraCreatorsHolder {
}
