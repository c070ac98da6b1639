/*
 * Picks the view model factory for a lazily resolved owner: the owner's own default factory when
 * it implements HasDefaultViewModelProviderFactory, otherwise the fragment's default factory.
 * Reading ownerDelegate.value creates the owner on first call.
 */
package app.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val nonNullFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return nonNullFactory ?: fragment.defaultViewModelProviderFactory
    }
}
