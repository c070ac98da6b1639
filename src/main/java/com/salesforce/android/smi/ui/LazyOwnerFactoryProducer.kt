package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the factory of the lazily resolved owner, or else the factory of the given fragment.
 */
class LazyOwnerFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        // The first access runs the lazy initializer.
        val owner = ownerDelegate.value

        // An owner without a default factory yields null here, so the fragment's own default
        // factory is used instead.
        val factory = when (owner) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelProviderFactory
            else -> null
        }

        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
