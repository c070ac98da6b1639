/*
 * Builds the live chat pre-chat screen: a toolbar with a back button above a scrolling, centered
 * column. The column holds intro text, business hours, a list of inquiry cards, a secure-message
 * note with links, a secure inbox button and a disclaimer. InquiryOptions supplies a fixed list of
 * inquiry requests and draws each one with InquiryItem. A tap on a card passes that card's request
 * back out through ChatList's onInquiryClick. Back and inbox taps go to the caller's callbacks,
 * and the inbox tap logs an analytics action first.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.livechat.ui.model.Inquiry

// ------------------------------------------------------ liveChat

@Composable
fun ChatList(
    onInquiryClick: (inquiryRequest: InquiryRequest) -> Unit,
    onGoToSecureInbox: () -> Unit,
    onBackClick: () -> Unit,
) {
    // Reports this screen under the pre-chat page name before the layout is built.
    TrackPageView(AnalyticsHelper.PageName.LIVE_CHAT_PRE_CHAT)
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(R.string.live_chat),
                backgroundColor = MaterialTheme.colors.toolbarBackground,
                contentColor = MaterialTheme.colors.toolbarContentColor,
                navigationIcon = { BackNavigationButton(onClick = { onBackClick() }) }
            )
        }
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxSize()
                .padding(horizontal = 24.dp, vertical = 40.dp)
                .padding(paddingValues),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(id = R.drawable.ic_livechat), contentDescription = null)

            VerticalSpacer(4)

            Text(
                text = stringResource(R.string.how_can_we_help),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            VerticalSpacer(8)

            Text(
                text = stringResource(R.string.live_chat_business_hours),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.caption
            )

            VerticalSpacer(10)

            InquiryOptions(onInquiryClick)

            VerticalSpacer(10)

            Text(
                text = stringResource(R.string.can_not_find_queue),
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.body1
            )

            VerticalSpacer(6)

            // The URI handler is read here, during composition, because the onUrlClick lambda is
            // not composable and cannot read a composition local itself.
            val linksCallback = LocalUriHandler.current
            TextWithUrls(
                annotatedStringResource(R.string.secure_message_description),
                style = TextStyle(textAlign = TextAlign.Center),
                onUrlClick = { url -> linksCallback.openUri(url) }
            )

            VerticalSpacer(10)

            // The title is resolved once, outside the click lambda, where stringResource cannot be
            // called. The same string then serves as both the button text and the analytics label.
            val inboxTitle = stringResource(R.string.go_to_secure_inbox)

            // Wrapping the handler in remember, keyed on the title and callback, gives Button the
            // same lambda instance on each recomposition until either key changes.
            Button(
                onClick = remember(inboxTitle, onGoToSecureInbox) { {
                    // Logging comes before navigation, so the action is recorded even if
                    // onGoToSecureInbox moves away from this screen.
                    AnalyticsHelper.logAction(
                        label = inboxTitle, action = AnalyticsHelper.ActionName.LIVE_CHAT_INBOX_PRE_CHAT.toString()
                    )
                    onGoToSecureInbox()
                } },
                text = inboxTitle,
                modifier = Modifier.fillMaxWidth()
            )

            VerticalSpacer(6)

            Divider()

            VerticalSpacer(6)

            Text(
                text = stringResource(R.string.live_chat_disclaimer),
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Emits the cards straight into the caller's Column without its own layout, so they share
 * ChatList's centering and vertical scroll.
 */
@Composable
fun InquiryOptions(onInquiryClick: (InquiryRequest) -> Unit) {
    val context = LocalContext.current
    // The list and its strings are read from the context once, when the composable first enters
    // composition, and are then kept for as long as it stays there. The mortgages entry is built
    // without a subtitle argument.
    val inquiryList = remember {
        mutableStateOf(
            listOf(
                InquiryRequest(
                    R.drawable.ic_brifcase,
                    context.getString(R.string.everyday_banking),
                    Inquiry.DailyBanking,
                    context.getString(R.string.everyday_banking_subtitle)
                ),
                InquiryRequest(
                    R.drawable.ic_coin,
                    context.getString(R.string.investments),
                    Inquiry.Investments,
                    context.getString(R.string.investments_subtitle)
                ),
                InquiryRequest(R.drawable.ic_chat_home, context.getString(R.string.mortgages), Inquiry.Mortgage),
            )
        )
    }

    inquiryList.value.forEach { inquiryRequest ->
        InquiryItem(inquiryRequest, onInquiryClick)

        // A Spacer with no size plus 6dp vertical padding is 12dp tall: 6dp above and 6dp below.
        // The gap follows every card, including the last one.
        Spacer(modifier = Modifier.padding(vertical = 6.dp))
    }
}

/**
 * The whole card is the tap target and hands back the exact request it displays. The remembered
 * lambda is rebuilt only when onClick or inquiryRequest changes.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InquiryItem(
    inquiryRequest: InquiryRequest,
    onClick: (InquiryRequest) -> Unit,
) = Card(
    onClick = remember(onClick, inquiryRequest) { { onClick(inquiryRequest) } },
    modifier = Modifier
        .fillMaxWidth()
        .heightIn(min = 100.dp),
    shape = RoundedCornerShape(12.dp),
    elevation = 4.dp,
) {
    // The row has 24dp horizontal and 12dp vertical padding inside the card, with a 16dp gap
    // between the icon and the text column. The card itself is never shorter than 100dp.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = 24.dp,
                vertical = 12.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(16.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is decorative, so it has no content description, and it is tinted with the
        // theme's primary color.
        Icon(
            painter = painterResource(id = inquiryRequest.iconRes),
            contentDescription = null,
            modifier = Modifier.size(32.dp),
            tint = MaterialTheme.colors.primary
        )

        Column {
            Text(text = inquiryRequest.title, style = MaterialTheme.typography.subtitle1)

            // A null subtitle leaves just the title in the column.
            inquiryRequest.subtitle?.let {
                Text(text = it, style = MaterialTheme.typography.subtitleStyle)
            }
        }
    }
}

/**
 * The preview draws the screen inside SnackbarDemo with three no-op callbacks, so taps on back,
 * the cards or the inbox button do nothing there.
 */
@Preview
@Composable
fun ChatListPreview() {
    SnackbarDemo {
        ChatList({}, {}, {})
    }
}
