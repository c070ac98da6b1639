/*
 * Static sign-in API descriptors. Each Api pairs a name, a client builder and its own ClientKey:
 * the public one uses SignInClientFactory2, and the package-private internal one uses
 * UnsupportedClientFactory. The profile and email scopes are also defined here.
 */
package app.ui;

import com.google.android.gms.common.api.Scope;

public final class SignInConstants2 {

  public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();

  public static final Api.ClientKey INTERNAL_CLIENT_KEY = new Api.ClientKey();

  public static final Api.AbstractClientBuilder CLIENT_BUILDER = new app.ui.SignInClientFactory2();

  static final Api.AbstractClientBuilder INTERNAL_CLIENT_BUILDER = new UnsupportedClientFactory();

  public static final Scope PROFILE_SCOPE = new Scope("profile");

  public static final Scope EMAIL_SCOPE = new Scope("email");

  public static final Api API =
          new Api("SignIn.API", CLIENT_BUILDER, CLIENT_KEY);

  public static final Api INTERNAL_API =
          new Api("SignIn.INTERNAL_API", INTERNAL_CLIENT_BUILDER, INTERNAL_CLIENT_KEY);
}
