package ca.teldelor.MobileBanking.sdk

import android.app.Application
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import app.ui.ModuleLoader
import app.ui.MonitorFacade
import app.ui.Request
import app.ui.SensorHeaderInterceptor
import app.ui.Step
import app.ui.TreeUrlInterceptor
import com.teldelor.mobile.sdk.secure.conditionalmfaflow.StepupTree
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The request interceptors the secure SDK registers with the sign-in SDK at start: the on-demand
 * step-up journey is forced to authenticate without a new session, and authentication steps carry
 * the bot-protection sensor data.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SecureSdkInterceptorsTest {
    private val journey = Request.Builder().url("http://127.0.0.1:8080/journey/authenticate").build()

    @Before
    fun register() {
        MonitorFacade.initialize(ApplicationProvider.getApplicationContext())
        ModuleLoader.getInstance().register(TreeUrlInterceptor(), SensorHeaderInterceptor())
    }

    private fun send(type: String, tree: String) =
        ModuleLoader.getInstance().intercept(journey, Step(type, JSONObject().put("tree", tree)))

    @Test
    fun onDemandStepUpForcesAuthenticationWithoutSession() {
        val url = Uri.parse(send("START_AUTHENTICATE", StepupTree.ON_DEMAND.rawValue).url().toString())
        assertEquals("true", url.getQueryParameter("ForceAuth"))
        assertEquals("true", url.getQueryParameter("noSession"))

        val signIn = send("START_AUTHENTICATE", "sign-in").url()
        assertNull(signIn.query)
    }

    @Test
    fun onlyAuthenticationStepsCarrySensorData() {
        assertTrue(send("AUTHENTICATE", "sign-in").headers()["X-acf-sensor-data"]!!.isNotEmpty())
        assertNull(send("LOGOUT", "sign-in").headers()["X-acf-sensor-data"])
    }
}
