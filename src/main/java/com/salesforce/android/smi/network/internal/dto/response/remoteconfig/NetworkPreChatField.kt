/*
 * Describes one pre-chat form field in two variants: Default, whose type comes from the payload,
 * and ChoiceList, which adds choiceListId and fixes its own type.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

public interface NetworkPreChatField {
    public val name: String
    public val order: Int
    public val labels: NetworkPreChatLabels?
    public val type: NetworkPreChatFieldType
    public val required: Boolean
    public val maxLength: Int

    @JsonClass(generateAdapter = true)
    public class Default(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val type: NetworkPreChatFieldType,
        override val required: Boolean,
        override val maxLength: Int,
    ) : NetworkPreChatField

    @JsonClass(generateAdapter = true)
    public class ChoiceList(
        override val name: String,
        override val order: Int,
        override val labels: NetworkPreChatLabels?,
        override val required: Boolean,
        override val maxLength: Int,
        val choiceListId: String
    ) : NetworkPreChatField {
        /**
         * Not a constructor parameter, so the ChoiceList JSON adapter neither reads nor writes a
         * type key; every ChoiceList reports ChoiceList.
         */
        override val type: NetworkPreChatFieldType = NetworkPreChatFieldType.ChoiceList
    }
}
