// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.data.domain.prechat

/**
 * What is wrong with a pre-chat input; None when it is valid. Stored by name.
 */
enum class PreChatErrorType {
    None,
    RequiredField,
    MaxLength,
    NumberFormat,
    EmailFormat,
    PhoneFormat,
    RequiresTermsAccepted
}
