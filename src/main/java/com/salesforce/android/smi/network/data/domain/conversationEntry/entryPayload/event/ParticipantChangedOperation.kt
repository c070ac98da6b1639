package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event

import com.squareup.moshi.Json

enum class ParticipantChangedOperation(val value: String) {
  @Json(name = "add") Add("add"),
  @Json(name = "remove") Remove("remove"),
  /**
   * Unlike Add and Remove, Unknown has no Json name.
   */
  Unknown("unknown")
}
