/*
 * Empty final class: no fields, constructors or methods are declared.
 */
package app.ui;

public final class AccountsValidator {
}
