package app.ui

import android.content.Context
import android.provider.Settings
import com.google.gson.annotations.SerializedName
import org.forgerock.android.auth.AccessToken

/** The body of the sign-in authorization call (v1/mobile/login): the sign-in access token and the device. */
class SessionRequest(context: Context, token: AccessToken) {
    @SerializedName("accessToken")
    val accessToken: String? = token.value

    @SerializedName("deviceId")
    val deviceId: String? = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
}
