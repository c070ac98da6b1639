/*
 * Posts a verification dialog's outcome as a fragment result when it is dismissed, under one fixed
 * tag shared by all subclasses.
 */
package app.ui

import android.content.DialogInterface
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

abstract class BaseVerifyCodeFragment : BaseFragment() {

    /**
     * Null means no outcome was recorded, and dismissal then reports cancelled.
     */
    protected var cancelled: Boolean? = null

    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(
            TAG,
            bundleOf(CancelledKeys.CANCELLED to (cancelled ?: true))
        )

        super.onDismiss(dialog)
    }

    object CancelledKeys {
        const val CANCELLED = "c.m.mb.mfa.c.cancelled"
    }

    companion object {

        private const val TAG = "AbstractVerifyCodeFragment"

        fun tag() = TAG

    }

}
