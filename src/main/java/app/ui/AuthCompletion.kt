/*
 * Completes a login when invoked: clears the old session for a first user, saves the credentials,
 * marks the SDK logged in, shows loading, then continues with the node.
 */
package app.ui

import com.teldelor.mobile.sdk.secure.MobileSecureSdk
import org.forgerock.android.auth.Node

class AuthCompletion(
  private val navigator: AuthNavigator,
  private val firstUser: Boolean,
  private val userName: String,
  private val password: String,
  private val node: Node,
) : Function0<Unit> {
  override operator fun invoke() {
    if (firstUser) {
      navigator.authViewModel.clearSession()
    }
    navigator.saveCredentials(userName, password)
    MobileSecureSdk.setLoggedOut(false)
    navigator.authViewModel.loading().post(true)
    navigator.handleNode(node)
  }

}
