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
