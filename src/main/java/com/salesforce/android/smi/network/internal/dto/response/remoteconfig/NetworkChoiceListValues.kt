/*
 * One value in a choice list; NetworkChoiceListJsonAdapter reads and writes lists of these through
 * Moshi.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChoiceListValues(
  val order: Int,
  val choiceListValueName: String,
  val choiceListValueId: String,
  val isDefaultValue: Boolean,
  val label: String
)
