package app.ui

import com.google.gson.annotations.SerializedName

/** The alert preference document: one group of rules per alert type. */
data class PreferenceResponse(
    @SerializedName("notificationPreferences")
    val preferences: NotificationPreferences,
)
