/*
 * Holds the fields, extra fields, terms and view mode for the pre-chat form, with two flags
 * derived from them on each read.
 */
package app.ui

import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.ui.internal.prechat.PreChatViewMode

/**
 * Pre-chat field states.
 */
data class PreChatState2(
    val fields: List<PreChatField> = emptyList(),
    val additionalFields: List<PreChatField> = emptyList(),
    val termsAndConditions: TermsAndConditions? = null,
    val mode: PreChatViewMode = PreChatViewMode.ConversationStart
) {

    /**
     * True only when terms are enabled and there are no regular fields; null terms give false.
     */
    val isTermsOnly: Boolean
        get() = termsAndConditions?.isTermsAndConditionsEnabled == true && fields.isEmpty()

    /**
     * False only in SubmissionReceipt mode; every other mode allows submission.
     */
    val canSubmit: Boolean
        get() = mode != PreChatViewMode.SubmissionReceipt
}
