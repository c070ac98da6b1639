/*
 * Builds a form row containing a switch. The Builder stores a checked state and a change listener.
 * create inflates the view through the base builder and wraps it in a SwitchRowViewHolder. It then
 * applies both stored values to the switch before buildViewHolder fills in the shared row fields.
 */
package ca.teldelor.MobileBanking.viewmodels.forms.switch_form

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.appcompat.widget.SwitchCompat
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.viewmodels.forms.FormViewHolder

class SwitchRowViewHolder(view: View) : FormViewHolder(view) {

    /**
     * Null when the inflated layout has no R.id.switch_button, in which case create skips both
     * switch calls.
     */
    var switchButton: SwitchCompat? = view.findViewById(R.id.switch_button)

    class Builder : FormViewHolder.Builder {
        private var checked: Boolean = false
        // Marks the JVM field transient, so Java serialization leaves the listener out.
        @Transient
        private var checkedListener: CompoundButton.OnCheckedChangeListener? = null

        constructor(layoutRes: Int) : super(layoutRes)

        // Only the title and drawable reach the base builder; the other three base arguments are
        // passed as null.
        constructor(
            title: String, drawableImage: Drawable,
            layoutRes: Int?,
            listener: CompoundButton.OnCheckedChangeListener?
        ) : super(
            title, null, null, null, drawableImage, layoutRes
        ) {
            checkedListener = listener
        }

        override fun create(parent: ViewGroup): FormViewHolder {
            val view = createView(parent)
            val holder = SwitchRowViewHolder(view)
            // The checked state is set before the listener is attached, so restoring it does not
            // fire the listener.
            holder.switchButton?.setChecked(checked)
            holder.switchButton?.setOnCheckedChangeListener(checkedListener)
            buildViewHolder(holder, parent.context)
            return holder
        }

        fun setOnCheckedListener(listener: CompoundButton.OnCheckedChangeListener?): Builder {
            checkedListener = listener
            return this
        }

        fun setChecked(checked: Boolean): Builder {
            this.checked = checked
            return this
        }
    }

}
