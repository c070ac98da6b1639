/*
 * Supplies the lazily resolved owner's default ViewModel factory when the owner provides one, and
 * the fragment's own default factory otherwise.
 */
package com.salesforce.android.smi.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelProviderFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate : Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    /**
     * Example: an owner that is only a plain ViewModelStoreOwner fails the cast, so the fragment's
     * factory is used instead.
     */
    override fun invoke(): ViewModelProvider.Factory =
         (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let { hasDefaultViewModelCreationExtras ->
            hasDefaultViewModelCreationExtras.defaultViewModelProviderFactory
        } ?: fragment.defaultViewModelProviderFactory
}
