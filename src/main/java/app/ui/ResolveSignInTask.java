/*
 * LockedStateTask that, when run, passes the stored sign-in response to
 * ConnectingClient.handleSignInResponse for its client. The SignInCallback argument is not kept.
 */
package app.ui;

import com.google.android.gms.signin.internal.zak;

final class ResolveSignInTask extends LockedStateTask {
   final ConnectingClient client;
   final zak response;

   ResolveSignInTask(SignInCallback signInCallback, ConnectionState state, ConnectingClient client, zak response) {
      super(state);
      this.client = client;
      this.response = response;
   }

   @Override
   public final void execute() {
      ConnectingClient.handleSignInResponse(this.client, this.response);
   }
}
