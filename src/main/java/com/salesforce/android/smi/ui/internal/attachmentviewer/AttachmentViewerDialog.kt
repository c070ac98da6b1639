/*
 * Declares the attachment viewer dialog, the gesture callbacks its image views report to, and
 * small function objects that point a fragment's ViewModel lookup at its host activity. Each
 * provider reads the activity only when invoked, and requireActivity throws if the fragment is not
 * attached at that moment.
 */
package com.salesforce.android.smi.ui.internal.attachmentviewer

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.FunctionAdapter

/**
 * A dialog for viewing attachments.
 */
class AttachmentViewerDialog : DialogFragment() {

    /**
     * Told of the gestures on an attachment's image: a tap, a horizontal swipe, and zooming in or back out.
     */
    interface ImageListener {
        fun onTap()
        fun onSwipe()
        fun onZoomChanged(zoomed: Boolean)
    }

    /**
     * Adapts a function to an [Observer].
     */
    internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: Any?): Boolean {
            // Equality compares only the wrapped functions, so two wrappers around the same lambda
            // are equal and hash alike, and a lookup by equals matches either wrapper instance.
            if (other !is Observer<*> || other !is FunctionAdapter) return false
            return getFunctionDelegate() == other.getFunctionDelegate()
        }
    }


    class CreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val fragment: Fragment,
    ) : () -> CreationExtras {
        @Suppress("DEPRECATION")
        override fun invoke(): CreationExtras {
            // A supplied producer takes precedence; with a null producer the activity's default
            // extras are used.
            return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
        }
    }

    class ViewModelFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
        @Suppress("DEPRECATION")
        override fun invoke(): ViewModelProvider.Factory {
            return fragment.requireActivity().defaultViewModelProviderFactory
        }
    }

    /**
     * Returning the activity's store scopes any view model created through it to the activity, so
     * fragments of that activity share one instance.
     */
    class ViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return fragment.requireActivity().viewModelStore
        }
    }
}
