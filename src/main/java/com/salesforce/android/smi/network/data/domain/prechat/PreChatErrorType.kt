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
