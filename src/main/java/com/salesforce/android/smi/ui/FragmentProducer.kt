/*
 * Supplies the given fragment itself, for APIs that take a lambda which produces a fragment.
 */
package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment

class FragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
