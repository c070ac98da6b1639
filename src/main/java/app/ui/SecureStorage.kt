package app.ui

import android.content.Context
import android.content.SharedPreferences

/** The secure SDK's own preferences, opened by MobileSecureSdk.initialize. */
object SecureStorage {
    var preferences: SharedPreferences? = null

    fun initialize(context: Context) {
        preferences = context.getSharedPreferences("secure_sdk", Context.MODE_PRIVATE)
    }
}
