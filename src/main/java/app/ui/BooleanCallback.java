package app.ui;

import android.accounts.Account;

/**
 * A work account service callback (the library's IWorkAccountCallback stub) that takes the boolean
 * answer. The account answer is not expected here.
 */
abstract class BooleanCallback extends com.google.android.gms.auth.account.zza {
    public abstract void onResult(boolean result);

    @Override
    public final void zzb(Account account) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void zzc(boolean result) {
        onResult(result);
    }
}
