/*
 * Runs statement loading and file downloads on the injected dispatcher and publishes each outcome
 * as a state flow for the UI. Both flows start as null, and each request emits
 * FlowResult.Success() before the downloader's result.
 */
package app.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import ca.teldelor.MobileBanking.accounts.data.models.Account
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StatementViewModel @Inject constructor(
    private val downloader: StatementDownloader,
    private val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    private val _statement = MutableStateFlow<FlowResult<StatementRoot>?>(null)
    val statement: StateFlow<FlowResult<StatementRoot>?> = _statement
    private val _file = MutableStateFlow<FlowResult<File>?>(null)
    val file: StateFlow<FlowResult<File>?>
        get() = _file

    fun loadStatements(account: Account) {
        // Each call launches a separate coroutine into the same flow, so overlapping calls leave
        // whichever result is emitted last.
        viewModelScope.launch(dispatcher) {
            _statement.emit(FlowResult.Success())
            val result = downloader.fetchStatementRoot(account)
            _statement.emit(result)
        }
    }

    fun downloadStatement(statementId: String, account: Account) {
        viewModelScope.launch(dispatcher) {
            // Emits an argument-less FlowResult.Success() first, then replaces it with the
            // downloader's result for this statement id.
            _file.emit(FlowResult.Success())
            _file.emit(downloader.downloadStatement(statementId, account))
        }
    }

    fun openStatements(context: Context) {
        // Runs on the caller's thread, unlike the two launched methods above.
        downloader.open(context)
    }
}
