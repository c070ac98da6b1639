/*
 * Casts each lazy list item to an offer by index and draws it as a card styled by its index, with
 * clicks routed through OfferClickAction.
 */
package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/**
 * Item content of the indexed offers list: one clickable OfferCard per offer.
 */
class OffersIndexedContent(
    private val items: List<Any?>,
    private val offers: List<OfferItem>,
    private val onOfferClicked: (OfferItem) -> Unit,
) {

    @Composable
    fun invoke(scope: LazyItemScope, i: Int) {
        // Throws ClassCastException when the item at i is not an OfferItem; the offers list only
        // decides the card width.
        val offer = items[i] as OfferItem
        // The scope is needed for fillParentMaxWidth, which sizes against the lazy list's parent.
        with(scope) {
            OfferCard(
                offer,
                offerCardStyle(i),
                Modifier
                    .then(
                        // A single offer fills the width, several share it
                        if (offers.size == 1)
                            Modifier.fillParentMaxWidth()
                        else
                            Modifier.fillParentMaxWidth(0.7f),
                    )
                    .heightIn(min = 124.dp)
                    .clip(MaterialTheme.shapes.medium)
                    .clickable(onClick = OfferClickAction(onOfferClicked, offer)),
            )
        }
    }
}
