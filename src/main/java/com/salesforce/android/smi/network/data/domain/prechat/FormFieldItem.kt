package com.salesforce.android.smi.network.data.domain.prechat

/**
 * An item of the pre-chat form list; itemId keys the item in the list.
 */
internal interface FormFieldItem {
    val itemId: String
}
