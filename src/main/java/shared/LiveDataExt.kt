package shared

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** Observes the non-null values of this LiveData (the current one first, if any) while [owner] lives. */
fun <T> LiveData<T>.observeChanges(owner: LifecycleOwner, onChange: (T) -> Unit) {
    observe(owner) { if (it != null) onChange(it) }
}
