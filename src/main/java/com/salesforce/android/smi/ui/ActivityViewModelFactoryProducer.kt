package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/**
 * Produce the factory of the Activity that the fragment is attached to.
 */
class ActivityViewModelFactoryProducer(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // Read on each call; the fragment must then be attached to an activity.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
