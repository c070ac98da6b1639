package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the sign-in SDK's (ForgeRock) registry of request interceptors, under the name the
 * app gave it: the app registers its interceptors; the SDK stand-in (FRSession) passes each of its
 * requests through them, in the order registered, before sending it.
 */
public final class ModuleLoader {
    private static final ModuleLoader INSTANCE = new ModuleLoader();

    private volatile List<SdkModule> modules = new ArrayList<>();

    private ModuleLoader() {
    }

    public static ModuleLoader getInstance() {
        return INSTANCE;
    }

    /** Replaces the registered interceptors. */
    public void register(SdkModule... interceptors) {
        modules = new ArrayList<>(Arrays.asList(interceptors));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public Request intercept(Request request, Step step) {
        for (SdkModule module : modules) {
            if (module instanceof Interceptor) {
                request = ((Interceptor) module).process(request, step);
            }
        }
        return request;
    }
}
