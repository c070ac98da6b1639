/*
 * Each call returns the fragment held from construction, unchanged.
 */
package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment

internal class OnCreateFragmentProvider6(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
