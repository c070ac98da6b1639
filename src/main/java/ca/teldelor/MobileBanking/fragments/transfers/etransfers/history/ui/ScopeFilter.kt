package ca.teldelor.MobileBanking.fragments.transfers.etransfers.history.ui

import ca.teldelor.MobileBanking.R

/** Who the listed etransfers belong to relative to the current user. */
internal enum class ScopeFilter {
    All,
    Sent,
    Received;

    /**
     * The when is exhaustive, so adding a filter constant fails to compile until it gets a label.
     */
    fun stringResId(): Int = when (this) {
        All -> R.string.etransfer_history_filter_all
        Sent -> R.string.etransfer_history_filter_sent
        Received -> R.string.etransfer_history_filter_received
    }
}
