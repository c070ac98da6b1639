package app.ui

/**
 * Mutable pair of boolean flags.
 */
data class  FlagPair(var first: Boolean, var second: Boolean)
