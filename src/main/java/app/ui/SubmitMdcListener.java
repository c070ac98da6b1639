/*
 * Reports the SubmitMdcResponse of a submission or a displayable error.
 */
package app.ui;

import ca.teldelor.MobileBanking.models.api.SubmitMdcResponse;

public interface SubmitMdcListener {
    void onError(DisplayableError displayableError);

    void onSubmitted(SubmitMdcResponse submitMdcResponse);
}
