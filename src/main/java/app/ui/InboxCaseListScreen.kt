/*
 * Draws the secure inbox case list and chooses what to show from the view model's case result: an
 * error view, a spinner, the list of cases, or an empty-inbox message. InboxCaseListScreen
 * collects the view model's flows for cases, refresh status and list scroll state, and sends
 * pull-to-refresh and retry through one refresh function. CaseListItems lays out one CaseItem per
 * case, and each item marks unread cases with a dot and a bold subject. The preview functions
 * build the screen over fake services that return sample cases, no cases, or a failing call.
 */
package app.ui

import android.text.Html
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExtendedFloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.inbox.data.model.CaseStatus
import ca.teldelor.MobileBanking.models.ErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import java.text.DateFormat
import java.util.Date
import retrofit2.HttpException
import retrofit2.Response

/**
 * Three fixed cases returned by the fake service in InboxCaseListPreview. Each case has a
 * different status: ACTIVE, COMPLETED and null.
 */
val sampleCases = listOf(
    InboxCase(
        "500Aq000004zTR0IAM",
        "23149003",
        "2023-05-31T12:33:18.000+0000",
        CaseStatus.ACTIVE,
        Date(),
        "Account Closer",
        "Account Number: 85258542\\nSubject: Autre\\nLabels: \\n\\tAccess Card: Detacivated,\\n\\tAccess Card: Activated",
        false,
        CasePreview(
            "a7wAq00000085iTIAQ",
            "sample message from app for case feed testing4 on feed",
            "2023-05-31T12:33:08.000+0000",
            "2023-05-31T12:33:08.000+0000"
        )
    ),
    InboxCase(
        "500Aq000004zVFtIAM",
        "23149002",
        "2023-05-31T12:32:56.000+0000",
        CaseStatus.COMPLETED,
        Date(),
        "Transaction Inquiry",
        "Account Number: 81797762\nSubject: Trouble using my bank card\nLabels: \n\tAccess Card: Detacivated,\n\tAccess Card: Activated",
        false,
        CasePreview(
            "a7wAq00000085grIAA",
            "Thanks Sam, we have received your message and will process your request immediately. I will reply again when the account is closed. If you have any questions in the meantime, please don’t hesitate to ask.\n\n–Robin",
            "2023-05-31T12:32:50.000+0000"
        )
    ),
    InboxCase(
        "500Aq000004zVB3IAM",
        "23149001",
        "2023-05-31T12:32:39.000+0000",
        null,
        Date(),
        "Inquiry/ Issue",
        "Account Number: 81797762\nSubject: Problème lié à la carte bancaire\nLabels: \n\tAccess Card: Detacivated,\n\tAccess Card: Activated",
        false,
        CasePreview(
            "a7wAq00000085fFIAQ",
            "Thanks Sam, we have received your message and will process your request immediately.",
            "2023-05-31T12:32:33.000+0000"
        )
    )
)

/**
 * Root inbox screen. Navigation is left to the caller through the three callbacks, so it decides
 * what selecting a case, going back or starting a new case does.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun InboxCaseListScreen(
    viewModel: InboxViewModel3,
    onCaseSelected: (caseItem: InboxCase) -> Unit,
    onBack: () -> Unit,
    onNewCase: () -> Unit,
) {
    PageTracking(AnalyticsHelper.PageName.INBOX_CASE_LIST)

    // The collected value can be null, so every read below uses a safe call or a type check.
    val cases by viewModel.cases.collectAsStateWithLifecycle()
    val state = rememberScaffoldState()
    // Two separate scopes are kept: this one only shows snackbars, and refreshScope below only
    // runs refreshes.
    val scope = rememberCoroutineScope()
    val refreshScope = rememberCoroutineScope()

    // Returns the launched Job. It is passed as ::refresh both to the pull-refresh gesture and to
    // the error view's retry button, so both start the same view model refresh.
    fun refresh() = refreshScope.launch {
        viewModel.refresh()
    }

    val isRefreshing by viewModel.isRefreshing.collectAsStateWithLifecycle()
    val listState by viewModel.listState.collectAsStateWithLifecycle()
    // The indicator's refreshing flag comes from the view model, not local state, so the spinner
    // stays until viewModel.isRefreshing turns false.
    val pullRefreshState = rememberPullRefreshState(refreshing = isRefreshing, onRefresh = ::refresh)

    Scaffold(
        scaffoldState = state,
        topBar = {
            Toolbar(
                title = stringResource(id = R.string.secure_inbox),
                navigationIcon = { BackButton(onClick = { onBack() }) }
            )
        },
        floatingActionButton = {
            // The send button is hidden when the user has no contact to write to
            if (cases?.error?.code != ErrorCode.INBOX_NO_CONTACT) {
                // The test tag lets UI tests find the button whether or not its label is
                // translated.
                ExtendedFloatingActionButton(
                    text = { Text(text = stringResource(id = R.string.inbox_send_message)) },
                    onClick = onNewCase,
                    modifier = Modifier.testTag("FAB_SEND_MESSAGE"),
                    icon = { Icon(imageVector = Icons.Filled.Edit, contentDescription = null) }
                )
            }
        }
    ) { paddingValues ->
        val message = stringResource(id = R.string.inbox_compose_success_toast)
        // Keyed on canSend, so the effect runs again each time that value differs from the last
        // composition and shows the success snackbar only when it is true.
        LaunchedEffect(viewModel.canSend) {
            if (viewModel.canSend) {
                // The snackbar runs in the outer scope rather than in the effect, so a later
                // change of the key, which cancels the effect, does not dismiss a snackbar that is
                // already showing.
                scope.launch { state.snackbarHostState.showSnackbar(message) }
            }
        }

        // pullRefresh wraps every state, including the error and empty views, so the user can pull
        // to reload from any of them.
        Box(modifier = Modifier
            .fillMaxSize()
            .pullRefresh(pullRefreshState)) {
            // Copied to a local val because the delegated property cannot be smart cast; the
            // branches below need the cast to reach error and value.
            val result = cases
            // Order matters: a non-empty Data must be tested before plain Data, or every list
            // would show the empty inbox. Null or any other result draws nothing but the
            // indicator.
            when {
                result is FlowResult.Failure -> ErrorView(result.error, ::refresh)

                // In this screen, Success has no list to draw, so it is shown as a spinner.
                result is FlowResult.Success -> Spinner(true)

                result is FlowResult.Data && result.value.isNotEmpty() ->
                    CaseListItems(paddingValues, result.value, listState, onCaseSelected)

                result is FlowResult.Data -> EmptyInbox()

                else -> {}
            }

            // Placed after the content in the Box, so it is drawn on top of whichever branch was
            // chosen.
            PullRefreshIndicator(
                refreshing = isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter)
            )
        }
    }
}

/**
 * Shows a full-screen error. The missing-contact code gets its own message with no retry button,
 * and every other code gets the displayable text plus a try-again button.
 */
@Composable
fun ErrorView(error: DisplayableError, onRetry: () -> Unit) {
    // verticalScroll makes this non-list content scrollable so that the parent pullRefresh still
    // gets the drag gesture.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        contentAlignment = Alignment.Center
    ) {
        if (error.code == ErrorCode.INBOX_NO_CONTACT) {
            NoContactMessage()
        } else {
            val context = LocalContext.current
            ErrorMessage(
                message = error.getDisplayError(context),
                buttonText = stringResource(id = R.string.try_again),
                onButtonClick = onRetry
            )
        }
    }
}

/**
 * Only the list takes the Scaffold padding, so the last items are not hidden under the bars. The
 * scroll state is passed in from the view model, which keeps the position outside this composable.
 */
@Composable
fun CaseListItems(
    paddingValues: PaddingValues = PaddingValues(0.dp),
    list: List<InboxCase>,
    listState: LazyListState,
    onCaseSelected: (caseItem: InboxCase) -> Unit
) {
    LazyColumn(
        modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
            .testTag("CASE_LIST"),
        state = listState
    ) {
        // Keying by id keeps each item's state tied to its case when the list changes. Ids must be
        // unique within the list, because LazyColumn rejects duplicate keys.
        items(list, key = { it.id }) { case ->
            CaseItem(caseItem = case, onClick = { onCaseSelected(it) })
        }
    }
}

@Composable
fun CaseItem(
    modifier: Modifier = Modifier,
    caseItem: InboxCase,
    onClick: (caseItem: InboxCase) -> Unit
) {
    // Each row has a fixed height of 88dp. clickable is applied before height, so the whole row
    // area reacts to a tap.
    Column(
        modifier = modifier
            .testTag("CASE_ITEM")
            .clickable { onClick(caseItem) }
            .height(88.dp)
    ) {
        Box(modifier = Modifier.fillMaxSize()) {
            Row(modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)) {
                // Starts with no padding. It gains a start inset only for read cases, so that the
                // text columns line up.
                var contentModifier = Modifier.padding(0.dp)
                // Unread cases get a dot, read ones are indented to line up with them
                if (caseItem.preview.customerReadOn == null) {
                    val color = MaterialTheme.colors.primary
                    Canvas(
                        modifier = Modifier
                            .padding(horizontal = 8.dp, vertical = 4.dp)
                            .size(12.dp)
                            .testTag("CASE_ITEM_IC")
                    ) {
                        drawCircle(color)
                    }
                } else {
                    // 28dp matches the dot's width: 8dp padding, plus the 12dp circle, plus 8dp
                    // padding.
                    contentModifier = contentModifier.padding(start = 28.dp)
                }
                Column(
                    modifier = contentModifier,
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The subject gets weight 1f like the date, so each takes half the row. A
                        // long subject is cut with an ellipsis on one line.
                        Text(
                            text = caseItem.subjectText().orEmpty(),
                            modifier = Modifier.weight(1f),
                            fontWeight = if (caseItem.preview.customerReadOn == null) FontWeight.Bold else FontWeight.Normal,
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            style = MaterialTheme.typography.subtitle1
                        )
                        // Formats the date in the device's default locale with the short date and
                        // short time styles. It is remembered against createdDate, so it is only
                        // formatted again when the date changes.
                        val date = remember(caseItem.createdDate) {
                            DateFormat.getDateTimeInstance(
                                DateFormat.SHORT,
                                DateFormat.SHORT
                            ).format(caseItem.createdDate)
                        }
                        Text(
                            text = date,
                            modifier = Modifier.weight(1f),
                            textAlign = TextAlign.End,
                            maxLines = 1,
                            style = MaterialTheme.typography.caption
                        )
                    }
                    // When the preview has no message, the row shows only the subject and date.
                    caseItem.preview.message?.let {
                        Text(
                            text = Html.fromHtml(it, Html.FROM_HTML_MODE_COMPACT).toString(),
                            modifier = Modifier.padding(top = 8.dp),
                            textAlign = TextAlign.Start,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 2,
                            style = MaterialTheme.typography.body2
                        )
                    }
                }
            }
            // Drawn inside the full-size Box and aligned to its bottom, so the divider sits on the
            // row's lower edge without adding height.
            ListDivider(modifier = Modifier.align(Alignment.BottomCenter))
        }
    }
}

/**
 * Shown when the case list loads but contains no cases: a question icon, a title and an
 * explanatory message.
 */
@Composable
fun EmptyInbox() {
    InfoView(
        icon = painterResource(id = R.drawable.ic_question),
        title = stringResource(id = R.string.have_a_question),
        message = stringResource(id = R.string.inbox_empty_message)
    )
}

/**
 * Same icon as the empty inbox, but with no title. The message explains that the user has no
 * contact to write to.
 */
@Composable
fun NoContactMessage() {
    InfoView(
        icon = painterResource(id = R.drawable.ic_question),
        message = stringResource(id = R.string.inbox_error_noContact)
    )
}

/**
 * Renders the full screen through a real view model and repository. The fake service's getCases
 * returns sampleCases.
 */
@Preview
@Composable
fun InboxCaseListPreview() {
    val service = object : CaseService {
        override suspend fun getCases(): List<InboxCase> = sampleCases

        override suspend fun createCase(message: MessageContent): CreateCaseResponse =
            TODO("Not yet implemented")

        override suspend fun getCase(caseId: String): InboxCase = TODO("Not yet implemented")

        override suspend fun getMessages(caseNumber: String): List<CaseMessage> = TODO("Not yet implemented")

        override suspend fun updateMessage(caseNumber: String, id: String, requestAttr: List<ReadOnRequest>): CaseMessage =
            TODO("Not yet implemented")

        override suspend fun addMessage(caseNumber: String, message: MessageText): ResponseBody =
            TODO("Not yet implemented")
    }
    // Built on Dispatchers.IO with a new CacheStore, so each preview starts with an empty cache
    // and its data comes from the fake service.
    val viewModel = InboxViewModel3(InboxRepository(service, CacheStore()), Dispatchers.IO)
    AppTheme {
        InboxCaseListScreen(viewModel, {}, {}, {})
    }
}

@Preview
@Composable
fun InboxCaseListEmptyPreview() {
    // getCases returns an empty list, which drives the screen to the empty-inbox branch.
    val service = object : CaseService {
        override suspend fun getCases(): List<InboxCase> = emptyList()

        override suspend fun createCase(message: MessageContent): CreateCaseResponse =
            TODO("Not yet implemented")

        override suspend fun getCase(caseId: String): InboxCase = TODO("Not yet implemented")

        override suspend fun updateMessage(caseNumber: String, id: String, requestAttr: List<ReadOnRequest>): CaseMessage =
            TODO("Not yet implemented")

        override suspend fun getMessages(caseNumber: String): List<CaseMessage> = TODO("Not yet implemented")

        override suspend fun addMessage(caseNumber: String, message: MessageText): ResponseBody =
            TODO("Not yet implemented")
    }
    val viewModel = InboxViewModel3(InboxRepository(service, CacheStore()), Dispatchers.IO)
    AppTheme {
        InboxCaseListScreen(viewModel, {}, {}, {})
    }
}

@Preview
@Composable
fun InboxCaseListNoContactPreview() {
    // getCases throws an HttpException with status 400 and a plain-text body. The screen then
    // renders whatever error state the view model derives from that exception.
    val service = object : CaseService {
        override suspend fun getCases(): List<InboxCase> {
            val body = "could not find salesforce contact".toResponseBody("text/plain".toMediaType())
            throw HttpException(Response.error<Any>(400, body))
        }

        override suspend fun createCase(message: MessageContent): CreateCaseResponse =
            TODO("Not yet implemented")

        override suspend fun getCase(caseId: String): InboxCase = TODO("Not yet implemented")

        override suspend fun getMessages(caseNumber: String): List<CaseMessage> = TODO("Not yet implemented")

        override suspend fun updateMessage(caseNumber: String, id: String, requestAttr: List<ReadOnRequest>): CaseMessage =
            TODO("Not yet implemented")

        override suspend fun addMessage(caseNumber: String, message: MessageText): ResponseBody =
            TODO("Not yet implemented")
    }
    val viewModel = InboxViewModel3(InboxRepository(service, CacheStore()), Dispatchers.IO)
    AppTheme {
        InboxCaseListScreen(viewModel, {}, {}, {})
    }
}

/**
 * Shows the empty state alone inside a preview surface, with no view model or service.
 */
@Preview
@Composable
fun EmptyInboxPreview() {
    PreviewSurface {
        EmptyInbox()
    }
}
