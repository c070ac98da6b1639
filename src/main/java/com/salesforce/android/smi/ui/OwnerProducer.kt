/*
 * Wraps a lambda that produces the owner; each call forwards to that lambda without caching the
 * result.
 */
package com.salesforce.android.smi.ui

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProducer(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        ownerProducer()
}
