package app.ui;

/**
 * Empty class with no fields or methods, used only as a type.
 */
public class Marker2 {
}
