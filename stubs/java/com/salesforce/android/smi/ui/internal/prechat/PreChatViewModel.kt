// Stand-in for the chat SDK's pre-chat form view model (com.salesforce.android.smi.ui.internal.prechat.PreChatViewModel),
// which the tree lacks and no registry serves; its factory (app.ui.PreChatViewModelFactory), the form's adapter and
// bindings are in the tree. Only the members they read: the form's state and the rows the form shows.
package com.salesforce.android.smi.ui.internal.prechat

import androidx.lifecycle.ViewModel
import app.ui.PreChatState2
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFormElement

class PreChatViewModel(val preChatState: PreChatState2) : ViewModel() {

    /**
     * The rows of the form: the header (enabled while the form can be submitted, otherwise it titles the submission
     * review), each field that is not hidden, and the terms when they are enabled.
     */
    val visibleElements: List<PreChatFormElement> = buildList {
        add(PreChatFormElement.Header(preChatState.canSubmit))
        preChatState.fields.filterNot { it.isHidden }.forEach { add(PreChatFormElement.Field(it)) }
        preChatState.termsAndConditions?.takeIf { it.isTermsAndConditionsEnabled }?.let { add(PreChatFormElement.Footer(it)) }
    }
}
