package app.ui

import android.view.View

/**
 * The click adapter the quick-reply button binding calls: a tap runs the bound handler.
 */
object ClickBindings {

    @JvmStatic
    fun setChoicesListener(view: View, onClick: (() -> Unit)?) = BindingAdapters.bindChoicesProvider(view, onClick)
}
