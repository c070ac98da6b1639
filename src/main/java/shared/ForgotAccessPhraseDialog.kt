package shared

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import ca.teldelor.MobileBanking.R

/** Tells a customer who forgot the access phrase how to reset it (bank login screen). */
class ForgotAccessPhraseDialog : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.reset_password)
            .setPositiveButton(R.string.ok, null)
            .create()
}
