/*
 * Client contract for sign-in: connect, save or clear the default account, and set callbacks.
 */
package app.ui;

import com.google.android.gms.common.internal.IAccountAccessor;

public interface SignInInterface extends Api.ApiClient {

  void connect();

  void saveDefaultAccount(IAccountAccessor accountAccessor, boolean saveDefault);

  void clearAccount();

  void setCallbacks(SignInCallbacks2 callbacks);
}
