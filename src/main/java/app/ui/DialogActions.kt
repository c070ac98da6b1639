/*
 * Adapts two optional lambdas to LifecycleCallbacks: positive runs onPositive, negative runs
 * onCancel, and a null lambda does nothing.
 */
package app.ui

class DialogActions(
    private val onPositive: (() -> Unit)? = null,
    private val onCancel: (() -> Unit)? = null,
    ) : LifecycleCallbacks {
        override fun onPositive() {
            onPositive?.invoke()
        }

        override fun onNegative() {
            onCancel?.invoke()
        }
    }
