package app.ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource
import ca.teldelor.MobileBanking.R

/**
 * A card's row: its number, with the card icon; a tap runs [onClick]. Written from
 * OpenCardPreview's call (the card and the click).
 */
@Composable
fun AccessCardItem(card: AccessCard2, onClick: () -> Unit) {
    OptionCard(
        content = { Text(stringResource(R.string.access_card_with_numbers, card.number)) },
        icon = AppIcons.cardIcon,
        verticalAlignment = Alignment.CenterVertically,
        onClick = onClick,
    )
}
