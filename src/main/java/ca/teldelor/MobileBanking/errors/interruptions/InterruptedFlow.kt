/*
 * Names the flows that can be interrupted; each holds a string resource whose text
 * getStringComponent returns for building larger messages.
 */
package ca.teldelor.MobileBanking.errors.interruptions

import android.content.Context
import androidx.annotation.StringRes
import ca.teldelor.MobileBanking.R

enum class InterruptedFlow(@StringRes private val resId: Int) {
    BILLS(R.string.duplicate_transaction_noun_bill),
    TRANSFERS(R.string.duplicate_transaction_noun_transfer),
    SEND_ETRANSFER(R.string.duplicate_transaction_noun_etransfer);

    /**
     * Gets a user-visible string for use in compound user-visible strings.
     */
    fun getStringComponent(context: Context): String = context.getString(resId)
}
