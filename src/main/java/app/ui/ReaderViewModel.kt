/*
 * Keeps a RetainedInstance in an AndroidX ViewModel so that it survives configuration changes of
 * the activity, and drops it when the ViewModel is cleared.
 */
package app.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider

class ReaderViewModel : ViewModel() {
    var _backing: RetainedInstance? = null

    override fun onCleared() {
        super.onCleared()
        _backing = null
    }

    companion object {
        /**
         * Always builds a ReaderViewModel whatever class is requested, so the cast holds only for
         * that class.
         */
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(viewModelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return ReaderViewModel() as T
            }
        }

        fun from(
            activity: ActivityHost,
        ): ReaderViewModel {
            // Throws ClassCastException if the host is not a ComponentActivity.
            val owner = activity as ComponentActivity
            // Returns the ViewModel already in the store when one exists, so repeated calls share
            // one _backing.
            return ViewModelLazy(
                ReaderViewModel::class,
                { owner.viewModelStore },
                { factory },
                { owner.defaultViewModelCreationExtras },
            ).value
        }
    }
}
