/*
 * Chooses a BindingMethod implementation for a device-binding authentication type. The null check
 * runs first and throws before the switch would dereference a null type.
 */
package app.ui;

import kotlin.jvm.internal.Intrinsics;

import org.forgerock.android.auth.callback.DeviceBindingAuthenticationType;

public final class DeviceBindingMethodFactory {
    public static final BindingMethod create(DeviceBindingAuthenticationType deviceBindingAuthenticationType) {
        Intrinsics.checkNotNullParameter(deviceBindingAuthenticationType, "");
        switch (deviceBindingAuthenticationType) {
            case BIOMETRIC_ONLY:
                return new BiometricBindingMethod();
            case APPLICATION_PIN:
                return new PinBindingMethod(null, 1, null);
            case BIOMETRIC_ALLOW_FALLBACK:
                return new BiometricFallbackMethod();
            // Any constant not matched above lands here, including values added to the enum later.
            // Each call returns a new instance, never a cached one.
            default:
                return new DefaultBindingMethod();
        }
    }
}
