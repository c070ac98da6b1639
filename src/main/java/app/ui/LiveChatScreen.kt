/*
 * Shows the live chat screen. Once the view model supplies a chat UI configuration, it renders a
 * toolbar over a container holding the chat loading fragment; until then it shows a spinner.
 * Leaving goes through a minimize path that shows a notice when the view model reports the survey
 * as blocked. Deleting asks for confirmation and then ends the chat, logs analytics, closes the
 * screen and may show a survey form. A separate navigator picks the pre-chat or chat route from
 * the view model's survey-expired flow.
 */
package app.ui

import android.content.Context
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import com.salesforce.android.smi.ui.LoadingFragmentArgs
import com.salesforce.android.smi.ui.UIConfiguration
import androidx.compose.ui.Alignment

@Composable
fun LiveChatScreen(viewModel: LiveChatViewModel, onBack: () -> Unit) {
    val showEndChatDialog = remember { mutableStateOf(false) }
    val showMinimizeDialog = remember { mutableStateOf(false) }
    val configuration by viewModel.uiConfiguration.collectAsState()
    // Starts as null, so no outside-hours event is logged before the hours check has emitted.
    val isAvailable by viewModel.withinHours.collectAsState(initial = null)
    val context = LocalContext.current

    TrackPage(AnalyticsHelper.PageName.LIVE_CHAT_CONVERSATION)
    // Resolved here because stringResource can only be called during composition, not inside the
    // effect.
    val outsideHoursLabel = stringResource(R.string.live_chat_outsidebusinesshours_title)
    // Keyed on the availability value, so the event fires only when the value changes to false:
    // null to false logs once, while recomposing with false logs nothing more.
    LaunchedEffect(isAvailable) {
        if (isAvailable == false) {
            AnalyticsHelper.trackEvent(
                label = outsideHoursLabel,
                action = AnalyticsHelper.ActionName.LIVE_CHAT_OUTSIDE_BUSINESS_HOUR.toString()
            )
        }
    }

    // Keyed on Unit, so recomposition does not restart the conversation; it runs again only if the
    // screen leaves and re-enters composition.
    LaunchedEffect(Unit) { viewModel.startConversation() }

    // Until the chat configuration is available only a spinner is shown.
    configuration?.let { configuration ->
        // An active chat asks before leaving; otherwise the screen closes directly.
        val onMinimize = {
            if (viewModel.isSurveyBlocked()) {
                showMinimizeDialog.value = true
            } else {
                onBack()
            }
        }
        // Remembered, so the same lambda reaches the toolbar on each recomposition and keeps its
        // remember(onDelete) callback stable.
        val onDelete = remember { { showEndChatDialog.value = true } }
        // onMinimize is not remembered, so it is a new lambda on each recomposition, and the
        // toolbar callback keyed on it is rebuilt each time.
        LiveChatContent(configuration, onMinimize, onDelete)

        // This dialog reads the flag the delete action sets. OK ends the chat through endChat,
        // while Cancel only clears the flag.
        AlertDialogs(
            showDialog = showEndChatDialog,
            alertDialog = { Text(stringResource(R.string.live_chat_end_chat_dialog_title)) },
            text = { Text(stringResource(R.string.live_chat_end_chat_dialog_message)) },
            dialogButtons = {
                val ok = stringResource(R.string.live_chat_end_chat_dialog_action_ok)
                val cancel = stringResource(R.string.live_chat_end_chat_dialog_action_cancel)
                val onOkAction = {
                    endChat(ok, viewModel, context, onBack)
                }
                val onCancelAction =
                    remember { { showEndChatDialog.value = false } }
                DialogButtons(onOkAction, onCancelAction, ok, cancel)
            }
        )

        // Offers a single acknowledge button because cancel is null; acknowledging resets the
        // survey state before leaving the screen.
        AlertDialogs(
            showDialog = showMinimizeDialog,
            alertDialog = { Text(stringResource(R.string.live_chat_minimize_dialog_title)) },
            text = { Text(stringResource(R.string.live_chat_minimize_dialog_message)) },
            dialogButtons = {
                DialogButtons(
                    onOk = {
                        viewModel.resetSurvey()
                        onBack()
                    },
                    ok = stringResource(R.string.live_chat_got_it),
                    cancel = null
                )
            }
        )

    } ?: SpinnerOverlay(show = true)
}

/**
 * Both the system back gesture and the toolbar navigation icon lead to onMinimize, but only the
 * icon logs an analytics event first.
 */
@Composable
fun LiveChatContent(
    configuration: UIConfiguration,
    onMinimize: () -> Unit,
    onDelete: () -> Unit
) {
    BackHandler(onBack = onMinimize)

    Scaffold(
        topBar = {
            val minimize = stringResource(R.string.minimize)
            Toolbar(
                title = stringResource(R.string.live_chat),
                backgroundColor = MaterialTheme.colors.toolbarBackground,
                contentColor = LocalContentColor.current,
                navigationIcon = {
                    val callback = remember(minimize, onMinimize) {
                        {
                            AnalyticsHelper.trackEvent(
                                label = minimize,
                                action = AnalyticsHelper.ActionName.LIVE_CHAT_MINIMIZE.toString()
                            )
                            onMinimize()
                        }
                    }
                    NavigationIconButton(onClick = callback)
                },
                actions = {
                    val message = stringResource(R.string.delete)
                    val callback = remember(onDelete) { { onDelete() } }
                    ToolbarAction(message, callback)
                }
            )
        }
    ) { padding ->
        Box(modifier = Modifier.fillMaxSize().padding(padding)) {
            // The host passes its scope and container id, and the loading fragment is added into
            // that container.
            FragmentHost(modifier = Modifier.fillMaxSize()) { scope, id ->
                showLoadingFragment(configuration, scope, id)
            }
        }
    }
}

private fun showLoadingFragment(
    configuration: UIConfiguration,
    scope: FragmentHostScope,
    id: Int
) {
    val fragment = LiveChatLoadingFragment()
    // Arguments are set before the fragment is added, carrying the chat configuration and a false
    // flag.
    fragment.arguments = LoadingFragmentArgs(configuration, false).toBundle()
    scope.add(id, fragment)
}

/**
 * Order matters: the event uses the OK label, the chat ends with the localized chat-ended text,
 * and the screen closes. Only then is the pending-survey check made, so it sees the state after
 * the chat ended.
 */
private fun endChat(
    ok: String,
    viewModel: LiveChatViewModel,
    context: Context,
    onBack: () -> Unit
) {
    AnalyticsHelper.trackEvent(
        label = ok,
        action = AnalyticsHelper.ActionName.LIVE_CHAT_ENDED.toString()
    )
    // Read through Context because this runs from a click handler, outside composition.
    val message = context.getString(R.string.chat_ended)
    viewModel.endChat(message)
    onBack()
    if (viewModel.isSurveyPending()) {
        MedalliaSurveyManager.showForm()
    }
}

@Preview
@Composable
fun LiveChatPreview() {
    AppTheme {
        SpinnerOverlay(show = true)
    }
}

/**
 * Live chat screen navigator
 */
@Composable
fun AccessibleScreen(
    viewModel: LiveChatViewModel,
    onNavigateToPreChat: () -> Unit,
    onNavigateToChat: () -> Unit,
    onBack: () -> Unit = {}
) {
    // Routes by the survey-expired flow: false opens the chat, true opens pre-chat, and null keeps
    // a spinner.
    Scaffold(topBar = {
        MyAppBar(
            stringResource(R.string.live_chat),
            navigationIcon = { BackButton(onClick = { onBack() }) }
        )
    }) { padding ->
        Box(modifier = Modifier.padding(padding), contentAlignment = Alignment.Center) {
            // Runs on every recomposition of this content, since it is not wrapped in an effect.
            viewModel.isSurveyActiveTrigger()
            // determine navigation based on live chat availability
            val isLiveChatAvailable by viewModel.surveyExpired.collectAsState()
            when (isLiveChatAvailable) {
                // Keyed on Unit, so each navigation callback runs once when its branch enters
                // composition, not on every recomposition.
                false -> LaunchedEffect(key1 = Unit) { onNavigateToChat() }
                true -> LaunchedEffect(key1 = Unit) { onNavigateToPreChat() }
                // loading
                else -> SpinnerOverlay(true)
            }
        }
    }
}
