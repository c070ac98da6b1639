package ca.teldelor.MobileBanking.shell

import android.view.View
import app.ui.CredentialStore2
import app.ui.LoginFragment
import app.ui.PromoCardFragment
import app.ui.PromoFragment
import app.ui.SignInFragment
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.login.views.LoginActivity
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import com.teldelor.mobile.sdk.secure.R as SdkR

/**
 * J71 promo pager: PromoFragment in the sign-in screen (LoginFragment, its AuthNavigator), shown
 * instead of the sign-in journey while the stored promo flag is set; the intro page's continue button
 * turns to the last page, where the get-started button shows, clears the flag and leads to the
 * sign-in form.
 */
@RunWith(RobolectricTestRunner::class)
class J71PromoTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun theIntroPageLeadsToTheLastPageAndOnToSignIn() {
        val home = SignedInHome(bank)
        CredentialStore2.setShowPromo(true)
        val controller = Robolectric.buildActivity(LoginActivity::class.java).setup()
        val activity = controller.get()
        home.waitFor("the consent banner") { activity.supportFragmentManager.findFragmentByTag("OT_BANNER") != null }
        activity.supportFragmentManager.findFragmentByTag("OT_BANNER")!!.requireView()
            .findViewById<View>(com.lansano.otpublishers.headless.R.id.allow_all_button)!!.performClick()
        home.waitFor("the sign-in screen") { activity.supportFragmentManager.findFragmentByTag("ciamfragment")?.view != null }
        val login = activity.supportFragmentManager.findFragmentByTag("ciamfragment") as LoginFragment
        fun step() = login.childFragmentManager.findFragmentById(R.id.callback_holder)
        home.waitFor("the promo pager") { step() is PromoFragment && step()!!.view != null }
        val promo = step() as PromoFragment
        fun view(id: Int): View? = promo.requireView().findViewById(id)
        home.waitFor("the intro page") { view(SdkR.id.promo1_continue) != null }
        assertEquals(View.GONE, view(SdkR.id.ac_connect_id)!!.visibility)
        // No journey runs under the pager, so no spinner shows above it.
        assertEquals(View.GONE, login.requireView().findViewById<View>(R.id.progress_child_node_container)!!.visibility)

        view(SdkR.id.promo1_continue)!!.performClick()
        home.waitFor("the last page") { promo.currentPage() == 1 && promo.childFragmentManager.fragments.any { it is PromoCardFragment } }
        assertEquals(View.VISIBLE, view(SdkR.id.ac_connect_id)!!.visibility)

        view(SdkR.id.ac_connect_id)!!.performClick()
        home.waitFor("the sign-in form") { step() is SignInFragment && step()!!.view != null }
        assertFalse(CredentialStore2.isShowPromo())
        // Closed, so its screens stop observing the process-wide sign-in events of later tests.
        controller.pause().stop().destroy()
    }
}
