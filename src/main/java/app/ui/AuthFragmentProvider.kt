/*
 * Returns the one fragment passed in at construction, on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class AuthFragmentProvider(
  private val fragment: Fragment,
) : Function0<Fragment> {
  override operator fun invoke() = fragment
}
