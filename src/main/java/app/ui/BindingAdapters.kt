package app.ui

import android.view.View

/**
 * The chat layouts' "visible" binding adapter: the view is shown when the value is true and gone
 * otherwise (a variable not set yet counts as false).
 */
object BindingAdapters {

    @JvmStatic
    fun setVisible(view: View, visible: Boolean?) {
        view.visibility = if (visible == true) View.VISIBLE else View.GONE
    }

    /** The same adapter under the name the placeholder binding calls it by. */
    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean?) = setVisible(view, visible)
}
