/*
 * Declares no fields or methods; the class is an empty final type.
 */
package app.ui;

public final class ModuleInstallConstants {
}
