/*
 * Exposes the given parent fragment as a ViewModelStoreOwner, and the cast succeeds because
 * androidx Fragment implements that interface.
 */
package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class OnCreateParentFragmentProvider(private val parentFragment: Fragment) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        return parentFragment as ViewModelStoreOwner
    }
}
