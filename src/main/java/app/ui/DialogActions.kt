package app.ui

/**
 * Both callbacks are optional; a missing one turns its button into a no-op.
 */
class DialogActions(
    private val onFirst: (() -> Unit)? = null,
    private val onSecond: (() -> Unit)? = null,
    ) : LifecycleCallbacks {
        override fun onPositive() {
            onFirst?.invoke()
        }

        override fun onNegative() {
            onSecond?.invoke()
        }
    }
