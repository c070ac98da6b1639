/*
 * Holds a single disclaimer text, compared by value.
 */
package ca.teldelor.MobileBanking.models

data class Disclaimer(
    val disclaimer: String,
)
