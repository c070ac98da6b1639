package app.ui

import app.ui.epc

/**
 * A suspend block run with T as receiver, paired with an optional epc.
 */
internal data class CoroutineAction<T>(
    val block: suspend T.() -> Unit,
    val lifecycleOwner: epc?,
)
