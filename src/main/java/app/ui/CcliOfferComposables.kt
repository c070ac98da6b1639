package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.toUpperCase
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.campaigns.data.models.ButtonType
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper

/**
 * Composable component that displays the details of a CCLI offer and reacts to the state of the
 * offer request.
 *
 * @param offerItem The CCLI offer data to render.
 * @param colors Pair of colors handed to the offer header; defaults to the theme's primary and onPrimary colors.
 * @param onRead Called with the "minimize" text when the minimize button is clicked.
 * @param onAccept Callback for when the user accepts the offer.
 * @param onFlowResult Called with the result when the request succeeded.
 * @param onDecline Callback for when the user declines the offer or asks to be reminded later.
 * @param flowResult The result of the offer request.
 */
@Composable
fun CcliOfferComposables(
    offerItem: OfferItem,
    colors: Pair<Color, Color> = Pair(LocalThemeColors.current.primary, LocalThemeColors.current.onPrimary),
    onRead: (String) -> Unit,
    onAccept: (CampaignButton) -> Unit,
    onFlowResult: (result: FlowResult<Int>) -> Unit,
    onDecline: (CampaignButton) -> Unit,
    flowResult: FlowResult<Int>
) {
    LaunchedEffect(Unit) {
        AnalyticsHelper.trackScreen(AnalyticsHelper.PageName.CCLI_OFFER_DETAILS)
    }

    Surface {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            val minimizeText = stringResource(id = R.string.minimize)
            CcliOfferComposablesContent(
                offer = offerItem,
                colors = colors,
                onMinimize = { onRead(minimizeText) },
                onAccept = onAccept,
                onDecline = onDecline
            )

            when(flowResult) {
                is FlowResult.Empty -> {
                    ScreenFrame(isLoading = true)
                }
                is FlowResult.Failure -> {
                    AlertDialogs(
                        title = flowResult.error.getDisplayError(LocalContext.current)
                    )

                }
                is FlowResult.Success -> {
                    LaunchedEffect(flowResult) {
                        onFlowResult(flowResult)
                    }
                }
                else -> {}
            }
        }
    }

}

/**
 * Scrollable content of the CCLI offer: image, minimize button, texts, disclaimer and buttons.
 *
 * @param offer The CCLI offer data to render.
 * @param colors Pair of colors handed to the offer header.
 * @param onMinimize Callback for a click on the minimize button.
 * @param onAccept Callback for when the user accepts the offer.
 * @param onDecline Callback for when the user declines the offer or asks to be reminded later.
 */
@Composable
fun CcliOfferComposablesContent(
    offer: OfferItem,
    colors: Pair<Color, Color> = Pair(LocalThemeColors.current.primary, LocalThemeColors.current.onPrimary),
    onMinimize: () -> Unit,
    onAccept: (CampaignButton) -> Unit,
    onDecline: (CampaignButton) -> Unit
) {

    /** A column that contains the offer details */
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(modifier = Modifier, contentAlignment = Alignment.Center) {
            offer.content.image?.let { image ->
                OfferImage(imageUrl = image)
            }
            IconButton(
                // The button gets a translucent background only when it is drawn over the image
                modifier = Modifier
                    .testTag("Minimize")
                    .align(Alignment.TopEnd)
                    .padding(16.dp)
                    .clip(CircleShape)
                    .then(
                        if (offer.content.image != null) {
                            Modifier.background(MaterialTheme.colors.onSurface.copy(alpha = 0.5f))
                        } else {
                            Modifier
                        }
                    ),
                onClick = { onMinimize() }
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_collapse_all),
                    contentDescription = stringResource(id = R.string.minimize),
                    tint = if (offer.content.image != null) {
                        MaterialTheme.colors.surface
                    } else {
                        MaterialTheme.colors.onSurface
                    }
                )
            }
        }

        Column(modifier = Modifier.padding(16.dp)) {
            OfferHeader(offer, colors)
            AppText(
                text = SpannedTextConverter(offer.content.title),
                style = MaterialTheme.typography.h5
            )

            Spacer(modifier = Modifier.height(16.dp))

            AppText(
                text = SpannedTextConverter(offer.content.body),
                style = MaterialTheme.typography.body1
            )

            Spacer(modifier = Modifier.height(16.dp))

            offer.content.disclaimer?.let { disclaimer ->
                ExpandableSection(
                    initiallyExpanded = false,
                    header = { expanded ->
                        Icon(
                            modifier = Modifier
                                .size(30.dp)
                                .padding(end = 8.dp),
                            painter = painterResource(
                                id = if (expanded) R.drawable.ic_show_less else R.drawable.ic_add_circle_active
                            ),
                            contentDescription = null,
                            tint = Color(0xFFEC6453)
                        )
                        AppText(text = SpannedTextConverter(disclaimer.title))
                    },
                    content = {
                        AppText(
                            modifier = Modifier.padding(horizontal = 32.dp),
                            text = SpannedTextConverter(disclaimer.body),
                            style = MaterialTheme.typography.caption
                        )
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                )
            }
        }

        Spacer(modifier = Modifier.weight(1f))

        ButtonsRow(
            buttons = offer.content.buttons,
            onClick = { button ->
                when (button.type) {
                    ButtonType.ACCEPT -> {
                        AnalyticsHelper.trackEvent(
                            label = button.label,
                            action = AnalyticsHelper.ActionName.CCLI_OFFER_ACCEPT.toString()
                        )
                        onAccept(button)
                    }
                    ButtonType.DECLINE -> {
                        AnalyticsHelper.trackEvent(
                            label = button.label,
                            action = AnalyticsHelper.ActionName.CCLI_OFFER_DECLINE.toString()
                        )
                        onDecline(button)
                    }
                    // Remind later is reported separately but handled like a decline
                    ButtonType.REMIND_LATER -> {
                        AnalyticsHelper.trackEvent(
                            label = button.label,
                            action = AnalyticsHelper.ActionName.CCLI_OFFER_REMIND_LATER.toString()
                        )
                        onDecline(button)
                    }
                }
            }
        )

        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * Displays one full-width button per campaign button, placed in the caller's layout.
 *
 * @param buttons Data of the buttons to render.
 * @param onClick Callback for when a button is clicked; receives the clicked button.
 */
@Composable
fun ButtonsRow(
    buttons: List<CampaignButton>,
    onClick: (CampaignButton) -> Unit
) {
    buttons.forEach { button ->

        when (button.type) {

            ButtonType.ACCEPT -> {
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = SpannedTextConverter(button.label).toUpperCase(),
                    onClick = { onClick(button) }
                )
            }

            ButtonType.DECLINE, ButtonType.REMIND_LATER -> {
                SecondaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp),
                    text = SpannedTextConverter(button.label).toUpperCase(),
                    onClick = { onClick(button) }
                )
            }
        }
    }
}

/** Loads and shows the offer image from the given address. */
@Composable
fun OfferImage(imageUrl: String) {
    RemoteImage(
        url = imageUrl,
        loading = { CircularProgressIndicator() },
        error = {}
    )
}

/** Previews */
@PreviewAllTypes
@Composable
private fun CcliOfferComposablesContentPreview() {
    AppTheme {
        CcliOfferComposablesContent(
            offer = TestOfferData.testOffer,
            onMinimize = {},
            onAccept = {},
            onDecline = {}
        )
    }
}

@PreviewAllTypes
@Composable
private fun CcliOfferPreview() {
    val ccliTestData = TestOfferData.testOffer.copy(
        content = TestOfferData.testOffer.content.copy(image = null)
    )
    AppTheme {
        CcliOfferComposables(
            ccliTestData,
            colors = Pair(LocalThemeColors.current.primary, LocalThemeColors.current.onPrimary),
            onRead = {},
            onAccept = {},
            onFlowResult = {},
            onDecline = {},
            flowResult = FlowResult.Success(202)
        )
    }
}

@PreviewAllTypes
@Composable
private fun ButtonsRowPreview() {
    AppTheme {
        ButtonsRow(
            buttons = TestOfferData.testOffer.content.buttons,
            onClick = {}
        )
    }
}
