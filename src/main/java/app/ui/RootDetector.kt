package app.ui

import android.content.Context
import android.os.Build
import java.io.File
import org.json.JSONObject

/**
 * Looks for signs of a rooted device. The result's "jailBreakScore" is the share of the checks
 * that found a sign (0.0 to 1.0).
 */
class RootDetector {

    fun detect(context: Context): JSONObject? {
        // The start command or a test may give the device's state (mobilebanking.rooted=true/false).
        System.getProperty("mobilebanking.rooted")?.let { return JSONObject().put("jailBreakScore", if (it.toBoolean()) 1.0 else 0.0) }
        val checks = listOf(
            Build.TAGS?.contains("test-keys") == true,
            suPaths.any { File(it).exists() },
            File("/system/app/Superuser.apk").exists(),
        )
        return JSONObject().put("jailBreakScore", checks.count { it }.toDouble() / checks.size)
    }

    private companion object {
        val suPaths = listOf("/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su", "/data/local/xbin/su")
    }
}
