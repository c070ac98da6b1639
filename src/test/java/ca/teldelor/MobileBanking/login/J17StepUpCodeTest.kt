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
 * J17 step-up (conditional MFA) from the start: the demo customer signs in (SignedInHome), opens the
 * contact-information editor, which asks for a step-up code first. The step-up journey of the
 * journey stand-in runs through ConditionalMFAParentFragment and ConditionalNodeProcessor: the channel
 * screen lists the customer's mobile number, the code texted to it passes, and the editor stays open;
 * a wrong code is refused (the journey offers a new code) and the step-up dialog stays open.
 */
@RunWith(RobolectricTestRunner::class)
class J17StepUpCodeTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    private fun session(main: MainActivity): ConditionalMFAParentFragment? =
        (main.supportFragmentManager.findFragmentByTag(BaseVerifyCodeFragment.tag()))
            ?.childFragmentManager?.findFragmentByTag("SDK_FRAGMENT") as ConditionalMFAParentFragment?

    private fun step(main: MainActivity): Fragment? =
        session(main)?.childFragmentManager?.findFragmentById(SdkR.id.callback_holder)

    private fun <T : Fragment> SignedInHome.waitForStep(main: MainActivity, type: Class<T>): View {
        waitFor(type.simpleName) { type.isInstance(step(main)) && step(main)!!.view != null }
        return step(main)!!.requireView()
    }

    /** Signs in, opens the editor and picks the mobile channel; gives the code entry screen. */
    private fun openCodeEntry(home: SignedInHome, main: MainActivity): View {
        home.idle()
        EditContactInfoFragment.show(main.supportFragmentManager)
        home.waitForStep(main, ConditionalMfaSelectChannelFragment::class.java)
            .findViewById<TextView>(SdkR.id.mobile_channel)!!.performClick()
        return home.waitForStep(main, MfaCodeEntryFragment::class.java)
    }

    @Test
    fun editingContactInfoAsksForAStepUpCodeAndTheTextedCodePasses() {
        val home = SignedInHome(bank)
        val main = home.open()
        openCodeEntry(home, main).findViewById<TextView>(SdkR.id.password)!!.text = bank.server().lastOneTimeCode()
        home.waitFor("the step-up dialog to close") {
            main.supportFragmentManager.findFragmentByTag(BaseVerifyCodeFragment.tag()) == null
        }
        assertNotNull("the editor was closed: the step-up did not pass",
            main.supportFragmentManager.findFragmentByTag(EditContactInfoFragment.TAG))
    }

    @Test
    fun aWrongStepUpCodeIsRefusedAndTheDialogStaysOpen() {
        val home = SignedInHome(bank)
        val main = home.open()
        val code = openCodeEntry(home, main)
        val right = bank.server().lastOneTimeCode()
        code.findViewById<TextView>(SdkR.id.password)!!.text = if (right == "000000") "111111" else "000000"
        home.waitFor("the step-up journey to refuse the code") { session(main)?.node?.stage == "OTPResendRetry" }
        assertNotNull(main.supportFragmentManager.findFragmentByTag(BaseVerifyCodeFragment.tag()))
        assertNotNull(main.supportFragmentManager.findFragmentByTag(EditContactInfoFragment.TAG))
    }
}
