/*
 * Holds a name, an action string and an enabled flag in final fields, read through package-private
 * getters.
 */
package app.ui;

public final class ServiceConfig {
    private final String name;
    private final String action;
    private final boolean enabled;

    final boolean isEnabled() {
        return this.enabled;
    }

    final String getAction() {
        return this.action;
    }

    final String getName() {
        return this.name;
    }

    /**
     * name, action and enabled are stored as given, null strings included.
     */
    public ServiceConfig(
            String name,
            String action,
            boolean exists,
            int number,
            boolean enabled
    ) {
        this.name = name;
        this.action = action;
        this.enabled = enabled;
    }
}
