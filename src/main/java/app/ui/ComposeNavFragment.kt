package app.ui

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * Base class for fragments whose screen is built with Compose inside a [ComposeView].
 */
abstract class ComposeNavFragment : ToolbarFragment() {

    companion object {
        /**
         * A restored Bundle holding this key is treated as a saved navigation back stack.
         */
        const val BACK_STACK_KEY = "android-support-nav:controller:backStack"
    }

    /**
     * When set, a saved navigation back stack is not restored and the view model store
     * is cleared when the composition is disposed.
     */
    var backStackCleared = false
    override fun onStart() {
        super.onStart()
        clearToolbar()
        // Each start resets the flag, so an earlier clear request cannot drop a later restore.
        backStackCleared = false
    }

    private fun clearToolbar() {
        mainToolbar?.setVisibility(View.GONE)
        mainToolbar?.refresh()
    }

    fun createComposeView(content: @Composable () -> Unit): ComposeView {
        return ComposeView(requireContext()).apply {
            // The composition is disposed on detach or pool release, and that is when the
            // onDispose below runs.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)

            setContent {
                CompositionLocalProvider(
                    LocalSaveableStateRegistry provides saveableStateRegistry()
                ) {
                    // clears the view model store when this composition is disposed, if the back stack was cleared
                    val viewModelStoreOwner = LocalViewModelStoreOwner.current
                    // Keyed on the owner, so a different owner re-registers the effect.
                    DisposableEffect(viewModelStoreOwner) {
                        onDispose {
                            // The flag is read at dispose time, not when the composition was
                            // built.
                            if (backStackCleared) viewModelStoreOwner?.viewModelStore?.clear()
                        }
                    }
                    content()
                }
            }
        }
    }

    /**
     * Wraps the current registry so that a saved navigation back stack is dropped
     * while [backStackCleared] is set.
     */
    @Composable
    private fun saveableStateRegistry(): SaveableStateRegistry? {
        // With no outer registry, null is provided rather than a wrapper.
        return LocalSaveableStateRegistry.current?.run {
            object : SaveableStateRegistry {
                override fun canBeSaved(value: Any): Boolean {
                    return this@run.canBeSaved(value)
                }

                override fun consumeRestored(key: String): Any? {
                    val get = this@run.consumeRestored(key)
                    // The value is already consumed from the outer registry. Returning null makes
                    // the caller start fresh, and only Bundles holding the back stack key are
                    // dropped.
                    return if (backStackCleared && get is Bundle && get.containsKey(
                            BACK_STACK_KEY
                        )
                    ) null
                    else get
                }

                /**
                 * Saving and providers pass straight through. Only restoring is filtered.
                 */
                override fun performSave(): Map<String, List<Any?>> { return this@run.performSave() }

                override fun registerProvider(
                    key: String,
                    valueProvider: () -> Any?
                ): SaveableStateRegistry.Entry {
                    return this@run.registerProvider(
                        key, valueProvider
                    )
                }
            }
        }
    }
}
