package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.entries

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import json.JsonWrite

/**
 * Written under the JSON name menuOptions, and holds only ParticipantClientMenuOptionItem entries.
 */
class ParticipantClientMenu(
  @JsonWrite(name = "menuOptions") val optionItems: List<OptionItem.TypedOptionItem.ParticipantClientMenuOptionItem>
)
