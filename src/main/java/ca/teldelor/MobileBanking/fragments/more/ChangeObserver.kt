package ca.teldelor.MobileBanking.fragments.more

import app.ui.BaseFunction
import app.ui.ChangeCallback
import androidx.lifecycle.Observer
import app.ui.ObserverKey

/**
 * Forwards every change to the wrapped callback; two instances are equal when they wrap the same callback.
 */
internal class ChangeObserver<T>(
    private val callback: ChangeCallback<T>
) : Observer<T>, ObserverKey<T> {

    override fun onChanged(t: T) {
        callback.invoke(t)
    }

    override fun functionDelegate(): BaseFunction<*> = callback

    override fun hashCode(): Int {
        return functionDelegate().hashCode()
    }

    /**
     * Equality and hash both follow the wrapped callback, so wrapping the same callback twice
     * gives matching keys.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is ObserverKey<*> && functionDelegate() == other.functionDelegate()
    }
}
