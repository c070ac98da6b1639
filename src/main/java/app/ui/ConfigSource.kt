package app.ui

import android.os.Build
import java.util.Locale
import java.util.TimeZone
import org.json.JSONException
import org.json.JSONObject

/** Collects the device data that the sign-in journey's DeviceFingerprint step sends. */
class ConfigSource private constructor() {

    fun fetchDeviceInfo(callback: Callback4<JSONObject>) {
        val info = try {
            JSONObject()
                .put("manufacturer", Build.MANUFACTURER)
                .put("model", Build.MODEL)
                .put("version", Build.VERSION.SDK_INT)
                .put("locale", Locale.getDefault().toLanguageTag())
                .put("timezone", TimeZone.getDefault().id)
        } catch (e: JSONException) {
            callback.onFailure(e)
            return
        }
        callback.onSuccess(info)
    }

    companion object {
        private val shared = ConfigSource()

        fun instance(): ConfigSource = shared
    }
}
