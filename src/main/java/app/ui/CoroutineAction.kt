package app.ui

import androidx.lifecycle.LifecycleOwner

/**
 * A suspend block run with T as receiver, paired with an optional LifecycleOwner.
 */
internal data class CoroutineAction<T>(
    val block: suspend T.() -> Unit,
    val lifecycleOwner: LifecycleOwner?,
)
