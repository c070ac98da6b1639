/*
 * Supplies LiveChatViewModel instances to Dagger. It keeps one Provider for each view-model
 * dependency, and get() reads each provider once, in constructor order, then hands the values to
 * newInstance, which calls the LiveChatViewModel constructor. Every get() builds a new view model,
 * so nothing is shared between calls here. create is a static equivalent of the constructor, and
 * newInstance builds a view model from values a caller already holds.
 */
package app.ui;

import com.salesforce.android.smi.core.CoreClient;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ClientSessionFactory implements Factory<LiveChatViewModel> {
  private final Provider<CoreClient> clientProvider;

  private final Provider<SurveyRepository> surveyRepositoryProvider;

  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<AuthenticationRepository> authRepositoryProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  public ClientSessionFactory(Provider<CoreClient> clientProvider,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    this.clientProvider = clientProvider;
    this.surveyRepositoryProvider = surveyRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.authRepositoryProvider = authRepositoryProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public LiveChatViewModel get() {
    // The providers are read on every call, not at construction, so each view model gets whatever
    // the bindings return at the time get() runs. The argument order must match the parameter
    // order of newInstance.
    return newInstance(clientProvider.get(), surveyRepositoryProvider.get(), profileRepositoryProvider.get(), authRepositoryProvider.get(), featureFlagsProvider.get());
  }

  public static ClientSessionFactory create(Provider<CoreClient> clientProvider,
      Provider<SurveyRepository> surveyRepositoryProvider,
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<AuthenticationRepository> authRepositoryProvider,
      Provider<FeatureFlags> featureFlagsProvider) {
    return new ClientSessionFactory(clientProvider, surveyRepositoryProvider, profileRepositoryProvider, authRepositoryProvider, featureFlagsProvider);
  }

  public static LiveChatViewModel newInstance(CoreClient client, SurveyRepository surveyRepository,
      ProfileRepository profileRepository, AuthenticationRepository authRepository,
      FeatureFlags featureFlags) {
    return new LiveChatViewModel(client, surveyRepository, profileRepository, authRepository, featureFlags);
  }
}
