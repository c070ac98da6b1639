package app.ui

import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel

/** A ViewModel scoped to [ownerProducer] (the fragment by default), constructed by the application's ViewModel factory. */
inline fun <reified VM : ViewModel> Fragment.viewModels(
    noinline ownerProducer: () -> ViewModelStoreOwner = { this },
): Lazy<VM> = viewModels(ownerProducer, factoryProducer = { BankingApplication.holder.instance().viewModelFactory })

/** A shared, activity-scoped ViewModel, constructed by the application's ViewModel factory. */
inline fun <reified VM : ViewModel> Fragment.activityViewModels(): Lazy<VM> =
    activityViewModels(factoryProducer = { BankingApplication.holder.instance().viewModelFactory })

/** An activity-scoped ViewModel, constructed by the application's ViewModel factory. */
inline fun <reified VM : ViewModel> ComponentActivity.viewModels(): Lazy<VM> =
    viewModels(factoryProducer = { BankingApplication.holder.instance().viewModelFactory })

/** Resolves the ViewModel immediately instead of through a lazy delegate. */
fun <VM : ViewModel> Fragment.viewModelOf(c: Class<VM>): VM =
    createViewModelLazy(
        c.kotlin,
        { viewModelStore },
        factoryProducer = { BankingApplication.holder.instance().viewModelFactory },
    ).value

/**
 * Resolves at once against the host activity's store. requireActivity() throws
 * IllegalStateException if the fragment is not attached, so call this only while it is attached.
 */
fun <VM : ViewModel> Fragment.activityViewModelOf(c: Class<VM>): VM =
    createViewModelLazy(
        c.kotlin,
        { requireActivity().viewModelStore },
        factoryProducer = { BankingApplication.holder.instance().viewModelFactory },
    ).value

/**
 * Uses the same store and factory as the lazy viewModels() delegate, so both return the same
 * instance for the same class.
 */
fun <VM : ViewModel> ComponentActivity.viewModelOf(c: Class<VM>): VM =
    ViewModelLazy(c.kotlin, { viewModelStore }, { BankingApplication.holder.instance().viewModelFactory }).value

/** Compose-scoped ViewModel, constructed by the application's ViewModel factory. */
@Composable
inline fun <reified VM : ViewModel> viewModel(
    viewModelStoreOwner: ViewModelStoreOwner =
        checkNotNull(LocalViewModelStoreOwner.current) {
            "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
        },
    key: String? = null,
): VM = viewModel(viewModelStoreOwner, key, BankingApplication.holder.instance().viewModelFactory)
