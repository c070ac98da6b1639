/*
 * Mutable holder for fingerprint-related state: a crypto object, enabled and visible flags, an
 * attempt count and a message, each read and written through plain getters and setters.
 */
package app.ui;

import android.hardware.fingerprint.FingerprintManager;

public final class FingerprintState {

    private FingerprintManager.CryptoObject cryptoObject;
    /**
     * Boxed types with no initial values, so each of these getters returns null until its setter
     * runs; callers that unbox must check first.
     */
    private Boolean enabled;
    private Integer attempts;
    private CharSequence message;
    private Boolean visible;

    public final FingerprintManager.CryptoObject getCryptoObject() {
        return cryptoObject;
    }

    public final void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    public final void setEnabled(java.lang.Boolean enabled) {
        this.enabled = enabled;
    }

    public final java.lang.Boolean getEnabled() {
        return enabled;
    }

    public final java.lang.Integer getAttempts() {
        return attempts;
    }

    public final void setAttempts(java.lang.Integer attempts) {
        this.attempts = attempts;
    }

    public final void setMessage(java.lang.CharSequence message) {
        this.message = message;
    }

    public final java.lang.CharSequence getMessage() {
        return message;
    }

    public final java.lang.Boolean getVisible() {
        return visible;
    }

    public final void setVisible(java.lang.Boolean visible) {
        this.visible = visible;
    }

    public static final int SIZE = 8;
}
