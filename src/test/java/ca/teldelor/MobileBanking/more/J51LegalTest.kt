package ca.teldelor.MobileBanking.more

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.legal.Disclaimers.DisclaimerFragment
import ca.teldelor.MobileBanking.fragments.more.legal.LegalLandingFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J51 legal and disclaimers from the start: More tab -> Legal lists the legal entries; Disclaimers
 * opens the five disclaimers and Privacy opens the privacy policy page in the browser.
 */
@RunWith(RobolectricTestRunner::class)
class J51LegalTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun legalOpensTheDisclaimersAndThePrivacyPolicy() {
        val more = MoreHarness(bank)
        more.tap(MoreRoutes.LEGAL)
        val legal = more.waitForScreen(LegalLandingFragment::class.java)

        more.tap(more.activity.getString(R.string.disclaimers), legal)
        val disclaimers = more.waitForScreen(DisclaimerFragment::class.java)
        assertEquals(5, disclaimers.requireView().findViewById<RecyclerView>(R.id.recycler_view)!!.adapter!!.itemCount)

        more.started()
        more.tap(more.activity.getString(R.string.privacy), legal)
        val page = more.started().single()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(more.activity.getString(R.string.policy_privacy_url), page.dataString)
    }
}
