package ca.teldelor.MobileBanking.shell

import android.content.Intent
import android.net.Uri
import android.widget.Button
import android.widget.TextView
import app.ui.BankingApiClient
import app.ui.BankingApplication
import app.ui.CampaignDialogFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J70 campaign interstitial: with a campaign running on the bank server stand-in, the login screen
 * shows it after sign-in (CampaignDialogFragment, content from CampaignRepository); "No thanks"
 * posts the answer (POST campaign/) and goes on to MainActivity; the answered campaign is no longer
 * offered. Signed in from a link with a reference, the campaign is not shown.
 */
@RunWith(RobolectricTestRunner::class)
class J70CampaignTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun theCampaignIsShownOnceAndItsAnswerRecorded() {
        bank.server().launchCampaign()
        val home = SignedInHome(bank)
        BankingApiClient.setInstance(null)
        val main = home.signIn(afterCode = { login ->
            home.waitFor("the campaign") { login.supportFragmentManager.findFragmentByTag("campaign")?.view != null }
            val campaign = login.supportFragmentManager.findFragmentByTag("campaign") as CampaignDialogFragment
            val view = campaign.requireView()
            assertEquals("Go paperless", view.findViewById<TextView>(R.id.campaign_content_title)!!.text.toString())
            val no = view.findViewById<Button>(R.id.campaign_button_negative)!!
            assertEquals("No thanks", no.text.toString())
            no.performClick()
        })
        assertEquals(MainActivity::class.java.name, main.component?.className)
        home.waitFor("the answer at the bank") { bank.server().campaignActions().isNotEmpty() }
        assertEquals(listOf("""{"campaignId":"CMP-7","campaignAction":"DoNotShow"}"""), bank.server().campaignActions())

        // Answered, the campaign is no longer offered.
        assertNull(BankingApplication.sessionStore.mobileBankingApi().campaign.execute().body()!!.campaign)
    }

    @Test
    fun signingInFromALinkWithAReferenceSkipsTheCampaign() {
        bank.server().launchCampaign()
        val answered = bank.server().campaignActions().size
        BankingApiClient.setInstance(null)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://bank.example/open?refno=mbc.mobile.deposit"))
        val main = SignedInHome(bank).signIn(link)
        assertEquals(MainActivity::class.java.name, main.component?.className)
        assertEquals(answered, bank.server().campaignActions().size)
    }
}
