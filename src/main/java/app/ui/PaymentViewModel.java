/*
 * Exposes whether multifactor authentication is enabled, as LiveData fetched once from
 * MultifactorManager when the view model is built. It also holds a processing flag that callers
 * set and read themselves.
 */
package app.ui;

import androidx.lifecycle.LiveData;

import javax.inject.Inject;

public class PaymentViewModel extends BaseViewModel {

    public static final int MAX_ATTEMPTS = 8;

    private final MultifactorManager manager;

    private final LiveData<FlowResult<Boolean>> result;

    private boolean processing;

    @Inject
    public PaymentViewModel(MultifactorManager manager) {
        this.manager = manager;
        // The LiveData is fetched once in the constructor, so every getResult call returns the
        // same instance.
        this.result = manager.mfaEnabled();
    }

    public LiveData<FlowResult<Boolean>> getResult() {
        return result;
    }

    public boolean isProcessing() {
        return processing;
    }

    public void setProcessing(boolean processing) {
        this.processing = processing;
    }

}
