package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Body of the v2/authentication-service token and user calls: the code the customer entered (or
 * none, when a code is asked for) and the audit name of the risky event it guards.
 */
data class AuthRequest(@SerializedName("code") val reporterId: CharSequence? = null, val tacticalAuditName: String? = null)
