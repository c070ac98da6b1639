package app.ui

import ca.teldelor.MobileBanking.accesscards.data.model.CardStatus
import com.google.gson.annotations.SerializedName

/** The body of a card status change. */
data class CardStatusHolder(@SerializedName("status") val status: CardStatus)
