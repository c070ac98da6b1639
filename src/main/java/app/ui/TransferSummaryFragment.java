package app.ui;

import androidx.fragment.app.DialogFragment;

/**
 * The transfer summary screen TransfersLandingFragment.showTransferSummary pushes (written from that caller: a
 * dialog fragment made with no arguments).
 */
public class TransferSummaryFragment extends DialogFragment {
}
