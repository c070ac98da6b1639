/*
 * Holds no members. ApiKey's constructor accepts an instance as its third parameter.
 */
package app.ui;

public final class PlaceholderHolder {
}
