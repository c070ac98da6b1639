package app.ui

import ca.teldelor.MobileBanking.common.Action

/** The autodeposit edit screen's state: loading, the error to show, and which action (load or save) it belongs to. */
data class AutodepositUiState(val isLoading: Boolean = false, val error: DisplayableError? = null, val action: Action? = null)
