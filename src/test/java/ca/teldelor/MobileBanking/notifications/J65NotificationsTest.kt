package ca.teldelor.MobileBanking.notifications

import android.app.Activity
import android.app.Application
import android.widget.FrameLayout
import app.ui.NotificationDetailsAdapter
import app.ui.NotificationManager2
import app.ui.NotificationTypes
import app.ui.WebViewActivity
import ca.teldelor.principal.notificationmanager.NotificationItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * J65 in-app notifications: notices kept by NotificationManager2, shown by the details adapter;
 * a notice's link opens the in-app web view when no browser is there.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J65NotificationsTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun item(id: String?, type: String?, link: String) = NotificationItem(
        title = "Online banking maintenance", body = "Sunday from 2 to 4 am", category = "login",
        link = link, id = id, type = type)

    private fun clickLinkOf(link: String) {
        val manager = NotificationManager2.getInstance()
        manager.setNotifications(listOf(item("n1", NotificationTypes.INFORMATIVE, link), item("n2", null, link)))
        val models = manager.dataByCategoryAndTypes("login", listOf(NotificationTypes.INFORMATIVE)).notificationModels
        assertEquals(1, models.size)

        val adapter = NotificationDetailsAdapter().apply { items = models }
        val holder = adapter.onCreateViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.onBindViewHolder(holder, 0)
        assertEquals("Online banking maintenance", holder.binding.notificationItemTitle.text.toString())
        holder.binding.tvNotificationLink.performClick()
    }

    @Test
    fun aNoticeLinkOpensTheWebView() {
        clickLinkOf("[Status page]https://status.example.com/")
        val started = shadowOf(activity.application).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, started.component!!.className)
        assertEquals("https://status.example.com/", started.getStringExtra(WebViewActivity.URL_KEY))
        assertEquals("Status page", started.getStringExtra(WebViewActivity.HEADER_KEY))
    }

    @Test
    fun aLinkThatIsNoAddressOpensNothing() {
        clickLinkOf("[Status page]not an address")
        assertNull(shadowOf(activity.application).nextStartedActivity)
    }
}
