package ca.teldelor.MobileBanking.bankservices

import android.content.Intent
import android.net.Uri
import android.widget.Button
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.bank_services.order_cheques.customized.CustomizedChequeFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J58 from the start: More -> Bank services -> Order cheques -> Customized cheque; its Order button
 * opens the customized-cheques page outside the app.
 */
@RunWith(RobolectricTestRunner::class)
class J58CustomizedChequeTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun orderOpensTheCustomizedChequesPage() {
        val steps = OrderChequesFromMore(bank)
        val list = steps.open()
        steps.tap(list, steps.main.getString(R.string.customized_cheque))
        val page = steps.waitFor(CustomizedChequeFragment::class.java)
        page.requireView().findViewById<Button>(R.id.order_button)!!.performClick()
        val opened = shadowOf(steps.main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse(steps.main.getString(R.string.customized_cheque_link)), opened.data)
    }
}
