/*
 * Wraps a pre-chat header, field or footer as one form list item. Each instance gets a fresh
 * random itemId, so two elements built from the same data never share an id.
 */
package com.salesforce.android.smi.network.data.domain.prechat

import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import java.util.UUID

internal sealed class PreChatFormElement(override val itemId: String) : FormFieldItem {
    class Header(val isEnabled: Boolean) : PreChatFormElement("pre-chat-header-" + UUID.randomUUID())
    class Field(val preChatField: PreChatField) : PreChatFormElement("pre-chat-field-" + UUID.randomUUID())
    class Footer(val termsAndConditions: TermsAndConditions) : PreChatFormElement("pre-chat-footer-" + UUID.randomUUID())
}
