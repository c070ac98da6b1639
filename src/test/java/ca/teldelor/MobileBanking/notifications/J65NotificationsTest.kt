package ca.teldelor.MobileBanking.notifications

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import app.ui.BankingApiClient
import app.ui.NotificationDetailsFragment
import app.ui.WebViewActivity
import ca.teldelor.MobileBanking.R
import ca.teldelor.MobileBanking.accounts.SignedInHome
import ca.teldelor.MobileBanking.testing.BankServerRule
import android.app.Application
import android.content.Intent
import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import android.widget.FrameLayout
import app.ui.NotificationDetailsAdapter
import ca.teldelor.principal.notification.NotificationModel
import ca.teldelor.principal.notification.NotificationType
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * J65 from the start: the bank's notice (the stand-in's outage, with a "[label]address" link) shows
 * as the sign-in form's banner; its "more" link opens the notices, the notice's link opens the
 * in-app web view (no browser on the device) on that address under the link's label; then the
 * customer signs in.
 */
@RunWith(RobolectricTestRunner::class)
class J65NotificationsTest {
    companion object {
        @get:ClassRule @JvmStatic val bank = BankServerRule()
    }

    @Test
    fun aNoticeLinkOpensTheWebView() {
        val home = SignedInHome(bank)
        BankingApiClient.setInstance(null)
        var opened: Intent? = null
        home.signIn(onForm = { form ->
            val banner = form.findViewById<View>(R.id.notification)!!
            home.waitFor("the notice banner") { banner.visibility == View.VISIBLE }
            banner.findViewById<View>(ca.teldelor.principal.R.id.notification_details)!!.performClick()
            home.idle()
            val login = form.context as AppCompatActivity
            val details = login.supportFragmentManager.findFragmentByTag("NotificationDetailsFragment") as NotificationDetailsFragment
            val list = details.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(ca.teldelor.principal.R.id.notificationsRecyclerView)!!
            list.measure(0, 0)
            list.layout(0, 0, 1000, 2000)
            val link = list.getChildAt(0).findViewById<TextView>(ca.teldelor.principal.R.id.tvNotificationLink)!!
            assertEquals("Status page", link.text.toString())
            link.performClick()
            opened = shadowOf(ApplicationProvider.getApplicationContext<Application>()).nextStartedActivity
            details.dismiss()
            home.idle()
        })
        assertEquals(WebViewActivity::class.java.name, opened!!.component!!.className)
        val web = Robolectric.buildActivity(WebViewActivity::class.java, opened).setup().get()
        assertEquals("Status page", web.findViewById<androidx.appcompat.widget.Toolbar>(ca.teldelor.principal.R.id.dialog_toolbar)!!.title)
        assertEquals("https://status.example.com/", shadowOf(web.findViewById<WebView>(ca.teldelor.principal.R.id.notification_webview)).lastLoadedUrl)
    }

    @Test
    fun aLinkThatIsNoAddressOpensNothing() {
        val activity = Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        val adapter = NotificationDetailsAdapter().apply {
            items = listOf(NotificationModel("Online banking maintenance", NotificationType.Info(), "Sunday", "[Status page]not an address", "", -1, "", ""))
        }
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        holder.binding.tvNotificationLink.performClick()
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }
}
