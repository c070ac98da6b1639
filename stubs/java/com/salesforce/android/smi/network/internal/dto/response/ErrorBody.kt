// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.dto.response

import com.squareup.moshi.JsonClass

/**
 * The body of an error answer.
 */
@JsonClass(generateAdapter = true)
data class ErrorBody(val message: String)
