package ca.teldelor.MobileBanking.login

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.ui.BaseVerifyCodeFragment
import app.ui.ConditionalMfaSelectChannelFragment
import app.ui.EditContactInfoFragment
import app.ui.MfaCodeEntryFragment
import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.ConditionalMFAParentFragment
import org.junit.Assert.assertNotNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.teldelor.mobile.sdk.secure.R as SdkR

/**
 * J13 step-up (conditional MFA) from the start: the demo customer signs in (SignedInHome), opens the
 * contact-information editor, which asks for a step-up code first. The step-up journey of the
 * journey stand-in runs through ConditionalMFAParentFragment and ConditionalNodeProcessor: the channel
 * screen lists the customer's mobile number, the code texted to it passes, and the editor stays open.
 */
@RunWith(RobolectricTestRunner::class)
class J13StepUpCodeTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    private fun step(main: MainActivity): Fragment? =
        (main.supportFragmentManager.findFragmentByTag(BaseVerifyCodeFragment.tag()))
            ?.childFragmentManager?.findFragmentByTag("SDK_FRAGMENT")
            ?.let { it as ConditionalMFAParentFragment }
            ?.childFragmentManager?.findFragmentById(SdkR.id.callback_holder)

    private fun <T : Fragment> SignedInHome.waitForStep(main: MainActivity, type: Class<T>): View {
        waitFor(type.simpleName) { type.isInstance(step(main)) && step(main)!!.view != null }
        return step(main)!!.requireView()
    }

    @Test
    fun editingContactInfoAsksForAStepUpCodeAndTheTextedCodePasses() {
        val home = SignedInHome(bank)
        val main = home.open()
        home.idle()
        EditContactInfoFragment.show(main.supportFragmentManager)
        home.waitForStep(main, ConditionalMfaSelectChannelFragment::class.java)
            .findViewById<TextView>(SdkR.id.mobile_channel)!!.performClick()
        home.waitForStep(main, MfaCodeEntryFragment::class.java)
            .findViewById<TextView>(SdkR.id.password)!!.text = bank.server().lastOneTimeCode()
        home.waitFor("the step-up dialog to close") {
            main.supportFragmentManager.findFragmentByTag(BaseVerifyCodeFragment.tag()) == null
        }
        assertNotNull("the editor was closed: the step-up did not pass",
            main.supportFragmentManager.findFragmentByTag(EditContactInfoFragment.TAG))
    }
}
