// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.prechat

/**
 * An item of the pre-chat form list; itemId keys the item in the list.
 */
internal interface FormFieldItem {
    val itemId: String
}
