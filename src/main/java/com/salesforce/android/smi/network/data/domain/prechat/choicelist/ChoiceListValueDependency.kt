package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import app.ui.hXQ

/**
 * Represents a single dependency between a parent and a child choice list value.
 */
@hXQ(IconCompatParcelizer = true)
data class ChoiceListValueDependency(
    val parentChoiceListValueId: String,
    val childChoiceListValueId: String
)
