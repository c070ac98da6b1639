// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.core

import android.os.Parcelable
import java.net.URL

/**
 * Where the messaging service is and which deployment of which org to talk to.
 */
interface Configuration : Parcelable {
    val serviceAPI: URL
    val organizationId: String
    val developerName: String
    val isUserVerificationRequired: Boolean
}
