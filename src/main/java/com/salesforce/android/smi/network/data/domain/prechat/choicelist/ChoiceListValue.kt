/*
 * One selectable option of a choice list, with its order and default flag.
 */
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ChoiceListValue(
    val order: Int,
    val choiceListValueName: String,
    val choiceListValueId: String,
    val isDefaultValue: Boolean,
    val label: String
) {
    /**
     * Returns only the label, so views that render items through toString show that text.
     */
    override fun toString(): String = label
}
