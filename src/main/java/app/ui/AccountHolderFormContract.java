/*
 * Declares nothing beyond FormView; it only gives FormView a separate type name.
 */
package app.ui;

public interface AccountHolderFormContract extends FormView {
}
