package app.ui

/**
 * A card [spec] together with its mutable [position].
 */
data class CardSlot(
    var position: Int,
    val spec: InsightCardSpec,
) {
    /**
     * Labels differ from the property names, so text matching them needs these labels.
     */
    override fun toString(): String =
        "eUO(RemoteActionCompatParcelizer=$position, MediaBrowserCompatCustomActionResultReceiver=$spec)"
}
