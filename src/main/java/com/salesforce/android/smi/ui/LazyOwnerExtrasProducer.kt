/*
 * Resolves view model creation extras on demand. An explicit producer's result wins, then the
 * lazily resolved owner's default extras, then empty extras.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Produce the CreationExtras of the lazily resolved owner, falling back to empty extras.
 */
class LazyOwnerExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extra = extrasProducer?.invoke()

        if (extra != null) {
            return extra
        }

        // The lazy owner is resolved only when the explicit producer is absent or returns null, so
        // a non-null result never forces it.
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
