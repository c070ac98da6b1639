/*
 * On invoke, binds the given channel view to the navigator and skips a null one.
 */
package app.ui

class FrListenerAction(
  private val navigator: AuthNavigator,
  private val frListener: MfaChannelView?,
) : Function0<Unit> {
  override operator fun invoke() {
    frListener?.let { navigator.bindMfaChannel(it) }
  }

}
