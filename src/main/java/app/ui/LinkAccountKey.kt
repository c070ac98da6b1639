/*
 * Pairs a reference id with an account id, which TermsRoute.route uses.
 */
package app.ui

public data class LinkAccountKey(val refId: String, val accountId: String)
