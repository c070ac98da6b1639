/*
 * Empty final class; EmptyConstantState takes it as a constructor argument that it ignores.
 */
package app.ui;

public final class UtilsHolder {
}
