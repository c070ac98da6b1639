package ca.teldelor.MobileBanking.shell

import android.app.Application
import android.content.Intent
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.ui.ContentActivity
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J54 contact us: ContentActivity opens the route named by its "c.m.m.i.extra" extra in
 * PreviewHost; back on the first screen leaves the activity.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class J54ContactUsTest {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun contentActivityOpensContactUsAndBackLeaves() {
        val intent = Intent(ApplicationProvider.getApplicationContext(), ContentActivity::class.java)
            .putExtra("c.m.m.i.extra", "contact_us")
        val activity = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()

        compose.onNodeWithText("Contact us").assertExists()
        compose.onNodeWithText("Secure inbox").assertExists()
        compose.onNodeWithText("Live chat").assertExists()
        compose.onNodeWithContentDescription("Back").performClick()
        assertTrue(activity.isFinishing)
    }
}
