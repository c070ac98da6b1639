/*
 * Builds an editable amount row with four preset chips. Each chip loads a string resource, writes
 * it into the row's text input content and passes it to the onClick callback. The chips are found
 * by fixed ids in row_editable_chips, and buildViewHolder runs after the listeners are attached.
 */
package ca.teldelor.MobileBanking.viewmodels.forms

import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import ca.teldelor.MobileBanking.R

class TextInputWithChipsViewHolder(view: View): FormViewHolder(view){

    internal class Builder : FormViewHolder.Builder(R.layout.row_editable_chips) {

        /**
         * Defaults to a no-op, so without setOnClick a chip click only updates the content.
         */
        private var onClick: (String) -> Unit = {}

        fun setOnClick(onClick: (String) -> Unit): Builder {
            this.onClick = onClick
            return this
        }

        override fun create(parent: ViewGroup?): FormViewHolder {
            val view = createView(parent)

            // These non-null assertions fail at creation if the layout lacks any of the four chip
            // ids.
            val twentyFive: Chip = view.findViewById<Chip>(R.id.first_chip)!!
            val fifty: Chip = view.findViewById<Chip>(R.id.second_chip)!!
            val hundred: Chip = view.findViewById<Chip>(R.id.third_chip)!!
            val twoHundred: Chip = view.findViewById<Chip>(R.id.fourth_chip)!!
            // Returns a TextInputLayoutViewHolder for this layout. Each chip click writes its
            // amount into that holder's content.
            val viewHolder = TextInputLayoutViewHolder(view)

            twentyFive.setOnClickListener {
                // The string is read at click time, so it follows the resources of the view's
                // current context.
                val twentyFiveDollarText = view.context.resources.getString(R.string.twenty_five_dollars_text)
                // The content is set before the callback runs, so the callback sees the updated
                // input.
                viewHolder.setContent(twentyFiveDollarText)
                onClick(twentyFiveDollarText)
            }

            fifty.setOnClickListener {
                val fiftyDollarText = view.context.resources.getString(R.string.fifty_dollars_text)
                viewHolder.setContent(fiftyDollarText)
                onClick(fiftyDollarText)
            }

            hundred.setOnClickListener {
                val hundredDollarText = view.context.resources.getString(R.string.hundred_dollars_text)
                viewHolder.setContent(hundredDollarText)
                onClick(hundredDollarText)
            }

            twoHundred.setOnClickListener {
                val twoHundredFifty = view.context.resources.getString(R.string.two_hundred_and_fifty_dollars_text)
                viewHolder.setContent(twoHundredFifty)
                onClick(twoHundredFifty)
            }

            // The parent may be null here, and then a null context is passed on.
            buildViewHolder(viewHolder, parent?.context)
            return viewHolder
        }
    }
}
