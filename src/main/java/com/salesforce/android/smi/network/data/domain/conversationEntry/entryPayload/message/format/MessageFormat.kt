package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

/**
 * The content of a message. Each format family names its members by a [FormatType].
 */
interface MessageFormat {

    /**
     * Sealed, so a when over the five format-type enums needs no else branch.
     */
    sealed interface FormatType {

        /**
         * Looks an enum constant up by name without throwing.
         */
        interface EnumValueTypeHelper<T> {
            fun enumValueOfOrNull(name: String): T?
        }
    }
}
