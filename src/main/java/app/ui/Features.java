/*
 * Declares the single CLIENT_TELEMETRY feature at version 1 and exposes it through the one-element
 * FEATURES array.
 */
package app.ui;

import com.google.android.gms.common.Feature;

public final class Features {
    public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] FEATURES = new Feature[]{CLIENT_TELEMETRY};
}
