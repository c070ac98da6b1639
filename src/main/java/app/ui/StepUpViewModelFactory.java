/*
 * Dagger factory for StepUpViewModel. It keeps a provider for StepUpRepository, and on every get
 * or build it fetches a repository and creates a new view model. The static create and
 * createViewModel methods build the factory, or the view model, from given arguments.
 */
package app.ui;

import ca.teldelor.MobileBanking.multifactorauthentication.repository.StepUpRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class StepUpViewModelFactory implements Factory {
    private final Provider<StepUpRepository> repositoryProvider;

    public static StepUpViewModelFactory create(Provider<StepUpRepository> repositoryProvider) {
        return new StepUpViewModelFactory(repositoryProvider);
    }

    public static StepUpViewModel createViewModel(StepUpRepository repository) {
        return new StepUpViewModel(repository);
    }

    @Override
    public Object get() {
        return this.build();
    }

    public StepUpViewModelFactory(Provider<StepUpRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public StepUpViewModel build() {
        return new StepUpViewModel(this.repositoryProvider.get());
    }
}
