/*
 * Declares no members; implementers gain only the type itself.
 */
package app.ui;

interface EmptyMarker4 {
}
