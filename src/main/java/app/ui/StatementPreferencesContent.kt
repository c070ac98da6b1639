/*
 * Builds the statement-preferences screen as a Scaffold with two filled slots. The top bar is
 * ActionRowContent, using title and onDone. The body is PreferenceToggleContent, using
 * contentTitle, onContentDismiss, both result states and the view model. Each slot lambda is
 * wrapped by rememberComposableLambda, so its instance survives recompositions while its block is
 * refreshed with the current constructor values.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.rememberComposableLambda
import kotlin.jvm.functions.Function2
import kotlin.jvm.functions.Function3

class StatementPreferencesContent(
    private val title: String,
    private val onDone: () -> Unit,
    private val preferenceState: State<AccountStatementPreferences?>,
    private val contentTitle: String,
    private val onContentDismiss: () -> Unit,
    private val responseState: State<FlowResult<StatementResponse>?>,
    private val updateState: State<FlowResult<StatementResponse>?>,
    private val viewModel: StatementsViewModel
) : Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // Runs the body unless the masked change bits equal 2 and the composer is skipping.
        if (p2 and 11 != 2 || !p1.skipping) {
            Scaffold(
                null,
                null,
                rememberComposableLambda(-582196565, true, ActionRowContent(title, onDone), p1, 54) as Function2<Composer, Int, Unit>,
                null,
                null,
                null,
                0,
                false,
                null,
                false,
                null,
                0.0f,
                0L,
                0L,
                0L,
                0L,
                0L,
                rememberComposableLambda(-1348860636, true, PreferenceToggleContent(preferenceState, contentTitle, onContentDismiss, responseState, updateState, viewModel), p1, 54) as Function3<PaddingValues, Composer, Int, Unit>,
                p1,
                384,
                12582912,
                131067
            )
        } else {
            p1.skipToGroupEnd()
        }
    }
}
