/*
 * View contract for fingerprint screens, to which presenters push form rows through showRows.
 */
package app.ui;

public interface FingerprintView extends PresenterContracts.ViewPresenterHost {
  void showRows(FormRowList rows);
}
