package app.ui;

/**
 * Stand-in for the request-interceptor type of the sign-in SDK (ForgeRock), which no registry
 * serves, under the name the app gave it: what the app registers with {@link ModuleLoader}.
 */
public interface SdkModule {
}
