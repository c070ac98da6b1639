/*
 * Builds a form row with a next button and a back button, taking their labels and click listeners
 * from the Builder. Its create method applies them to the inflated layout and returns the holder.
 */
package ca.teldelor.MobileBanking.viewmodels.forms

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.view.isVisible
import ca.teldelor.MobileBanking.R

class NextBackButtonsViewHolder(view: View): FormViewHolder(view) {

    val nextButton: Button = view.findViewById<Button>(R.id.next_button)!!
    val backButton: Button = view.findViewById<Button>(R.id.back_button)!!

    class Builder : FormViewHolder.Builder(R.layout.button_layout) {

        private var nextLabel: CharSequence? = null
        private var backLabel: CharSequence? = null
        @Transient
        private var nextClickListener: View.OnClickListener? = null
        @Transient
        private var backClickListener: View.OnClickListener? = null

        fun setNextButton(label: CharSequence, onClick: View.OnClickListener): Builder {
            this.nextLabel = label
            this.nextClickListener = onClick
            return this
        }

        /**
         * Sets up the back button; the label and listener passed here are applied to back_button.
         */
        fun setCancelButton(label: CharSequence, onClick: View.OnClickListener): Builder {
            this.backLabel = label
            this.backClickListener = onClick
            return this
        }

        override fun create(parent: ViewGroup?): FormViewHolder {
            val view = createView(parent)
            val viewHolder = NextBackButtonsViewHolder(view)

            viewHolder.nextButton.apply {
                // A null or blank label hides the button, so if setNextButton was never called the
                // row has no next button.
                isVisible = !nextLabel.isNullOrBlank()
                text = nextLabel
                // If no listener was set, null is passed here and clicks on the button do nothing.
                setOnClickListener(nextClickListener)
            }

            viewHolder.backButton.apply {
                isVisible = !backLabel.isNullOrBlank()
                text = backLabel
                setOnClickListener(backClickListener)
            }

            return viewHolder
        }
    }
}
