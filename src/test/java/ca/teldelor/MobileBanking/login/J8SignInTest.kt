package ca.teldelor.MobileBanking.login

import ca.teldelor.MobileBanking.MainActivity
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * J8 sign-in from the start (BankingApplication, the launcher LoginActivity and its LoginFragment)
 * against the bank server stand-in's journey: cookie consent and the terms on a first start, the demo
 * customer's user name and password, the code texted to the mobile (SignedInHome takes these steps),
 * then MainActivity. The error paths are in SignInErrorPathsTest.
 */
@RunWith(RobolectricTestRunner::class)
class J8SignInTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val bank = BankServerRule()
    }

    @Test
    fun demoCustomerSignsInWithTheTextedCodeAndReachesMainActivity() {
        val home = SignedInHome(bank)
        val next = home.signIn()
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        home.idle()
        assertFalse(main.isFinishing)
    }
}
