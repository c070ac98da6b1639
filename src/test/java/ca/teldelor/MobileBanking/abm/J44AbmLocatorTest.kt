package ca.teldelor.MobileBanking.abm

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ui.AbmLocatorRoutes
import app.ui.BankingApiClient
import app.ui.ContentActivity
import app.ui.MobileBankingApi
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.abm.AbmLocatorFragment
import ca.teldelor.MobileBanking.testing.BankServerRule
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * J44 ABM locator: ContentActivity's "abmLocator" route (as More and the sign-in screen open it)
 * hosts AbmLocatorFragment, which finds the stand-in's ABMs around the device's location, nearest
 * first, and narrows them by the filters chosen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J44AbmLocatorTest {
    @get:Rule val bank = BankServerRule()

    private fun waitFor(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    private fun locator(manager: FragmentManager): AbmLocatorFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? AbmLocatorFragment ?: locator((it as Fragment).childFragmentManager) }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The app's API client on the stand-in; as on a device, Retrofit hands its answers to the main thread. */
    private fun useStandIn() {
        val gson = Gson()
        BankingApiClient.setInstance(BankingApiClient(Retrofit.Builder().baseUrl(bank.url())
            .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
            .addConverterFactory(GsonConverterFactory.create(gson)).build().create(MobileBankingApi::class.java), gson))
    }

    /** The device may read its location, which its GPS knows as the given place. */
    private fun placeDevice(lat: Double, lon: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis()
        })
    }

    /** Opens the locator as More and the sign-in screen do; [ready] says when its screen has settled. */
    private fun openLocator(ready: (AbmLocatorFragment) -> Boolean, then: (AbmLocatorFragment) -> Unit) {
        val intent = Intent(app, ContentActivity::class.java).putExtra("c.m.m.i.extra", AbmLocatorRoutes.AbmLocatorRoute.ROUTE)
        ActivityScenario.launch<ContentActivity>(intent).use { scenario ->
            var fragment: AbmLocatorFragment? = null
            waitFor {
                scenario.onActivity { fragment = locator(it.supportFragmentManager) }
                fragment?.takeIf { it.view != null }?.let(ready) == true
            }
            then(fragment!!)
        }
    }

    /** Ticks or unticks the given boxes on the filter screen that the filter button opens, then applies them. */
    private fun chooseFilters(locator: AbmLocatorFragment, vararg boxes: Int) {
        locator.requireView().findViewById<View>(R.id.image_filter_layout_action_button_badge)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val screen = locator.parentFragmentManager.findFragmentByTag("abm_filter")!!.requireView()
        for (box in boxes + R.id.apply_filters) {
            screen.findViewById<View>(box)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun findsTheNearestAbmsAndNarrowsThemByFilter() {
        useStandIn()
        placeDevice(43.6452, -79.3806)
        openLocator({ it.recyclerViewListLocations.adapter?.itemCount == 2 }) { fragment ->
            // Downtown: King St W (0.6 km) before Bloor St W (2.8 km); the card shows the nearest.
            val view = fragment.requireView()
            assertEquals("200 King St W", text(view, R.id.location_address))
            assertEquals("0.6 km", text(view, R.id.location_distance))

            // Of the two, only King St W changes PINs; no ABM nearby has a drive-through.
            chooseFilters(fragment, R.id.checkbox_offers_pin_changes)
            waitFor { fragment.recyclerViewListLocations.adapter!!.itemCount == 1 }
            chooseFilters(fragment, R.id.checkbox_offers_pin_changes, R.id.checkbox_drive_through)
            waitFor { fragment.errorCardView.visibility == View.VISIBLE }
            assertEquals(app.getString(R.string.abm_locator_no_results_header), text(view, R.id.error_header))
            assertEquals("1", text(view, R.id.button_badge))
        }
    }

    @Test
    fun saysWhenTheLocationIsUnknownAndWidensTheSearchUntilAbmsAreFound() {
        useStandIn()
        openLocator({ it.errorCardView.visibility == View.VISIBLE }) { fragment ->
            assertEquals(app.getString(R.string.abm_locator_no_location_header), text(fragment.requireView(), R.id.error_header))

            // North York west: nothing within 5 km, all four within 25 km, nearest first.
            placeDevice(43.70, -79.50)
            fragment.onLocateMeClick()
            waitFor { fragment.recyclerViewListLocations.adapter!!.itemCount == 4 }
            assertEquals("55 Bloor St W", text(fragment.requireView(), R.id.location_address))
            assertEquals(View.GONE, fragment.errorCardView.visibility)
        }
    }
}
