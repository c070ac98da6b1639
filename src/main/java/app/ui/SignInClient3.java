/*
 * Runs sign-in through one of several paths chosen by a cached availability check. resolveState
 * keeps its first result in a static field shared by all instances. createSignInIntent uses that
 * state to pick an intent builder. signIn, signOut and revokeAccess pass SignInApiHelper a flag
 * that is true only in the FALLBACK state. The pending results are turned into Tasks, and
 * RESULT_MAPPER turns sign-in results into accounts.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.Result;

public class SignInClient3 extends ApiClientBase<GoogleSignInOptions> {
    private static final SignInResultMapper RESULT_MAPPER = new SignInResultMapper();
    /**
     * Stays UNINITIALIZED until resolveState stores the outcome of the first availability check.
     */
    private static int sCurrentState = ResolutionState.UNINITIALIZED;

    /**
     * Integer codes for the resolution outcome. values() returns a copy, so callers cannot change
     * the internal array.
     */
    static final class ResolutionState {
        public static final int AVAILABLE = 4;
        public static final int FALLBACK = 3;
        public static final int UNAVAILABLE = 2;
        public static final int UNINITIALIZED = 1;
        private static final int[] VALUES = new int[]{UNINITIALIZED, UNAVAILABLE, FALLBACK, AVAILABLE};

        public static int[] values() {
            return (int[]) VALUES.clone();
        }
    }

    /**
     * Extracts the account from a SignInResult for the Task returned by signIn. Any other Result
     * type makes the cast throw ClassCastException.
     */
    static final class SignInResultMapper implements Auth2.ResultMapper {
        private SignInResultMapper() {
        }

        @Override
        public final Object map(Result result) {
            return ((SignInResult) result).getSignInAccount();
        }
    }

    // Determines once which sign-in implementation can be used.
    private final int resolveState() {
        int i;
        synchronized (this) {
            if (sCurrentState == ResolutionState.UNINITIALIZED) {
                Context context = getApplicationContext();
                AvailabilityChecker checker = AvailabilityChecker.getInstance();
                // Status code 0 selects AVAILABLE. Any other code is examined on the next line.
                int statusCode = checker.checkAvailability(context, 12451000);
                if (statusCode == 0) {
                    sCurrentState = ResolutionState.AVAILABLE;
                } else if (checker.createResolutionIntent(context, statusCode, null) != null || DynamiteModule.RemoteActionCompatParcelizer(context, "com.google.android.gms.auth.api.fallback") == 0) {
                    sCurrentState = ResolutionState.UNAVAILABLE;
                } else {
                    sCurrentState = ResolutionState.FALLBACK;
                }
            }
            // The value is read inside the lock, so the caller gets what the check above stored.
            i = sCurrentState;
        }
        return i;
    }

    SignInClient3(Context context, GoogleSignInOptions googleSignInOptions) {
        super(context, AuthApi.API, googleSignInOptions, new StatusExceptionMapper());
    }

    SignInClient3(Activity activity, GoogleSignInOptions googleSignInOptions) {
        super(activity, AuthApi.API, googleSignInOptions, new StatusExceptionMapper());
    }

    public Intent createSignInIntent() {
        Context context = getApplicationContext();
        // Subtracting 1 turns the state (1 to 4) into an index into StateMap.CASES; for example,
        // AVAILABLE (4) reads CASES[3]. A case of 1 or 2 picks a specific builder, and any other
        // value uses the default builder.
        switch (StateMap.CASES[resolveState() - 1]) {
            case 1:
                return SignInApiHelper.buildSignInIntent(context, getApiOptions());
            case 2:
                return SignInApiHelper.buildAlternateSignInIntent(context, getApiOptions());
            default:
                return SignInApiHelper.buildDefaultSignInIntent(context, getApiOptions());
        }
    }

    public Task<GoogleSignInAccount> signIn() {
        // The boolean is true only in the FALLBACK state. RESULT_MAPPER then maps the SignInResult
        // to its GoogleSignInAccount.
        return Auth2.toTask(SignInApiHelper.silentSignIn(asApiClient(), getApplicationContext(), getApiOptions(), resolveState() == ResolutionState.FALLBACK), RESULT_MAPPER);
    }

    public Task<Void> signOut() {
        // signOut and revokeAccess use the same FALLBACK flag, and toVoidTask turns their Status
        // results into Task<Void>.
        return Auth2.toVoidTask(SignInApiHelper.signOut(asApiClient(), getApplicationContext(), resolveState() == ResolutionState.FALLBACK));
    }

    public Task<Void> revokeAccess() {
        return Auth2.toVoidTask(SignInApiHelper.revokeAccess(asApiClient(), getApplicationContext(), resolveState() == ResolutionState.FALLBACK));
    }
}
