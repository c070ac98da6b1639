/*
 * Wraps a callback as a LiveData observer. Equality and hash follow the wrapped callback, so two
 * wrappers of the same callback compare equal. A match needs the other object to be both an
 * Observer and a FunctionAdapter.
 */
package app.ui

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * Implementation of [Observer] that forwards to callback.
 */
private class LiveDataObserver<T>(
  private val callback: Function1<@ParameterName(name = "t") T?, Unit>,
) : Observer<T?>, FunctionAdapter {
  override fun onChanged(value: T?) {
    callback(value)
  }

  override fun equals(other: Any?): Boolean =
    this === other || other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

  override fun hashCode(): Int = getFunctionDelegate().hashCode()

  override fun getFunctionDelegate(): Function<*> = callback
}
