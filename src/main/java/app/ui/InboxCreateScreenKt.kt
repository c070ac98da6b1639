/*
 * Builds the Compose screen for writing a new inbox message. The top bar's send button calls the
 * view model's submit, and the result it observes drives both the button's enabled state and
 * FlowResultContent. The form below edits one shared AccountFormState: an account dropdown, a
 * subject dropdown whose choice rebuilds the dynamic field list, the fields themselves, a message
 * field and an alert banner. Picking a subject or a picker option rewrites fieldsState through
 * addFields and removeDependents. The top-level currentLocale is shared by every
 * LocaleChangeEffect caller.
 */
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
import androidx.compose.runtime.livedata.observeAsState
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
    viewModel: InboxViewModel = viewModel(factory = BankingApplication.getInstance().viewModelFactory),
    onClose: () -> Unit = {},
    onSuccess: () -> Unit = {},
) {
    TrackScreenView(AnalyticsHelper.PageName.INBOX_CREATE)
    val resultState by viewModel.result.observeAsState()
    // Sending needs a valid form, and it stays off while the result is Success, which
    // FlowResultContent shows as a progress indicator, so the message cannot be submitted again
    // while that state lasts.
    val canSend = viewModel.accountFormState.isValid &&
            resultState !is FlowResult.Success
    val focusManager = LocalFocusManager.current

    Scaffold(
        topBar = {
            AppTopBar(
                title = stringResource(R.string.send_a_message),
                navigationIcon = { CloseButton(onClick = onClose) },
                actions = {
                    CompositionLocalProvider(LocalContentAlpha provides ContentAlpha.high) {
                        // Focus is cleared before submit, which closes the soft keyboard while the
                        // request runs.
                        IconButton(
                            onClick = {
                                focusManager.clearFocus()
                                viewModel.submit()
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
            InboxForm(viewModel.accountFormState)
            // Subjects are localized, so they are reloaded when the locale changes.
            LocaleChangeEffect {
                // first() throws if readOptionTree returns no roots; only the first root's options
                // become the steps.
                viewModel.steps = viewModel.readOptionTree(viewModel.appContext).first().options
                // The subject dropdown gets only the steps that filterSteps keeps for the selected
                // account, taking a fresh ArrayList copy of the account options.
                viewModel.accountFormState.alertState.updateOptions(
                    viewModel.filterSteps(
                        viewModel.steps,
                        viewModel.accountFormState.accountState.selected,
                        ArrayList(viewModel.accountFormState.accountState.options),
                    )
                )
            }
        }
    }
}

/**
 * Previews only show the screen's strings inside AppTheme, not the form itself.
 */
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
    // Success shows loadingContent, Data only fires onSuccess and draws nothing, Failure goes to
    // errorContent, and null draws nothing.
    when (state) {
        is FlowResult.Success -> loadingContent()
        is FlowResult.Data -> {
            // Keyed on the state, so onSuccess runs once per new Data value and not on every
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
    // Only the first locale in the configuration's list is compared.
    val newLocale = LocalConfiguration.current.locales[0]
    // onChange runs during composition, not in an effect. Because currentLocale starts at
    // Locale.getDefault(), the first composition calls it only if the configuration locale differs
    // from the default. Example: the default is en_CA and the user switches to fr_CA; the next
    // composition runs onChange once, and later recompositions compare equal.
    if (newLocale != currentLocale) {
        // The check is global, so the first caller to see a new locale consumes it and any other
        // LocaleChangeEffect will not fire for the same change.
        currentLocale = newLocale
        onChange()
    }
}

@Composable
fun InboxForm(accountForm: AccountFormState) {
    // showAlert is set back to true on every subject pick, so a banner that was dismissed appears
    // again for the newly picked subject.
    val showAlert = remember { mutableStateOf(true) }

    Column {
        val accountLabel = stringResource(R.string.inbox_account)
        LabeledField(label = accountLabel) {
            DropdownField(
                modifier = Modifier.testTag("ACCOUNT_DROPDOWN"),
                state = accountForm.accountState,
                selectedText = accountForm.accountState.selected?.displayName ?: "",
                itemContent = { account: Account -> Text(account.displayName ?: "") },
                onItemSelected = { _: Account ->
                    AnalyticsHelper.trackEvent(label = accountLabel)
                },
            )
        }
        Divider()
        val subjectLabel = stringResource(R.string.subject)
        LabeledField(label = subjectLabel) {
            // A new subject discards every dynamic field, including nested ones, then adds the
            // chosen step's next rows.
            DropdownField(
                modifier = Modifier.testTag("SUBJECT_DROPDOWN"),
                state = accountForm.alertState,
                selectedText = accountForm.alertState.selected?.label ?: "",
                itemContent = { step: AlertStep -> Text(step.label) },
                onItemSelected = { step: AlertStep ->
                    AnalyticsHelper.trackEvent(label = subjectLabel)
                    showAlert.value = true
                    accountForm.fieldsState.clear()
                    addFields(accountForm, step)
                },
            )
        }
        Divider()
        FieldList(accountForm)
        MessageField(accountForm.nameField)
        // The banner comes after the fields, so a dead-end alert clears them in the same pass in
        // which it is shown.
        AlertBanner(accountForm, showAlert)
    }
}

@Composable
fun FieldList(
    accountForm: AccountFormState,
) {
    // Each entry pairs a row model with its own state holder; the list order is the on-screen
    // order.
    for ((model, state) in accountForm.fieldsState) {
        LabeledField(label = model.layout.label) {
            when (model.type) {
                Type.PICKER -> {
                    // The cast relies on addFields always pairing PICKER models with an
                    // ObservableListHolder and TEXT models with a TextValidatedField.
                    val holder = state as ObservableListHolder<AlertStep>
                    // Rows added by any option of this picker, and their descendants, are removed
                    // before the chosen option's rows are added. Switching from option A to option
                    // B therefore replaces A's rows instead of stacking B's rows after them.
                    DropdownField(
                        modifier = Modifier.testTag(model.layout.label),
                        state = holder,
                        selectedText = holder.selected?.label ?: "",
                        itemContent = { step: AlertStep -> Text(step.label) },
                        onItemSelected = { step: AlertStep ->
                            val template = step.messageBody
                            if (template != null) {
                                // The message text is overwritten only when the chosen option
                                // carries a template; otherwise the user's text stays.
                                accountForm.nameField.value = template
                            }
                            removeDependents(model, accountForm)
                            addFields(accountForm, step)
                        },
                    )
                }

                Type.TEXT -> TextField(
                    modifier = Modifier.testTag(model.layout.label).padding(bottom = 20.dp),
                    state = state as TextValidatedField,
                    placeholder = model.layout.hint ?: "",
                )
            }
        }
        Divider()
    }
}

/**
 * Rows are appended to the end of fieldsState in nextRows order. Pickers start with no selection
 * and the model's options, and text rows start with an empty field.
 */
fun addFields(form: AccountFormState, step: AlertStep) {
    if (step.nextRows.isNotEmpty()) {
        for (model in step.nextRows) {
            when (model.type) {
                Type.PICKER -> form.fieldsState.add(Pair(model, ObservableListHolder(null, model.options)))
                Type.TEXT -> form.fieldsState.add(Pair(model, TextValidatedField()))
            }
        }
    }
}

// Drops the fields that were added by earlier choices under this model.
fun removeDependents(model: CreateItemModel, form: AccountFormState) {
    // removeIf drops every pair whose model equals a dependent, so duplicates go too.
    allDependents(model).forEach { dep ->
        form.fieldsState.removeIf { it.first == dep }
    }
}

/**
 * Collects rows reachable through any option, at any depth. Example: picker P has option o1 with
 * nextRows [Q], and Q has option q1 with nextRows [R]; the result is {Q, R}. A model without
 * options yields an empty set.
 */
fun allDependents(model: CreateItemModel): Set<CreateItemModel> {
    val result = mutableSetOf<CreateItemModel>()
    model.options?.forEach { option ->
        option.nextRows.forEach { dep ->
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
    // The banner depends only on the selected subject's alert; with no subject or no alert nothing
    // is drawn.
    val config = accountForm.alertState.selected?.alert
    if (config != null) {
        val context = LocalContext.current
        // A dead-end alert empties fieldsState on every composition while that subject stays
        // selected, so no further rows can be shown for it.
        if (config.deadEnd) {
            accountForm.fieldsState.clear()
        }
        val title = config.title ?: stringResource(R.string.good_news)
        // Only dead-end alerts get an action label.
        val action = if (config.deadEnd) stringResource(R.string.got_it) else null

        Banner(
            showDialog = state,
            title = title,
            description = config.message,
            footer = config.button,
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
    Logger.get().info("Action: ", config.link ?: "")

    // A present but blank title resets the chosen subject.
    if (config.title?.isBlank() == true) {
        clearStep(accountForm)
    }

    // A deep link is opened only for a non-blank link, built with the screen name and the alert's
    // button text.
    if (!config.link.isNullOrBlank()) {
        with(DeepLinks) {
            DeepLinks.deepLink(
                context,
                AnalyticsHelper.PageName.INBOX_CREATE,
                config.button,
            ).open(config.link)
        }
    }
}

private fun clearStep(accountForm: AccountFormState) {
    // With no selection, AlertBanner finds no config and disappears; fieldsState is left as it
    // was.
    accountForm.alertState.selected = null
}
