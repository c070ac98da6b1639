/*
 * Supplies the host activity's default view-model factory on demand; requireActivity throws if the
 * fragment is detached.
 */
package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class LoadingFragmentViewModelProviderFactory(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
