/*
 * Producer that returns the same fragment it was built with on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
