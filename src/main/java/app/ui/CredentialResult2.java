/*
 * Wraps a CredentialResult held by ResultHolder and exposes its credential directly.
 */
package app.ui;

import com.google.android.gms.auth.api.credentials.Credential;

public class CredentialResult2 extends ResultHolder<CredentialResult> {
    public CredentialResult2() {
    }

    public Credential getCredential() {
        return getResult().getCredential();
    }
}
