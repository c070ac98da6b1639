/*
 * Shared constants: an "id" string key and an integer index of zero.
 */
package app.ui

public object OfferKeys {
    public const val ID: String = "id"

    public const val INDEX: Int = 0
}
