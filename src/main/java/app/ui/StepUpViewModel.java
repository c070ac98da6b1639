/*
 * View model that hands a submitted step-up code to the injected StepUpRepository through
 * setState. The repository and each code must be non-null, or a null check throws.
 */
package app.ui;

import ca.teldelor.MobileBanking.multifactorauthentication.repository.StepUpRepository;
import kotlin.jvm.internal.Intrinsics;

import javax.inject.Inject;

public final class StepUpViewModel extends BaseViewModel {
    public static final int STABLE = 8;
    private final StepUpRepository repository;

    @Inject
    public StepUpViewModel(StepUpRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "");
        this.repository = repository;
    }

    /**
     * The code is passed on as it is; its format is not checked here.
     */
    public final void submit(String code) {
        Intrinsics.checkNotNullParameter(code, "");
        this.repository.setState(code);
    }
}
