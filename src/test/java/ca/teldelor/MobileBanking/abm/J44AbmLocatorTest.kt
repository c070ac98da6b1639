package ca.teldelor.MobileBanking.abm

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import app.ui.ContentActivity
import ca.teldelor.MobileBanking.helpers.enums.MoreRoutes
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.fragments.abm.AbmLocatorFragment
import ca.teldelor.MobileBanking.more.MoreHarness
import ca.teldelor.MobileBanking.testing.BankServerRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * J44 from the start: the signed-in customer taps More -> ABM locator, which opens ContentActivity's
 * "abmLocator" route; AbmLocatorFragment lists the stand-in's ABMs around the device's location,
 * nearest first, narrows them by the filters chosen, shows the nearest one's details and hands its
 * directions to the Maps app.
 */
@RunWith(RobolectricTestRunner::class)
class J44AbmLocatorTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    private fun locator(manager: FragmentManager): AbmLocatorFragment? =
        manager.fragments.firstNotNullOfOrNull { it as? AbmLocatorFragment ?: locator((it as Fragment).childFragmentManager) }

    private fun text(view: View, id: Int) = view.findViewById<TextView>(id)!!.text.toString()

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** The device may read its location, which its GPS knows as the given place. */
    private fun placeDevice(lat: Double, lon: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lon; time = System.currentTimeMillis()
        })
    }

    /** Signs in, taps More -> ABM locator and starts the screen it asks for; [ready] says when the locator has settled. */
    private fun openLocator(place: (() -> Unit), ready: (AbmLocatorFragment) -> Boolean): Pair<MoreHarness, ContentActivity> {
        val more = MoreHarness(bank)
        place()
        more.started()
        more.tap(MoreRoutes.ABM)
        val intent = more.started().single()
        assertEquals(ContentActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
        more.home.waitFor("the locator") { locator(screen.supportFragmentManager)?.takeIf { it.view != null }?.let(ready) == true }
        return more to screen
    }

    /** Ticks or unticks the given boxes on the filter screen that the filter button opens, then applies them. */
    private fun chooseFilters(more: MoreHarness, locator: AbmLocatorFragment, vararg boxes: Int) {
        locator.requireView().findViewById<View>(R.id.image_filter_layout_action_button_badge)!!.performClick()
        more.home.idle()
        val screen = locator.parentFragmentManager.findFragmentByTag("abm_filter")!!.requireView()
        for (box in boxes + R.id.apply_filters) {
            screen.findViewById<View>(box)!!.performClick()
            more.home.idle()
        }
    }

    @Test
    fun findsFiltersAndShowsTheWayToTheNearestAbm() {
        val (more, screen) = openLocator({ placeDevice(43.6452, -79.3806) }) { it.recyclerViewListLocations.adapter?.itemCount == 2 }
        val fragment = locator(screen.supportFragmentManager)!!
        // Downtown: King St W (0.6 km) before Bloor St W (2.8 km); the card shows the nearest.
        val view = fragment.requireView()
        assertEquals("200 King St W", text(view, R.id.location_address))
        assertEquals("0.6 km", text(view, R.id.location_distance))

        // Its details, and the way there in the Maps app once the customer agrees to leave.
        view.findViewById<View>(R.id.layout_row_location_details)!!.performClick()
        more.home.idle()
        val info = fragment.childFragmentManager.findFragmentByTag("abm_info")!!.requireView()
        assertTrue(text(info, R.id.text_row_abm_locator_address).startsWith("200 King St W, Toronto"))
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"))
        info.findViewById<View>(R.id.button_directions)!!.performClick()
        more.home.idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        more.home.idle()
        val maps = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, maps.action)
        assertTrue(maps.dataString!!, maps.dataString!!.contains("daddr=200 King St W"))

        // Of the two, only King St W changes PINs; no ABM nearby has a drive-through.
        chooseFilters(more, fragment, R.id.checkbox_offers_pin_changes)
        more.home.waitFor("one ABM") { fragment.recyclerViewListLocations.adapter!!.itemCount == 1 }
        chooseFilters(more, fragment, R.id.checkbox_offers_pin_changes, R.id.checkbox_drive_through)
        more.home.waitFor("no ABM") { fragment.errorCardView.visibility == View.VISIBLE }
        assertEquals(app.getString(R.string.abm_locator_no_results_header), text(view, R.id.error_header))
        assertEquals("1", text(view, R.id.button_badge))
    }

    @Test
    fun saysWhenTheLocationIsUnknownAndWidensTheSearchUntilAbmsAreFound() {
        val (more, screen) = openLocator({}) { it.errorCardView.visibility == View.VISIBLE }
        val fragment = locator(screen.supportFragmentManager)!!
        assertEquals(app.getString(R.string.abm_locator_no_location_header), text(fragment.requireView(), R.id.error_header))

        // North York west: nothing within 5 km, all four within 25 km, nearest first.
        placeDevice(43.70, -79.50)
        fragment.requireView().findViewById<View>(R.id.locate_me_button)!!.performClick()
        more.home.waitFor("the four ABMs") { fragment.recyclerViewListLocations.adapter!!.itemCount == 4 }
        assertEquals("55 Bloor St W", text(fragment.requireView(), R.id.location_address))
        assertEquals(View.GONE, fragment.errorCardView.visibility)
    }
}
