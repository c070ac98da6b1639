package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.data.models.Account

/** The statements tab of an account: its eStatements by period; a tap downloads the PDF. */
object StatementsUi {
    @Composable
    fun StatementList(account: Account, viewModel: StatementViewModel, onPreferences: (Account) -> Unit) {
        val context = LocalContext.current
        val statement by viewModel.statement.collectAsState()
        LaunchedEffect(account) { viewModel.loadStatements(account) }
        when (val result = statement) {
            is FlowResult.Data -> LazyColumn {
                item {
                    TextButton(onClick = { onPreferences(account) }) { Text(stringResource(R.string.statement_preferences_title)) }
                }
                StatementPeriodBuilder.buildPeriods(context, result.value.statementList).forEach { group ->
                    item { Text(group.name, Modifier.padding(16.dp)) }
                    items(group.statements.size, itemContent = StatementItemContent(group.statements) {
                        viewModel.downloadStatement(it.id, account)
                    })
                }
            }
            is FlowResult.Failure -> Text(result.error.getDisplayError(context), Modifier.padding(16.dp))
            else -> CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }
}

@Composable
fun StatementRow(statement: Statement, onStatementClicked: (Statement) -> Unit) {
    Text(statement.formatEndDate(), Modifier.fillMaxWidth().clickable { onStatementClicked(statement) }.padding(16.dp))
}
