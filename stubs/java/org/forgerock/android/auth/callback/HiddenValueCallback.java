package org.forgerock.android.auth.callback;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * a value the app fills in without asking the user (the device fingerprint).
 */
public class HiddenValueCallback extends Callback {
    private String value;

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
