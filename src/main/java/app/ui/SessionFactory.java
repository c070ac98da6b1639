package app.ui;

import dagger.internal.Factory;

/**
 * Factory that creates {@link DefaultFeatureFlags} instances.
 */
public final class SessionFactory implements Factory {

    private static final SessionFactory INSTANCE = new SessionFactory();

    @Override
    public Object get() {
        return createFeatureFlags();
    }

    /**
     * @return New instance of DefaultFeatureFlags
     */
    public DefaultFeatureFlags createFeatureFlags() {
        return new DefaultFeatureFlags();
    }

    /**
     * @return Shared SessionFactory instance
     */
    public static SessionFactory getInstance() {
        return INSTANCE;
    }

    /**
     * @return New instance of DefaultFeatureFlags
     */
    public static DefaultFeatureFlags newFeatureFlags() {
        return getInstance().createFeatureFlags();
    }
}
