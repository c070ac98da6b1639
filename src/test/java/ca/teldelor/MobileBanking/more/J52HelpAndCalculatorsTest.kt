package ca.teldelor.MobileBanking.more

import android.content.Intent
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.HelpAndCalculatorsFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J52 help and calculators from the start: the More tab's FAQ, card sign-in and website rows and
 * the Help and calculators screen's rows open their pages in the browser.
 */
@RunWith(RobolectricTestRunner::class)
class J52HelpAndCalculatorsTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun helpRowsOpenTheirPages() {
        val more = MoreHarness(bank)
        fun opened(url: Int) {
            val page = more.started().single()
            assertEquals(Intent.ACTION_VIEW, page.action)
            assertEquals(more.activity.getString(url), page.dataString)
        }
        more.started()
        more.tap(MoreRoutes.FAQ)
        opened(R.string.faq_link)
        more.tap(MoreRoutes.VISA_SIGN_IN)
        opened(R.string.credit_card_sign_in_url)
        more.tap(MoreRoutes.BANK_WEBSITE)
        opened(R.string.bank_website_url)

        more.tap(MoreRoutes.CALCULATORS)
        val help = more.waitForScreen(HelpAndCalculatorsFragment::class.java)
        more.tap(more.activity.getString(R.string.todays_rates), help)
        opened(R.string.todays_rates_link)
        more.tap(more.activity.getString(R.string.mortgage_payment_calc), help)
        opened(R.string.mortgage_payment_calc_link)
    }
}
