/*
 * Scaffold body that lays out the statement-preference screen inside the scaffold's padding. It
 * reads the loaded preferences from State. While they are null it shows a spinner; once set, it
 * shows StatementPreferencesSection together with the response and update results. Each toggle
 * callback builds a new AccountStatementPreferences that changes one preference, copies the rest
 * from the current value, and passes it to viewModel.update or viewModel.updateNotify.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function3

class PreferenceToggleContent(
    private val preferenceState: State<AccountStatementPreferences?>,
    private val title: String,
    private val onDismiss: () -> Unit,
    private val responseState: State<FlowResult<StatementResponse>?>,
    private val updateState: State<FlowResult<StatementResponse>?>,
    private val viewModel: StatementsViewModel
) : Function3<PaddingValues, Composer, Int, Unit> {
    override fun invoke(
        innerPadding: PaddingValues,
        it: Composer,
        changed: Int
    ) {
        var dirty = changed
        // When the caller's low bits say nothing about innerPadding, the composer is asked
        // directly: 4 marks it changed and 2 marks it unchanged.
        if (changed and 14 == 0) {
            dirty = changed or (if (it.changed(innerPadding)) 4 else 2)
        }
        // Skipping needs dirty and 91 to equal 18. For example, changed = 16 with unchanged
        // padding gives dirty = 18, which may skip; changed = 0 gives dirty = 2, so the body runs.
        if (dirty and 91 != 18 || !it.skipping) {
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .background(Theme.colors(it, 6).background)
            ) {
                // Reading value during composition subscribes this body to the state, so it
                // recomposes once the preferences load.
                val current = preferenceState.value
                if (current != null) {
                    StatementPreferencesSection(
                        preferences = current,
                        rx = responseState.value,
                        updateRx = updateState.value,
                        onUpdate = { checked ->
                            viewModel.update(
                                AccountStatementPreferences(
                                    statementPreference = statementPreferenceOf(checked),
                                    notifyPreference = current.notifyPreference,
                                    accountId = current.accountId
                                )
                            )
                        },
                        onUpdateNotify = { checked ->
                            viewModel.updateNotify(
                                AccountStatementPreferences(
                                    statementPreference = current.statementPreference,
                                    notifyPreference = notifyPreferenceOf(checked),
                                    accountId = current.accountId
                                )
                            )
                        },
                        title = title,
                        onDismiss = onDismiss,
                        composer = it,
                        changed = 584,
                        changed1 = 0
                    )
                } else {
                    // Preferences not loaded yet
                    SpinnerOverlay(showing = true, composer = it, changed = 6)
                }
            }
        } else {
            // Skipped bodies must still advance past their group so later slots stay aligned.
            it.skipToGroupEnd()
        }
    }
}
