/*
 * An annotation type with no elements, retained at class level.
 */
package app.ui;

public @interface MarkerAnnotation {
}
