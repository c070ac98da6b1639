/*
 * Function object whose every call supplies no Bundle and returns null.
 */
package app.ui

import android.os.Bundle

internal object NullBundleSupplier : () -> Bundle? {
    override fun invoke(): Bundle? = null
}
