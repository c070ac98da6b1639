/*
 * Holds one notification's text, optional link and metadata; icon copies the type's drawableRes at
 * construction and may be null.
 */
package ca.teldelor.principal.notification

import java.io.Serializable

data class NotificationModel(
    val title: String,
    val type: NotificationType,
    val details: String? = null,
    val urlLink: String? = null,
    val linkLabel: String = "",
    val position: Int = -1,
    val role: String = "",
    val name: String = ""
) : Serializable {
    val icon: Int? = type.drawableRes
}
