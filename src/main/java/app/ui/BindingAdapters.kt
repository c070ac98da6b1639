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

    /** The same adapter under the name the avatar binding calls it by. */
    @JvmStatic
    fun setVisibility(view: View, visible: Boolean?) = setVisible(view, visible)

    /** A choice button's click runs [onClick]; with none (the list's header row) the button takes no clicks. */
    @JvmStatic
    fun bindChoicesProvider(view: View, onClick: (() -> Unit)?) {
        view.setOnClickListener(onClick?.let { View.OnClickListener { _ -> it() } })
    }
}
