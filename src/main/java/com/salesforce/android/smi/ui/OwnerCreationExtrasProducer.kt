/*
 * Supplies creation extras from the given producer if there is one, otherwise from the lazily
 * resolved owner's defaults, otherwise empty extras.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * Reading ownerDelegate.value resolves the lazy owner; an owner that does not implement
     * HasDefaultViewModelProviderFactory yields CreationExtras.Empty.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.let { hasDefaultViewModelCreationExtras ->
            hasDefaultViewModelCreationExtras.defaultViewModelCreationExtras
        } ?: CreationExtras.Empty
}
