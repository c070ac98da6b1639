// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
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
