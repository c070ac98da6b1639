// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.prechat.choicelist

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * A pre-chat field whose input is picked from a choice list.
 */
interface ChoiceListField : PreChatField {
    val choiceListId: String
    var choiceList: ChoiceList?
}
