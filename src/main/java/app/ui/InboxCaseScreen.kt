/*
 * Renders the secure inbox screen for one case. InboxCaseScreen asks the view model to load the
 * case, its messages and the customer details, collects the three state flows and hands the
 * results to CaseScreenContent2. CaseScreenContent2 picks an error view, a loading indicator or
 * MessageList. MessageList shows a case summary, one collapsible card per message and closing
 * notices in a single lazy list. The ids of open messages are kept in a list local to MessageList,
 * and each card switches between the two ConstraintSets that messageConstraints builds.
 */
package app.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.Dimension
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.inbox.data.model.CaseStatus
import ca.teldelor.MobileBanking.models.CustomerDetails
import ca.teldelor.MobileBanking.models.ErrorCode
import java.util.Date
import kotlinx.coroutines.launch

@Composable
fun InboxCaseScreen(
    viewModel: InboxViewModel2,
    caseNumber: String?,
    onBack: () -> Unit,
    onReply: () -> Unit = {},
) {
    PageTracking(pageName = AnalyticsHelper.PageName.INBOX_CASE_DETAILS)
    // Keyed on caseNumber, so the three fetches run on first composition and again only when a
    // different case number arrives. A null case number loads nothing.
    LaunchedEffect(key1 = caseNumber) {
        caseNumber?.let {
            viewModel.fetchCase(it)
            viewModel.fetchCaseMessages(it)
            viewModel.fetchCustomerDetails()
        }
    }
    // Reading .value of each collected state makes this function recompose whenever any of the
    // three flows emits.
    val caseResult = viewModel.caseState.collectAsState().value
    val messagesResult = viewModel.messagesState.collectAsState().value
    val detailsResult = viewModel.customerState.collectAsState().value
    // Only the value of the customer result is passed on, so a failed customer load never reaches
    // the error branch. Only case and message failures do.
    CaseScreenContent2(
        details = detailsResult.value,
        caseResult = caseResult,
        messagesResult = messagesResult,
        onBack = onBack,
        onRetry = {
            caseNumber?.let {
                // Retry repeats the same three fetches as the launch effect, and does nothing when
                // the case number is null.
                viewModel.fetchCase(it)
                viewModel.fetchCaseMessages(it)
                viewModel.fetchCustomerDetails()
            }
        },
        onReply = onReply,
    )
    val case = caseResult.value
    val messages = messagesResult.value
    // Keyed on the messages list, so markMessagesAsRead runs once for each distinct loaded list.
    // It does not run while either the case or the messages are still null.
    if (case != null && messages != null) {
        LaunchedEffect(messages) {
            viewModel.markMessagesAsRead(case.caseNumber, messages)
        }
    }
}

@Composable
fun CaseScreenContent2(
    details: CustomerDetails?,
    caseResult: FlowResult<InboxCase?>,
    messagesResult: FlowResult<List<CaseMessage>>,
    onBack: () -> Unit,
    onRetry: () -> Unit,
    onReply: () -> Unit,
) {
    Scaffold(
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.secure_inbox),
                navigationIcon = {
                    IconButton(onClick = onBack) {
                        Icon(Icons.Default.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        floatingActionButton = {
            val case = caseResult.value
            if (case != null) {
                // The button appears only once the case is loaded. Its label switches to re-open
                // for a completed case, but both labels call the same onReply.
                val text = if (case.isCompleted()) stringResource(id = R.string.re_open) else stringResource(id = R.string.inbox_reply_title)
                ExtendedFloatingActionButton(
                    text = { Text(text) },
                    onClick = onReply,
                    icon = { Icon(Icons.Default.Edit, contentDescription = null) },
                )
            }
        },
    ) { padding ->
        Column(
            modifier =
                Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background),
        ) {
            when {
                // Failure is tested first, so an error on either result wins whatever state the
                // other result is in.
                caseResult is FlowResult.Failure || messagesResult is FlowResult.Failure -> {
                    // Shows the first available error, falling back to a generic message
                    val error =
                        listOfNotNull(
                            caseResult.error?.getDisplayError(LocalContext.current),
                            messagesResult.error?.getDisplayError(LocalContext.current),
                        ).firstOrNull() ?: stringResource(id = R.string.Service_Error_generalError)
                    ErrorContent(message = error, onRetry = onRetry)
                }
                // Any other case where either result is a Success shows the loading indicator.
                // MessageList is reached only when neither result is a Failure or a Success, as
                // with the two Data results in CasePreview.
                caseResult is FlowResult.Success || messagesResult is FlowResult.Success -> LoadingIndicator(true)
                else -> MessageList(details = details, caseResult = caseResult, messagesResult = messagesResult)
            }
        }
    }
}

@Composable
fun MessageList(
    details: CustomerDetails?,
    caseResult: FlowResult<InboxCase?>,
    messagesResult: FlowResult<List<CaseMessage>>,
) {
    // False until the case loads, so the closed banner cannot show before then.
    val isResolve = caseResult.value?.isCompleted() ?: false
    val listState = rememberLazyListState()
    val messageScope = rememberCoroutineScope()
    // Holds the ids of open messages as an immutable list that is replaced on each change.
    // Assigning the new list is what recomposes the cards that read it.
    val expandedListState = remember { mutableStateOf(emptyList<String>()) }
    val last = messagesResult.value?.lastOrNull()
    if (last != null) {
        // The latest message starts expanded
        LaunchedEffect(messagesResult.value) {
            // Appends rather than replaces, so messages opened before a reload stay open.
            expandedListState.value += last.id
        }
    }
    // Items run summary, spacer, then messages, so the last message sits at messages.size, plus
    // one when a summary is shown. Keyed on the messages value, so toggling does not scroll.
    val scrollMessages = messagesResult.value
    val hasSummary = caseResult.value != null
    LaunchedEffect(scrollMessages, hasSummary) {
        if (scrollMessages != null) {
            // With a summary and three messages the items are summary 0, spacer 1 and messages 2
            // to 4, so the target is 3 + 1 = 4. Without a case it is spacer 0 and messages 1 to 3,
            // so the target is 3. An empty message list scrolls to the spacer either way.
            listState.animateScrollToItem(scrollMessages.size + if (hasSummary) 1 else 0)
        }
    }

    LazyColumn(
        modifier =
            Modifier
                .padding(bottom = 8.dp)
                .testTag("lazyCase"),
        state = listState,
    ) {
        val case = caseResult.value
        if (case != null) {
            // The summary becomes the first item only once the case is loaded.
            item { ExpandableCaseSummary(case = case, modifier = Modifier) }
        }
        val messages = messagesResult.value
        // The spacer, messages, notices and bottom spacer are added only once messages are loaded,
        // so a loaded case with null messages shows just the summary.
        if (messages != null) {
            item { Spacer(modifier = Modifier.height(8.dp)) }
            // Items have no key, so they are tracked by position. Whether a card is open comes
            // from expandedListState by message id, not from the item itself.
            items(messages, contentType = { "message" }) { message ->
                ExpandableMessage(
                    details = details,
                    message = message,
                    isExpanded = { expandedListState.value.contains(message.id) },
                    onToggle = { toggled ->
                        messageScope.launch {
                            // Flips membership of the tapped message's id: a present id is removed
                            // and an absent id is added.
                            if (expandedListState.value.contains(toggled.id)) {
                                expandedListState.value -= toggled.id
                            } else {
                                expandedListState.value += toggled.id
                            }
                        }
                    },
                )
            }
            // A completed case shows the closed banner. Otherwise the reply banner appears only
            // when the last message was sent by the customer, and an empty list shows neither.
            if (isResolve) {
                item(contentType = "notice") { NoticeItem(stringResource(id = R.string.inbox_closed_banner)) }
            } else {
                val lastMessage = messages.lastOrNull()
                if (lastMessage != null && lastMessage.isYou()) {
                    item(contentType = "notice") { NoticeItem(stringResource(id = R.string.inbox_reply_banner)) }
                }
            }
            // Leaves room after the last item so it can scroll clear of the floating action
            // button, which the Scaffold draws over the content.
            item(contentType = "spacer") { Spacer(modifier = Modifier.height(80.dp)) }
        }
    }
}

@Composable
fun ExpandableCaseSummary(case: InboxCase, modifier: Modifier) {
    Column(modifier = modifier.background(MaterialTheme.colors.surface)) {
        // Rows run case number, then subject when subjectText is non-null, then one row per
        // description pair in the order parseDescriptionPairs returns them.
        LabelValueRow(stringResource(id = R.string.inbox_case), case.caseNumber)
        case.subjectText()?.let {
            LabelValueRow(stringResource(id = R.string.subject), it)
        }
        for ((label, value) in case.parseDescriptionPairs()) {
            LabelValueRow(label, value)
        }
    }
}

@Composable
fun LabelValueRow(
    label: String,
    value: String,
    modifier: Modifier = Modifier,
) {
    Column {
        Row(
            modifier =
                modifier
                    .fillMaxWidth()
                    .padding(horizontal = 20.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weights 0.3 and 1 split the row so the label gets about 23% of the width (0.3/1.3)
            // and the value about 77%. The label is cut to one line while the value may wrap.
            AppText(
                text = label,
                modifier = modifier.weight(0.3f),
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Start,
                maxLines = 1,
                style = MaterialTheme.typography.body1,
            )
            AppText(
                text = value,
                modifier = Modifier.weight(1f),
                textAlign = TextAlign.End,
                style = MaterialTheme.typography.body1,
            )
        }
        // Each row carries its own divider, so every summary line is separated, including the
        // last.
        ListDivider()
    }
}

/**
 * The sender is decided only by comparing the creator's display name with the exact string You.
 * MessageAvatar makes the same comparison to choose between the logo and the initials.
 */
fun CaseMessage.isYou(): Boolean = createdBy.name == "You"

// Layout of a message: avatar, sender and date on top, divider and body below when expanded
private fun messageConstraints(isExpanded: Boolean): ConstraintSet =
    ConstraintSet {
        // These ids must match the layoutId strings set in MessageItem and MessageAvatar. A child
        // whose id does not match gets none of these constraints.
        val avatar = createRefFor("avatar")
        val createdBy = createRefFor("createdBy")
        val createdAt = createRefFor("createdAt")
        val messageRef = createRefFor("messageRef")
        val dividerRef = createRefFor("dividerRef")
        val startGuideline = createGuidelineFromStart(16.dp)
        val endGuideline = createGuidelineFromEnd(16.dp)
        val topGuideline = createGuidelineFromTop(0.dp)
        // In the expanded layout the avatar and sender sit above this 60dp line and the divider
        // starts on it, so the expanded header is 60dp tall.
        val headerGuideline = createGuidelineFromTop(60.dp)
        constrain(avatar) {
            top.linkTo(topGuideline)
            start.linkTo(startGuideline)
            if (isExpanded) {
                bottom.linkTo(headerGuideline)
            } else {
                // When collapsed, the avatar is centred on the whole card, which spans the sender
                // line and the one-line preview.
                centerVerticallyTo(parent)
            }
        }
        constrain(createdBy) {
            if (isExpanded) {
                top.linkTo(avatar.top)
            } else {
                top.linkTo(topGuideline)
            }
            // The sender starts at the avatar's end edge. The avatar's 16dp end padding lies
            // inside its bounds and supplies the gap.
            start.linkTo(avatar.end)
            bottom.linkTo(avatar.bottom)
        }
        constrain(createdAt) {
            top.linkTo(createdBy.top)
            start.linkTo(createdBy.end)
            bottom.linkTo(createdBy.bottom)
            end.linkTo(endGuideline)
            // The date takes whatever width remains between the sender name and the end guideline.
            width = Dimension.fillToConstraints
        }
        constrain(dividerRef) {
            // The divider is constrained only when expanded, which matches MessageItem composing
            // it only in that state.
            if (isExpanded) {
                top.linkTo(headerGuideline)
                start.linkTo(startGuideline)
                end.linkTo(endGuideline)
                width = Dimension.fillToConstraints
            }
        }
        constrain(messageRef) {
            if (isExpanded) {
                top.linkTo(dividerRef.bottom)
                start.linkTo(startGuideline)
            } else {
                top.linkTo(createdBy.bottom)
                // The collapsed preview starts under the sender name, indented past the avatar.
                // Its bottom is tied to the card so the card wraps it.
                start.linkTo(createdBy.start)
                bottom.linkTo(parent.bottom)
            }
            end.linkTo(endGuideline)
            width = Dimension.fillToConstraints
        }
    }

@Composable
fun ExpandableMessage(
    details: CustomerDetails?,
    message: CaseMessage,
    isExpanded: () -> Boolean,
    onToggle: (CaseMessage) -> Unit,
) {
    // Each card gets a 1dp border inset 16dp from both sides of the list.
    Box(
        modifier =
            Modifier
                .padding(horizontal = 16.dp)
                .border(BorderStroke(1.dp, MaterialTheme.colors.border)),
    ) {
        MessageItem(details = details, message = message, isExpanded = isExpanded, onClick = onToggle)
    }
}

@Composable
fun MessageItem(
    details: CustomerDetails?,
    message: CaseMessage,
    isExpanded: () -> Boolean,
    modifier: Modifier = Modifier,
    onClick: (CaseMessage) -> Unit,
) {
    BoxWithConstraints(modifier = modifier) {
        Modifier.padding(bottom = 16.dp)
        // isExpanded is invoked during composition here and below, so the expanded-id state is
        // read inside this item. A toggle recomposes it with the other ConstraintSet.
        val constraints = messageConstraints(isExpanded())
        ConstraintLayout(
            constraintSet = constraints,
            modifier =
                Modifier
                    .background(MaterialTheme.colors.surface)
                    .clickable { onClick(message) }
                    .fillMaxWidth()
                    .alpha(if (isExpanded()) ContentAlpha.high else ContentAlpha.medium)
                    .animateContentSize()
                    .testTag("message_container+" + message.id)
                    .then(modifier),
        ) {
            MessageAvatar(
                message = message,
                initials = details?.let { "${it.firstName.orEmpty().take(1)}${it.lastName.orEmpty().take(1)}" },
            )
            AppText(text = message.createdBy.name, modifier = Modifier.layoutId("createdBy"))
            AppText(
                text = message.displayDateTimeString(LocalContext.current),
                modifier = Modifier.layoutId("createdAt"),
                maxLines = 1,
            )
            // The body is parsed from HTML in both states. Only the collapsed preview is limited
            // to one line, and the divider exists only when open.
            if (isExpanded()) {
                ListDivider(modifier = Modifier.layoutId("dividerRef"))
                AppText(text = message.message.parseHtml(), modifier = Modifier.layoutId("messageRef"))
            } else {
                AppText(text = message.message.parseHtml(), modifier = Modifier.layoutId("messageRef"), maxLines = 1)
            }
        }
    }
}

@Composable
fun MessageAvatar(
    modifier: Modifier = Modifier,
    message: CaseMessage,
    initials: String?,
) {
    // Any display name other than You is treated as the bank and gets the logo.
    val isBank = message.createdBy.name != "You"
    val backgroundColor = if (isBank) AvatarBackground else MaterialTheme.colors.primary
    // The end padding sits outside the 28dp size, so the avatar takes 44dp of width in the layout.
    Box(
        modifier =
            modifier
                .padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp)
                .size(28.dp)
                .layoutId("avatar"),
        contentAlignment = Alignment.Center,
    ) {
        Canvas(modifier = modifier.size(28.dp)) {
            // With no radius given, the circle fills the 28dp canvas, giving a 14dp radius.
            drawCircle(color = backgroundColor)
        }
        if (isBank) {
            Image(
                painter = painterResource(id = R.drawable.teldelor_logo),
                contentDescription = stringResource(id = R.string.teldelor_bank),
                modifier =
                    Modifier
                        .align(Alignment.Center)
                        .padding(6.dp)
                        .testTag("logo"),
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
                colorFilter = ColorFilter.tint(Color.White),
            )
        } else if (initials != null) {
            AppText(
                text = initials,
                modifier = Modifier.fillMaxWidth(),
                color = MaterialTheme.colors.surface,
                fontSize = 14.sp,
                fontWeight = FontWeight.Medium,
                letterSpacing = 0.1.sp,
                textAlign = TextAlign.Center,
                maxLines = 1,
                style = LocalTextStyle.current.merge(TextStyle(platformStyle = PlatformTextStyle(includeFontPadding = false))),
            )
        } else {
            // A customer message shows a spinner until customer details provide initials.
            CircularProgressIndicator()
        }
    }
}

@Composable
fun NoticeItem(text: String) {
    Box(modifier = Modifier.padding(horizontal = 32.dp, vertical = 16.dp)) {
        // Dims the notice to medium alpha through the content-alpha composition local instead of
        // setting a text colour.
        CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.medium) {
            AppText(text = text, style = MaterialTheme.typography.body3)
        }
    }
}

@Composable
fun ErrorContent(
    message: String,
    onRetry: () -> Unit,
) {
    // Retry is offered through the shared error message with a try-again button.
    ErrorMessage(
        message = message,
        buttonText = stringResource(id = R.string.try_again),
        onButtonClick = onRetry,
    )
}

@AppPreviews
@Composable
fun CaseErrorPreview() {
    val details = CustomerDetails()
    details.firstName = "Not"
    details.lastName = "Me"

    AppTheme {
        // Both results fail, so the error branch runs. The case error's display text is shown,
        // being first in the list.
        CaseScreenContent2(
            details = details,
            caseResult = FlowResult.Failure(ServiceError("90dc", ErrorCode.ERROR_CODE_UNDEFINED)),
            messagesResult = FlowResult.Failure(ErrorCode.GENERAL_ERROR),
            onBack = {},
            onRetry = {},
            onReply = {},
        )
    }
}

@AppPreviews
@Composable
fun CasePreview() {
    val casePreview = CasePreview(id = "a7wAq00000085iTIAQ", message = "sample message from app for case feed testing4 on feed", createdDate = "2023-05-31T12:33:08.000+0000")
    val case = InboxCase(
        id = "500Aq000004zTR0IAM",
        caseNumber = "23149003",
        lastModifiedDate = "2023-05-31T12:33:18.000+0000",
        status = CaseStatus.ACTIVE,
        createdDate = Date(),
        subject = "Account Closure, super long string so we can see it in the preview",
        description = "Account Number: 85258542\nSubject: Autre\nLabels: \n\tReason: Deactivated,\n\tAccess Card: Activated",
        hasFile = false,
        preview = casePreview,
    )
    val messages =
        listOf(
            CaseMessage("id", "<p>Messages on multiple lines should display on one line when not expanded</p></br> please, por favor, s'il vous plaît", Date(), null, isInbound = false, createdBy = CreatedBy("id", "You")),
            CaseMessage("id", "<p>Don't expand this Don't expand this Don't expand this Don't expand this Don't expand this </p></br> please, por favor, s'il vous plaît", Date(), null, isInbound = true, createdBy = CreatedBy("id", "Name")),
        ).let {
            // With isWithSecurityOn() the customer's message comes first and the bank's last, so
            // no reply banner shows. Otherwise the list is reversed, the customer's message is
            // last and the reply banner appears.
            if (isWithSecurityOn()) it else it.reversed()
        }
    val details = CustomerDetails()
    details.firstName = "Not"
    details.lastName = "Me"

    AppTheme {
        // Both results are Data, so neither the Failure nor the Success branch matches and
        // MessageList renders.
        CaseScreenContent2(details = details, caseResult = FlowResult.Data(case), messagesResult = FlowResult.Data(messages), onBack = {}, onRetry = {}, onReply = {})
    }
}
