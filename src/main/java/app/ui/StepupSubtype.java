/*
 * Adds no members to StepupBase; it only names a subtype.
 */
package app.ui;

public interface StepupSubtype extends StepupBase {
}
