package app.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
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
        val statement by viewModel.statement.collectAsState()
        LaunchedEffect(account) { viewModel.loadStatements(account) }
        StatementScreen(account, statement, { viewModel.downloadStatement(it.id, account) }, onPreferences)
    }

    /** The account's statements as [result] holds them; [onAccount] opens the account's statement preferences. */
    @JvmStatic
    @Composable
    fun StatementScreen(
        account: Account,
        result: FlowResult<StatementRoot>?,
        onStatement: (Statement) -> Unit,
        onAccount: (Account) -> Unit,
    ) {
        when (result) {
            is FlowResult.Data -> Column {
                TextButton(onClick = { onAccount(account) }) { Text(stringResource(R.string.statement_preferences_title)) }
                StatementList(result.value.statementList, onStatement)
            }
            is FlowResult.Failure -> Text(result.error.getDisplayError(LocalContext.current), Modifier.padding(16.dp))
            else -> CircularProgressIndicator(Modifier.padding(16.dp))
        }
    }

    /** The statements grouped by period, each under its period's name. */
    @JvmStatic
    @Composable
    fun StatementList(statements: List<Statement>, onStatement: (Statement) -> Unit) {
        val context = LocalContext.current
        LazyColumn {
            StatementPeriodBuilder.buildPeriods(context, statements).forEach { group ->
                item { Text(group.name, Modifier.padding(16.dp)) }
                items(group.statements.size, itemContent = StatementItemContent(group.statements, onStatement))
            }
        }
    }
}

@Composable
fun StatementRow(statement: Statement, onStatementClicked: (Statement) -> Unit) {
    Text(statement.formatEndDate(), Modifier.fillMaxWidth().clickable { onStatementClicked(statement) }.padding(16.dp))
}
