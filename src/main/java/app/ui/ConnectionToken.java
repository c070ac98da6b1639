/*
 * Empty type with no members; the only value passed for it is null.
 */
package app.ui;

public final class ConnectionToken {
}
