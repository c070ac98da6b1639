/*
 * Empty final class; NoopCloseable.get accepts one but ignores it.
 */
package app.ui;

public final class CloseToken {
}
