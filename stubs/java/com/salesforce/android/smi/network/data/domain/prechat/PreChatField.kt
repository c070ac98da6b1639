// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.prechat

import android.os.Parcelable

/**
 * A field of the pre-chat form, as the remote configuration describes it, with the user's input.
 * Hidden fields are filled by the app (see PreChatValuesProvider) and never shown.
 */
interface PreChatField : FormField, Parcelable {
    val name: String
    val order: Int
    val labels: PreChatLabels
    val type: PreChatFieldType
    val required: Boolean
    val maxLength: Int
    var isHidden: Boolean
}
