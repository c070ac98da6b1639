/*
 * Maps wake locks to tags; weak keys let unused locks be collected.
 */
package app.ui

import android.os.PowerManager
import java.util.WeakHashMap

internal object WakeLockTags {
    val tags = WeakHashMap<PowerManager.WakeLock, String>()
}
