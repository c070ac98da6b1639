package org.forgerock.android.auth.callback;

/**
 * Stand-in for the ForgeRock Android SDK, which no registry serves:
 * the ways a device binding can be confirmed, as the app's binding-method factory names them.
 */
public enum DeviceBindingAuthenticationType {
    BIOMETRIC_ONLY,
    APPLICATION_PIN,
    BIOMETRIC_ALLOW_FALLBACK,
    NONE
}
