package app.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * How a device binding is confirmed on this device, as DeviceBindingMethodFactory picks it for the
 * journey's authentication type: biometrics only, an application PIN, biometrics with the device
 * credential as fallback, or nothing. The binding itself is done by the sign-in SDK.
 */
public abstract class BindingMethod {
}

final class BiometricBindingMethod extends BindingMethod {
}

final class PinBindingMethod extends BindingMethod {
    /** The prompt shown when the PIN is asked for; none given means the SDK's own. */
    final String prompt;

    PinBindingMethod(String prompt, int defaults, DefaultConstructorMarker marker) {
        this.prompt = (defaults & 1) != 0 ? null : prompt;
    }
}

final class BiometricFallbackMethod extends BindingMethod {
}

final class DefaultBindingMethod extends BindingMethod {
}
