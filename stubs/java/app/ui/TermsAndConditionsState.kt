// Stand-in for the chat SDK's stored pre-chat terms state (the SDK is not served by any registry): the five
// columns ConversationDao reads into it, the last field of the conversation's SyncRecord.
package app.ui

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType

/**
 * The pre-chat terms as a conversation's row stores them (the columns `isTermsAndConditionsEnabled`,
 * `isTermsAndConditionsRequired`, `label`, `isChecked`, `errorType` that ConversationDao reads).
 */
data class TermsAndConditionsState(
    val isEnabled: Boolean,
    val isRequired: Boolean?,
    val label: String?,
    val isChecked: Boolean,
    val errorType: PreChatErrorType?
)
