package com.salesforce.android.smi.core.data.domain.remoteConfiguration

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField

/**
 * The visible and hidden fields of a pre-chat form.
 */
data class PreChatConfiguration(
    val formFields: List<PreChatField>,
    val hiddenFormFields: List<PreChatField>
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    val formType = FormType.PreChat
}
