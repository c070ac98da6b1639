/*
 * Builds a form row that shows one Material chip per configured label in a ChipGroup and keeps the
 * last clicked label as the row's content. The Builder collects labels, checkability, a text
 * appearance attribute and two callbacks. Its create method inflates the layout, hooks the group's
 * check listener, adds the chips and then calls buildViewHolder.
 */
package ca.teldelor.MobileBanking.viewmodels.forms

import android.view.View
import android.view.ViewGroup
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import ca.teldelor.MobileBanking.R

class ChipsViewHolder(view: View): FormViewHolder(view) {

    private val chipGroup = view.findViewById<ChipGroup>(R.id.chip_group)!!
    /**
     * Holds the last value passed to setContent; a chip click sets it to that chip's label.
     */
    private var text: CharSequence? = null

    val textString: String
        get() = this.text?.toString() ?: ""
    /**
     * Returns an empty string, not null, while no content has been set.
     */
    override fun getContent2(): CharSequence? = textString

    override fun setContent(value: CharSequence?) {
        this.text = value
    }

    internal class Builder : FormViewHolder.Builder(R.layout.row_chips) {

        private var chips: List<String> = listOf()
        private var isCheckable: Boolean = false
        private var textAppearanceResId: Int? = null
        /**
         * Marked transient so the callbacks are left out if the builder is serialized.
         */
        @Transient
        private var onChipClickListener: ((String) -> Unit)? = null
        @Transient
        private var onCheckChangeListener: ((String?) -> Unit)? = null

        fun setChips(labels: List<String>): Builder {
            // The list is copied, so later changes to the caller's list do not change the chips
            // built by create.
            this.chips = ArrayList(labels)
            return this
        }

        /**
         * Sets whether each created chip can be checked.
         * @param shouldBeCheckable true if chips should be checkable, false otherwise
         */
        fun setCheckable(shouldBeCheckable: Boolean) = apply {
            this.isCheckable = shouldBeCheckable
        }

        fun setTextAppearance(resId: Int?) = apply {
            this.textAppearanceResId = resId
        }

        fun setOnChipClickListener(listener: (String) -> Unit): Builder =
            apply { this.onChipClickListener = listener }

        fun setOnCheckChangeListener(listener: (String?) -> Unit): Builder =
            apply { this.onCheckChangeListener = listener }

        override fun create(parent: ViewGroup): FormViewHolder {
            val view = createView(parent)
            val viewHolder = ChipsViewHolder(view)

            // The group reports View.NO_ID when nothing is checked, and that is passed on as null.
            // Otherwise the checked id is the chip's list index, so with labels [A, B], checking
            // the second chip gives id 1 and reports "B".
            viewHolder.chipGroup.setOnCheckedChangeListener { group, checkedId ->
                if (checkedId == View.NO_ID) {
                    onCheckChangeListener?.invoke(null)
                } else {
                    group.findViewById<Chip>(checkedId)?.also {
                        onCheckChangeListener?.invoke(it.text.toString())
                    }
                }
            }

            // The configured id is a theme attribute; resolve it to the actual text appearance style
            val chipTextAppearanceResId = textAppearanceResId?.let {
                val attributes = parent.context.theme.obtainStyledAttributes(
                    intArrayOf(it)
                )
                // This is 0 when the attribute does not resolve in the current theme, and the loop
                // below then applies no text appearance. The recycle call returns the typed array
                // to the system pool.
                val id = attributes.getResourceId(0, 0)
                attributes.recycle()
                id
            } ?: 0

            chips.forEachIndexed { index, chip ->
                Chip(parent.context).apply {
                    // Ids are list positions and so are unique within the group; the check
                    // listener relies on this to find the chip.
                    id = index
                    minimumWidth = parent.context.resources.getDimensionPixelSize(R.dimen.spacing_xxl)
                    textAlignment = View.TEXT_ALIGNMENT_CENTER
                    text = chip
                    isCheckable = this@Builder.isCheckable
                    isCheckedIconVisible = false

                    setChipBackgroundColorResource(R.color.btn_chip_checkable)

                    setOnClickListener {
                        // Inside apply, text is the chip's own text, so the row content becomes
                        // this label before the click callback runs. This happens whether or not
                        // the chip is checkable.
                        viewHolder.setContent(text)
                        onChipClickListener?.invoke(chip)
                    }
                    if (chipTextAppearanceResId != 0) {
                        setTextAppearanceResource(chipTextAppearanceResId)
                    }
                    viewHolder.chipGroup.addView(this)
                }
            }
            buildViewHolder(viewHolder, parent.context)
            return viewHolder
        }
    }
}
