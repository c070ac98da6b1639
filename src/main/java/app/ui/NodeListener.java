/*
 * Biometric prompt callbacks that each receive the activity; all three are empty by default, so
 * subclasses override only what they need.
 */
package app.ui;

import androidx.biometric.BiometricPrompt;
import androidx.fragment.app.FragmentActivity;

public abstract class NodeListener {
    public void onSuccess(FragmentActivity act, BiometricPrompt.AuthenticationResult result) {
    }

    public void onError(FragmentActivity act, int errorCode, CharSequence errString) {
    }

    public void onFailed(FragmentActivity act) {
    }
}
