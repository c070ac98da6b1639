package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the service registry of the Adobe Experience Platform Mobile SDK, which no registry
 * serves, under the name the app gave it: keeps the service providers the app registers.
 */
public final class ServiceRegistry {
    private static final ServiceRegistry INSTANCE = new ServiceRegistry();

    private final List<Object> providers = new ArrayList<>();

    private ServiceRegistry() {
    }

    public static ServiceRegistry getInstance() {
        return INSTANCE;
    }

    public synchronized void register(Object provider) {
        providers.add(provider);
    }
}
