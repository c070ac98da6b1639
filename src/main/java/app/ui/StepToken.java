/*
 * Empty type with no members; ConnectionStep passes null for it.
 */
package app.ui;

public final class StepToken {
}
