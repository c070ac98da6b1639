// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.util

import java.net.URI

/**
 * The text as a URI, or null when it is absent or not a valid URI.
 */
fun safeToURI(text: String?): URI? = text?.let { runCatching { URI(it) }.getOrNull() }
