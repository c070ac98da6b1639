package app.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.statement.data.model.Preference

/**
 * One account's statement delivery (route statement.preferences.detail/{refId}): the e-statements
 * switch saves the choice through the view model and shows the account's delivery as saved.
 */
@Composable
fun StatementPreferenceDetail(viewModel: StatementsViewModel, refId: String, onBack: () -> Unit, onEdit: () -> Unit) {
    val selected by viewModel.selectedStatementPreferences.collectAsState()
    val saved by viewModel.statements.collectAsState()
    LaunchedEffect(refId, saved is FlowResult.Data) { viewModel.selectStatementPreferences(refId) }
    AppTheme {
        Scaffold(topBar = {
            AppToolbar(title = stringResource(R.string.statement_preferences_title), navigationIcon = { BackButton(onClick = onBack) })
        }) { padding ->
            Column(Modifier.padding(padding).padding(16.dp)) {
                selected?.let { current ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        Text(stringResource(R.string.e_statements), Modifier.weight(1f))
                        Switch(checked = current.statementPreference == Preference.ONLINE, modifier = Modifier.testTag("statementpreferences.online"),
                            onCheckedChange = { online ->
                                viewModel.loadStatements(current.copy(statementPreference = if (online) Preference.ONLINE else Preference.PAPER))
                            })
                    }
                }
                (saved as? FlowResult.Failure)?.let { ErrorAlert(it.error.getDisplayError(LocalContext.current)) }
            }
        }
    }
}
