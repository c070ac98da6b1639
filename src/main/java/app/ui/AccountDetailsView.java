/*
 * Contract for the account details view; it adds no methods beyond its parent.
 */
package app.ui;

public interface AccountDetailsView extends PresenterContracts.ViewPresenterHost {
}
