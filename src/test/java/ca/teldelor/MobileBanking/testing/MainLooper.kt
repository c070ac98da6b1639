package ca.teldelor.MobileBanking.testing

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf

/**
 * Runs [block] as the app's code runs on the main thread of a device: without blocking that thread,
 * whose looper keeps running (the bank server's answers come back on it, see BankServerRule) until
 * the block is done, 10 s at most.
 */
fun <T> runOnMainLooper(block: suspend CoroutineScope.() -> T): T {
    val result = CoroutineScope(Dispatchers.Unconfined).async { block() }
    val end = System.currentTimeMillis() + 10_000
    while (!result.isCompleted) {
        check(System.currentTimeMillis() < end) { "timed out" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
    return runBlocking { result.await() }
}

/** Lets the main looper run until [value] gives something (10 s at most). */
fun <T> awaitOnMainLooper(value: () -> T?): T {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        value()?.let { return it }
        Thread.sleep(10)
    }
    fail("timed out")
    throw IllegalStateException()
}

/** The fragment of [type] that [activity] shows now, itself or in a fragment's stack (a tab's, say). */
fun <T : Fragment> shownIn(activity: FragmentActivity, type: Class<T>): T? {
    fun find(fragments: List<Fragment>): Fragment? = fragments.firstNotNullOfOrNull {
        if (type.isInstance(it) && it.isAdded) it else find(it.childFragmentManager.fragments)
    }
    @Suppress("UNCHECKED_CAST")
    return find(activity.supportFragmentManager.fragments) as T?
}
