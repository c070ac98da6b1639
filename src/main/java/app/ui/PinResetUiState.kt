package app.ui

/** The PIN reset home: cards a reset can be asked for, and cards with a reset under way. */
data class PinResetUiState(val cards: List<AccessCard2>, val requestedCards: List<AccessCard2>?)
