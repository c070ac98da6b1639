package app.ui;

import android.accounts.Account;

/**
 * A work account service callback (the library's IWorkAccountCallback stub) that takes the account
 * answer. The boolean answer is not expected here.
 */
abstract class AccountCallbackBase extends com.google.android.gms.auth.account.zza {
    public abstract void accountResult(Account account);

    @Override
    public final void zzb(Account account) {
        accountResult(account);
    }

    @Override
    public final void zzc(boolean result) {
        throw new UnsupportedOperationException();
    }
}
