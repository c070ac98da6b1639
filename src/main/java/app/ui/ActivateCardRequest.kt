package app.ui

import com.google.gson.annotations.SerializedName

/** The body of a card activation: the digits of the card being activated. */
data class ActivateCardRequest(@SerializedName("cardNumber") val cardNumber: String)
