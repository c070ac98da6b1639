package app.ui

import androidx.databinding.BindingAdapter

/**
 * Binds a [DialogConfig] and its [LifecycleCallbacks] to a [DialogHost] through data binding.
 **/
object DialogBinder {

    /**
     * requireAll = false lets either attribute be set alone, and the unset one arrives as null.
     */
    @BindingAdapter(value = ["dialogConfig", "dialogViewModel"], requireAll = false)
    @JvmStatic
    fun bind(
        dialogHost: DialogHost,
        config: DialogConfig? = null,
        lifecycleCallbacks: LifecycleCallbacks? = null,
    ) {
        dialogHost.bindingData = config to lifecycleCallbacks
    }
}
