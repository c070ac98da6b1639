package app.ui;

/**
 * On/off flag that can be read only. The no-argument constructor makes it enabled.
 */
public class FeatureFlag {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public FeatureFlag(boolean enabled) {
        this.enabled = enabled;
    }

    public FeatureFlag() {
        this.enabled = true;
    }
}
