/*
 * Buffers emitted items in a shared flow that replays the last capacity items to late collectors
 * of flow. With the default DROP_OLDEST, offer never fails and drops the oldest.
 */
package app.ui

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

abstract class ChannelBuffer<T> constructor(capacity: Int = 1, overflow: BufferOverflow = BufferOverflow.DROP_OLDEST) {
    private val channel = MutableSharedFlow<T>(replay = capacity, onBufferOverflow = overflow)
    val flow: SharedFlow<T> = channel.asSharedFlow()
    fun offer(item: T): Boolean = channel.tryEmit(item)
}
