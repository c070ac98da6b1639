package app.ui

/**
 * A card [designSpec] together with its mutable [backgroundResId].
 */
data class CardSlot(
    var backgroundResId: Int,
    val designSpec: InsightCardSpec,
) {
    /**
     * Labels differ from the property names, so text matching them needs these labels.
     */
    override fun toString(): String =
        "eUO(RemoteActionCompatParcelizer=$backgroundResId, MediaBrowserCompatCustomActionResultReceiver=$designSpec)"
}
