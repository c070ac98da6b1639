/*
 * Gathers session tokens and device details into a client descriptor that Moshi serializes under
 * the listed keys. The primary constructor takes the four per-session values, and every other
 * field gets a fixed default at construction. The secondary constructor fills those four values
 * from an AccessToken and Android system services. It falls back to an empty string when the id
 * token, Android ID or SIM operator name is null.
 */
package app.ui

import com.squareup.moshi.Json as FieldKey
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import androidx.core.content.getSystemService
import org.forgerock.android.auth.AccessToken

class ClientInfo(

  @FieldKey(name = "ciamAccessToken")
  var ciamAccessToken: String,

  @FieldKey(name = "ciamIdToken")
  var ciamIdToken: String,

  @FieldKey(name = "deviceId")
  var deviceId: String,

  @FieldKey(name = "carrier")
  var carrier: String,

) {

  /**
   * Defaults to true and stays mutable, so callers can change it after construction.
   */
  @FieldKey(name = "ciamIdTokenEncryptedIndicator")
  var ciamIdTokenEncryptedIndicator: Boolean = true

  @FieldKey(name = "application")
  val application: String = "Version 3.10.4 (2025061958)"

  @FieldKey(name = "deviceType")
  val deviceType: String = Build.DEVICE

  @FieldKey(name = "sourceSystemId")
  val sourceSystemId: String = "ClientMobile"

  @FieldKey(name = "geoLocationLongitude")
  val geoLocationLongitude: String = ""

  @FieldKey(name = "geoLocationLatitude")
  val geoLocationLatitude: String = ""

  @FieldKey(name = "sourceIp")
  val sourceIp: String = "127.0.0.1"

  /**
   * Both test fields are mutable with fixed defaults, and nothing shown here reads or derives
   * them.
   */
  @FieldKey(name = "testResponseCode")
  var testResponseCode: Int = 200

  @FieldKey(name = "testResponseValue")
  var testResponseValue: String = "2098152"

  /**
   * Builds the client info from a [Context] and an [AccessToken].
   */
  constructor(context: Context, token: AccessToken) : this(
    ciamAccessToken = token.value,
    ciamIdToken = token.idToken ?: "",
    deviceId = Settings.Secure.getString(context.contentResolver, "android_id") ?: "",
    carrier = context.getSystemService<TelephonyManager>()?.simOperatorName ?: "",
  )

}
