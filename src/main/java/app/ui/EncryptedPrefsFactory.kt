/*
 * Builds SharedPreferences with keys encrypted by AES256-SIV and values by AES256-GCM, both
 * protected by an AES256-GCM master key held in the Android keystore.
 */
package app.ui

import android.content.Context
import android.content.SharedPreferences
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKey

object EncryptedPrefsFactory {
  const val MODE = 0

  fun createEncryptedPrefs(context: Context, name: String): SharedPreferences {
    // No alias is given, so each call resolves to the library's default master key alias and
    // reuses the same key.
    val masterKey = MasterKey.Builder(context)
      .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
      .build()

    return EncryptedSharedPreferences.create(
      context,
      name,
      masterKey,
      EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
      EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
    )
  }
}
