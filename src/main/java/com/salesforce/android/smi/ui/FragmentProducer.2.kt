package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment

/**
 * Provides the fragment itself as the default view model owner.
 */
class FragmentProducer(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        // Returns the same fragment instance on every call; nothing is created here.
        return fragment
    }
}
