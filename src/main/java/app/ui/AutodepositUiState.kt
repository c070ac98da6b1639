package app.ui

import ca.teldelor.MobileBanking.common.Action

/**
 * The autodeposit edit and details screens' state: loading, the error to show, which action (load or
 * save) it belongs to, and whether the registration is deleted.
 */
data class AutodepositUiState(val isLoading: Boolean = false, val error: DisplayableError? = null, val action: Action? = null, val isDeleted: Boolean = false)
