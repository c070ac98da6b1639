/*
 * Calls ownerProducer and returns its result as a ViewModelStoreOwner.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class OnCreateOwnerProvider2(private val ownerProducer: () -> Any) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner {
        // A result that is not a ViewModelStoreOwner makes this cast throw ClassCastException.
        return ownerProducer() as ViewModelStoreOwner
    }
}
