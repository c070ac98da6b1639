package app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A validated choice out of a list: the chosen item is the field's value, the list its options.
 * onSelectionChanged runs on every assignment of the choice, null included.
 */
class ObservableListHolder<T>(
    selected: T? = null,
    options: List<T> = emptyList(),
    validators: List<Validator> = emptyList(),
    onSelectionChanged: (T) -> Unit = {},
) : ValidatedField<T?>(selected, validators, {
    @Suppress("UNCHECKED_CAST")
    onSelectionChanged(it as T)
}) {
    var options: List<T> by mutableStateOf(options)

    val items: List<T> get() = options

    /** Whether the drop-down of the options is open (ContactTypeField). */
    val menuExpanded = mutableStateOf(false)

    var selected: T?
        get() = value
        set(choice) { value = choice }

    fun updateOptions(options: List<T>) {
        this.options = options
    }

    fun setItems(items: List<T>) {
        options = items
    }
}
