/*
 * Declares a form-row view that shows loading, success, or an error code.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.ErrorCode;
import app.ui.FormRowsView;

public interface RenewalView extends FormRowsView {

    void setLoading(boolean loading);

    void showSuccess();

    void showError(ErrorCode errorCode);
}
