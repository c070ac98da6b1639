package app.ui

import android.app.Application
import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Send
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account
import ca.teldelor.MobileBanking.helpers.AnalyticsHelper
import ca.teldelor.MobileBanking.inbox.ui.create.model.Type
import java.util.Locale

// Last locale seen by LocaleChangeEffect.
var currentLocale: Locale = Locale.getDefault()

@Composable
fun InboxCreateScreen(
    viewModel: InboxViewModel = viewModel(factory = AppContainer.instance.viewModelFactory),
    onClose: () -> Unit = {},
    onSuccess: () -> Unit = {},
) {
    TrackScreenView(AnalyticsHelper.PageName.INBOX_CREATE)
    val resultState by viewModel.resultState.collectAsState()
    // Sending stays disabled while a request is loading, so repeated taps cannot start a second
    // send.
    val canSend = viewModel.form.isValid &&
            resultState !is FlowResult.Loading
    val focusManager = LocalFocusManager.current

    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.send_a_message),
                navigationIcon = { CloseButton(onClick = onClose) },
                actions = {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                        IconButton(
                            onClick = {
                                focusManager.clearFocus()
                                viewModel.send()
                            },
                            modifier = Modifier.testTag("SEND"),
                            enabled = canSend,
                        ) {
                            Icon(Icons.Filled.Send, contentDescription = null)
                        }
                    }
                },
            )
        },
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding).fillMaxSize()) {
            FlowResultContent(
                state = resultState,
                onSuccess = onSuccess,
            )
            InboxForm(viewModel.form)
            // Subjects are localized, so they are reloaded when the locale changes.
            LocaleChangeEffect {
                viewModel.updateSubjects(
                    viewModel.loadSubjectConfig(viewModel.getApplication<Application>()).first().subjects
                )
                // Rebuilds the subject options for the selected account. The account options are
                // passed as a new list.
                viewModel.form.step.updateOptions(
                    viewModel.subjectOptions(
                        viewModel.subjects,
                        viewModel.form.accounts.selected,
                        ArrayList(viewModel.form.accounts.options),
                    )
                )
            }
        }
    }
}

@Preview
@Composable
fun InboxCreateTitlePreview() {
    AppTheme {
        Text(stringResource(R.string.send_a_message))
    }
}

@Preview
@Composable
fun InboxCreateAlertPreview() {
    AppTheme {
        Text(stringResource(R.string.good_news))
    }
}

@Composable
fun FlowResultContent(
    state: FlowResult<*>?,
    loadingContent: @Composable () -> Unit = { CircularProgressIndicator() },
    errorContent: @Composable (FlowResult.Failure<*>) -> Unit = {},
    onSuccess: () -> Unit = {},
) {
    when (state) {
        is FlowResult.Loading -> loadingContent()
        is FlowResult.Success -> {
            // Keyed on the state, so onSuccess runs once per new Success value and not on every
            // recomposition.
            LaunchedEffect(state) {
                onSuccess()
            }
        }
        is FlowResult.Failure -> errorContent(state)
        null -> Unit
    }
}

@Composable
fun LocaleChangeEffect(onChange: () -> Unit) {
    val newLocale = LocalConfiguration.current.locales[0]
    // Runs during composition rather than in an effect, so onChange fires right away on the first
    // recomposition that sees a new locale. The check uses a file-level variable, so only the
    // first caller to notice a change reacts, and starting from Locale.getDefault() keeps the
    // first composition from firing.
    if (newLocale != currentLocale) {
        currentLocale = newLocale
        onChange()
    }
}

@Composable
fun InboxForm(accountForm: AccountFormState) {
    // Starts visible and is set back to true on every subject change.
    val showAlert = remember { mutableStateOf(true) }

    Column {
        val accountLabel = stringResource(R.string.inbox_account)
        LabeledField(label = accountLabel) {
            DropdownField(
                modifier = Modifier.testTag("ACCOUNT_DROPDOWN"),
                state = accountForm.accounts,
                selectedText = accountForm.accounts.selected?.displayName ?: "",
                itemContent = { account: Account -> Text(account.displayName ?: "") },
                onItemSelected = { _: Account ->
                    AnalyticsHelper.trackEvent(label = accountLabel)
                },
            )
        }
        Divider()
        val subjectLabel = stringResource(R.string.subject)
        LabeledField(label = subjectLabel) {
            DropdownField(
                modifier = Modifier.testTag("SUBJECT_DROPDOWN"),
                state = accountForm.step,
                selectedText = accountForm.step.selected?.label ?: "",
                itemContent = { step: AlertStep -> Text(step.label) },
                onItemSelected = { step: AlertStep ->
                    AnalyticsHelper.trackEvent(label = subjectLabel)
                    showAlert.value = true
                    accountForm.fields.clear()
                    addFields(accountForm, step)
                },
            )
        }
        Divider()
        FieldList(accountForm)
        MessageField(accountForm.message)
        AlertBanner(accountForm, showAlert)
    }
}

@Composable
fun FieldList(
    accountForm: AccountFormState,
) {
    for ((model, state) in accountForm.fields) {
        LabeledField(label = model.info.label) {
            when (model.type) {
                Type.PICKER -> {
                    // The cast holds because addFields pairs every PICKER model with an
                    // ObservableListHolder and every TEXT model with a TextValidatedField.
                    val holder = state as ObservableListHolder<AlertStep>
                    DropdownField(
                        modifier = Modifier.testTag(model.info.label),
                        state = holder,
                        selectedText = holder.selected?.label ?: "",
                        itemContent = { step: AlertStep -> Text(step.label) },
                        onItemSelected = { step: AlertStep ->
                            val template = step.template
                            if (template != null) {
                                // A template replaces whatever the user typed. A null template
                                // keeps the current message.
                                accountForm.message.text = template
                            }
                            removeDependents(model, accountForm)
                            addFields(accountForm, step)
                        },
                    )
                }

                Type.TEXT -> TextField(
                    modifier = Modifier.testTag(model.info.label).padding(bottom = 20.dp),
                    state = state as TextValidatedField,
                    placeholder = model.info.hint ?: "",
                )
            }
        }
        Divider()
    }
}

fun addFields(form: AccountFormState, step: AlertStep) {
    if (step.items.isNotEmpty()) {
        for (model in step.items) {
            when (model.type) {
                // A new picker starts with no selection.
                Type.PICKER -> form.fields.add(Pair(model, ObservableListHolder(null, model.options)))
                Type.TEXT -> form.fields.add(Pair(model, TextValidatedField()))
            }
        }
    }
}

// Drops the fields that were added by earlier choices under this model.
fun removeDependents(model: CreateItemModel, form: AccountFormState) {
    allDependents(model).forEach { dep ->
        form.fields.removeIf { it.first == dep }
    }
}

/**
 * Collects every model reachable through any option, at any depth, not just those under the
 * current choice. The set drops duplicates, and the recursion expects the options to form a tree
 * with no cycles.
 */
fun allDependents(model: CreateItemModel): Set<CreateItemModel> {
    val result = mutableSetOf<CreateItemModel>()
    model.options?.forEach { option ->
        option.items.forEach { dep ->
            result += dep
            result += allDependents(dep)
        }
    }
    return result
}

@Composable
fun AlertBanner(
    accountForm: AccountFormState,
    state: MutableState<Boolean>,
) {
    val config = accountForm.step.selected?.alert
    if (config != null) {
        val context = LocalContext.current
        if (config.showAction) {
            // An alert with an action leaves no extra fields on screen. This runs on every
            // composition while such a step is selected.
            accountForm.fields.clear()
        }
        val title = config.title ?: stringResource(R.string.good_news)
        val action = if (config.showAction) stringResource(R.string.got_it) else null

        Banner(
            showDialog = state,
            title = title,
            description = config.message,
            footer = config.footer,
            actionLabel = action,
            onAction = { logAlert(config, context, accountForm) },
            onDismiss = { clearStep(accountForm) },
        )
    }
}

private fun logAlert(
    config: AlertConfig,
    context: Context,
    accountForm: AccountFormState,
) {
    AppLogger.instance.log("Action: ", config.label ?: "")

    // A present but blank title resets the chosen subject.
    if (config.title?.isBlank() == true) {
        clearStep(accountForm)
    }

    // A link opens only for a non-blank label. A null label is logged as an empty string.
    if (!config.label.isNullOrBlank()) {
        with(DeepLinks) {
            DeepLinks.buildLink(
                context,
                AnalyticsHelper.PageName.INBOX_CREATE,
                config.footer,
            ).open(config.label)
        }
    }
}

private fun clearStep(accountForm: AccountFormState) {
    accountForm.step.selected = null
}
