/*
 * Keeps the default account and its options in memory and in step with Storage. getInstance
 * creates the instance lazily under the class lock. save and clear write to Storage first and then
 * update the in-memory copies. The getters return the cached copies without reading Storage again.
 */
package app.ui;

import com.google.android.gms.auth.api.signin.internal.Storage;

import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;

/**
 * A single shared instance holds the last signed-in account and options, backed by
 * Storage. Every read and write locks on this instance.
 */
public final class SignInCache {
    // MARK: Properties
    private static SignInCache instance;

    /**
     * Obtained once in the constructor; every persistent write goes through it.
     */
    private Storage store;
    private GoogleSignInAccount account;
    private GoogleSignInOptions options;

    // MARK: Instance Methods
    public final void clear() {
        synchronized (this) {
            // Storage is cleared before the fields, so if clear throws, the in-memory values stay
            // as they were.
            store.clear();
            account = null;
            options = null;
        }
    }

    public final void save(GoogleSignInOptions options, GoogleSignInAccount account) {
        synchronized (this) {
            // The parameter order differs: save takes options then account, while Storage takes
            // account then options.
            store.saveDefaultGoogleSignInAccount(account, options);
            this.account = account;
            this.options = options;
        }
    }

    public final GoogleSignInAccount getAccount() {
        synchronized (this) {
            return this.account;
        }
    }

    public final GoogleSignInOptions getOptions() {
        synchronized (this) {
            return this.options;
        }
    }

    // MARK: Static Methods

    public static SignInCache getInstance(Context context) {
        SignInCache instanceLocked;
        synchronized (SignInCache.class) {
            // Only the application context reaches the constructor, whatever context the caller
            // passes in.
            instanceLocked = getInstanceLocked(context.getApplicationContext());
        }
        return instanceLocked;
    }

    private static SignInCache getInstanceLocked(Context context) {
        SignInCache signInCache;
        synchronized (SignInCache.class) {
            // getInstance already holds the class lock, and the nested synchronized is reentrant,
            // so at most one instance is ever created.
            if (instance == null) {
                instance = new SignInCache(context);
            }
            signInCache = instance;
        }
        return signInCache;
    }

    // MARK: Lifecycle

    /* SignInCache constructor */
    private SignInCache(Context context) {
        Storage credentialStore =
                Storage.getInstance(context);
        this.store = credentialStore;
        // The cached values start as whatever Storage returns for the saved default account and
        // options.
        this.account = credentialStore.getSavedDefaultGoogleSignInAccount();
        this.options = credentialStore.getSavedDefaultGoogleSignInOptions();
    }
}
