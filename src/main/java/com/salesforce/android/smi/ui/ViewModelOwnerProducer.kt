package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the store owner produced by [ownerProducer].
 */
class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        // Unchecked cast: a result that is not a ViewModelStoreOwner throws ClassCastException.
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
