/*
 * Returns the fragment given at construction, unchanged, on every call.
 */
package app.ui

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
