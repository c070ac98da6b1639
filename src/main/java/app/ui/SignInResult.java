/*
 * Pairs a GoogleSignInAccount with the Status of a sign-in call. Success is read from the status,
 * and the account is returned exactly as it was passed in.
 */
package app.ui;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.Result;

public class SignInResult implements Result {
    private GoogleSignInAccount account;
    private Status status;

    @Override
    public Status getStatus() {
        return this.status;
    }

    public SignInResult(GoogleSignInAccount googleSignInAccount, Status status) {
        this.account = googleSignInAccount;
        this.status = status;
    }

    public GoogleSignInAccount getSignInAccount() {
        return this.account;
    }

    public boolean isSuccess() {
        // A SignInResult built with a null status throws NullPointerException here.
        return this.status.isSuccess();
    }
}
