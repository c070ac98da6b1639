package app.ui

import android.app.Application
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The loading rule the form screens rest on (ContactInfoFormFragment ignores next and back while
 * its spinner shows): one spinner is placed once over the content until it is hidden, a second
 * show while it shows adds nothing, and after hide it can be shown again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LoadingFragmentRuleTest {

    class Host : FragmentActivity() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(FrameLayout(this).apply { id = CONTAINER })
        }
    }

    @Test
    fun showsOnceUntilHiddenThenAgain() {
        val activity = Robolectric.buildActivity(Host::class.java).setup().get()
        val manager = activity.supportFragmentManager
        val loading = LoadingFragment()

        loading.show(manager, CONTAINER)
        loading.show(manager, CONTAINER)
        ShadowLooper.idleMainLooper()
        assertTrue(loading.isShowing)
        assertEquals(1, manager.fragments.count { it === loading })

        loading.hide(manager)
        ShadowLooper.idleMainLooper()
        assertFalse(loading.isShowing)
        assertTrue(manager.fragments.none { it === loading })

        loading.show(manager, CONTAINER)
        ShadowLooper.idleMainLooper()
        assertTrue(loading.isShowing && loading.isAdded)
    }

    companion object {
        const val CONTAINER = 0x7f0a0001
    }
}
