/*
 * Non-instantiable factory for sign-in and password-saving clients, each built from a non-null
 * Activity or Context and fresh default options.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.common.internal.Preconditions;

public final class IdentityClients {
    private IdentityClients() {
    }

    public static SignInApi getSignInClient(Activity activity) {
        // checkNotNull throws NullPointerException on a null argument before any client is built.
        return new SignInClient2(Preconditions.checkNotNull(activity), SessionId2.builder().build());
    }

    public static SignInApi getSignInClient(Context context) {
        return new SignInClient2(Preconditions.checkNotNull(context), SessionId2.builder().build());
    }

    public static SavePasswordApi getSavePasswordClient(Activity activity) {
        // SessionId.builder().build(), with no setter called, gives a SessionId whose session id
        // is null.
        return new CredentialSavingClient(Preconditions.checkNotNull(activity), SessionId.builder().build());
    }

    public static SavePasswordApi getSavePasswordClient(Context context) {
        return new CredentialSavingClient(Preconditions.checkNotNull(context), SessionId.builder().build());
    }
}
