package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event

import json.JsonWrite

enum class ParticipantChangedOperation(val value: String) {
  @JsonWrite(name = "add") Add("add"),
  @JsonWrite(name = "remove") Remove("remove"),
  /**
   * Unlike Add and Remove, Unknown has no JsonWrite name.
   */
  Unknown("unknown")
}
