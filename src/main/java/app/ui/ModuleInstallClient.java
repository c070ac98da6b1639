package app.ui;

import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.google.android.gms.tasks.Task;

/** API to check for and install optional modules. */
public interface ModuleInstallClient extends ApiOwner<Api.ApiOptionsHolder.ApiOptions> {

  /** Unregisters a listener of module install status updates (the library's unregisterListener). */
  @ResultIgnorabilityUnspecified
  Task<Boolean> unregisterListener(ModuleInstallStatusListener listener);

  /** Checks whether the modules of the given providers are available. */
  Task<ModuleAvailabilityResponse> checkAvailability(FeatureProvider... scanners);

  /** Requests installation of the modules in the request. */
  @ResultIgnorabilityUnspecified
  Task<ModuleInstallResponse> installModules(ModuleInstallRequest request);

  /**
   * Takes the providers whose modules are affected. The task carries no result value, only
   * completion or failure.
   */
  Task<Void> deferInstall(FeatureProvider... apis);

  /**
   * Takes the same kind of providers as deferInstall. The task likewise carries no result value.
   */
  Task<Void> deferUninstall(FeatureProvider... apis);

  /** Returns an intent response for installing the modules of the given providers. */
  Task<ModuleInstallIntentResponse> getInstallIntent(FeatureProvider... apis);
}
