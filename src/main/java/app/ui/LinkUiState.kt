/*
 * Holds one link request's state: loading, succeeded, or a displayable error.
 */
package app.ui

data class LinkUiState(
    val isLoading: Boolean = false,
    val isSuccess: Boolean = false,
    val error: DisplayableError? = null
)
