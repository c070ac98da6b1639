package ca.teldelor.MobileBanking.more

import android.content.Intent
import app.ui.DeepLinks
import java.net.URLEncoder
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J49 login ID, password and security questions from the start: with the sign-in ID on (the
 * remote-config default), the More tab's ID row opens the Manage ID page, which sends the customer
 * back to the ID service's page once done.
 */
@RunWith(RobolectricTestRunner::class)
class J49ManageIdTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun theIdRowAndThePasswordLinkOpenTheManageIdPage() {
        val more = MoreHarness(bank)
        val back = more.activity.getString(R.string.config_ciam_base_url) +
            more.activity.getString(com.teldelor.mobile.sdk.secure.R.string.config_ciam_link_manage_id)
        val manageId = more.activity.getString(R.string.config_ciam_manageid_url_s, URLEncoder.encode(back, "UTF-8"))
        more.started()
        more.tap(MoreRoutes.TELDELOR_ID)
        val page = more.started().single()
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals(manageId, page.dataString)

        more.follow(DeepLinks.SETTINGS_CHANGE_PASSWORD)
        assertEquals(manageId, more.started().single { it.action == Intent.ACTION_VIEW }.dataString)
    }
}
