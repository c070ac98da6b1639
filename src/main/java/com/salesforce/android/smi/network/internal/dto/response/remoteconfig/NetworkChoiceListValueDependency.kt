/*
 * One parent-to-child link between two choice list value ids, serialized by
 * NetworkChoiceListValueDependencyJsonAdapter.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class NetworkChoiceListValueDependency(
  val parentChoiceListValueId: String,
  val childChoiceListValueId: String
)
