package ca.teldelor.MobileBanking.more

import android.widget.TextView
import androidx.compose.ui.test.SemanticsMatcher
import android.os.Looper
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import app.ui.BankingProfileFragment
import app.ui.BaseVerifyCodeFragment
import app.ui.ConditionalMfaSelectChannelFragment
import app.ui.CustomerDetailsRepository
import app.ui.MfaCodeEntryFragment
import app.ui.viewModelOf
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.more.profile.ProfileLandingFragment
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.JsonParser
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.ClassRule
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.teldelor.mobile.sdk.secure.R as SdkR

/**
 * J45 from the start: More tab -> My profile and settings -> Banking profile shows the customer's
 * details; its Edit asks for a step-up code (texted), then the editor takes a new e-mail and an
 * address picked from the address lookup, and Done saves both on the bank server stand-in. An
 * e-mail that is not one keeps Done from sending anything, and so does a form left with neither a
 * home nor a mobile phone.
 */
@RunWith(RobolectricTestRunner::class)
class J45ProfileUpdateTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @get:Rule val compose = createEmptyComposeRule()

    private fun field(text: String): SemanticsMatcher = hasText(text) and hasSetTextAction()

    private fun address() = JsonParser.parseString(URL(bank.url() + "profile/").readText()).asJsonObject
        .getAsJsonObject("customerDetails").getAsJsonObject("address")

    /** Banking profile -> Edit, the step-up code texted and typed: the editor is open. */
    private fun openEditor(): MoreHarness {
        val more = MoreHarness(bank)
        more.tap(MoreRoutes.PROFILE_AND_SETTINGS)
        more.tap(MoreRoutes.UPDATE_CONTACT_INFORMATION, more.waitForScreen(ProfileLandingFragment::class.java))
        more.waitForScreen(BankingProfileFragment::class.java)
        compose.onNodeWithContentDescription("Edit").performClick()

        more.waitForScreen(ConditionalMfaSelectChannelFragment::class.java).requireView()
            .findViewById<TextView>(SdkR.id.mobile_channel)!!.performClick()
        more.waitForScreen(MfaCodeEntryFragment::class.java).requireView()
            .findViewById<TextView>(SdkR.id.password)!!.text = bank.server().lastOneTimeCode()
        more.home.waitFor("the step-up to pass") { more.shown(BaseVerifyCodeFragment::class.java) == null }
        return more
    }

    @Test
    fun updatesTheEmailAndTheAddressAfterAStepUp() {
        val more = openEditor()
        compose.onNode(field("alex.martin@example.com")).performTextReplacement("not-an-email")
        compose.onNodeWithText("Done").performScrollTo().performClick()
        more.home.idle()
        compose.onNodeWithText(more.activity.getString(R.string.more_contact_information_error_email)).assertExists()
        assertEquals("alex.martin@example.com", bank.server().email())

        compose.onNode(field("not-an-email")).performTextReplacement("alex.new@example.com")
        compose.onNode(field("100 Sample Street")).performTextReplacement("12 Maple")
        // the lookup waits for a pause in the typing
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        val suggestion = hasText("12 Maple Avenue", substring = true) and hasClickAction()
        more.home.waitFor("the address suggestions") { compose.onAllNodes(suggestion).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(suggestion).performClick()
        more.home.waitFor("the address picked") { compose.onAllNodes(field("K1P 5G4")).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Done").performScrollTo().performClick()
        // the contact and the address are saved by two requests
        more.home.waitFor("the saved e-mail and address") {
            bank.server().email() == "alex.new@example.com" && address().get("city").asString == "Ottawa"
        }
        assertEquals("12 Maple Avenue", address().get("addressLine1").asString)
        // Once both are saved the app fetches the profile again; the test ends when that is in.
        more.home.waitFor("the profile fetched again") {
            more.activity.viewModelOf(CustomerDetailsRepository::class.java).customerDetails.value?.contact?.email == "alex.new@example.com"
        }
    }

    @Test
    fun refusesAFormWithNeitherAHomeNorAMobilePhone() {
        val more = openEditor()
        val home = more.activity.getString(R.string.home)
        compose.onNode(field(home)).performTextReplacement("")
        compose.onNode(field(more.activity.getString(R.string.mobile))).performTextReplacement("")
        compose.onNodeWithText("Done").performScrollTo().performClick()
        more.home.idle()
        compose.onNodeWithText(more.activity.getString(R.string.more_contact_information_error_phone_home)).assertExists()
        val contact = JsonParser.parseString(URL(bank.url() + "profile/").readText()).asJsonObject
            .getAsJsonObject("customerDetails").getAsJsonObject("contact")
        assertEquals("4165550199", contact.get("homePhone").asString)
        assertEquals("4165550123", contact.get("cellPhone").asString)
    }

    /** A postal code typed a character at a time keeps its characters in order around the space the field adds. */
    @Test
    fun typesAPostalCodeInOrder() {
        val more = openEditor()
        val postal = field(more.activity.getString(R.string.postal_code))
        compose.onNode(postal).performTextReplacement("")
        "K1P5G4".forEach { compose.onNode(postal).performTextInput(it.toString()) }
        compose.onNode(field("K1P 5G4")).assertExists()
    }
}
