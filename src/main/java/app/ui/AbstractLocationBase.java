/*
 * Adds nothing to LocationBase; it only marks the type abstract.
 */
package app.ui;

abstract class AbstractLocationBase extends LocationBase {
}
