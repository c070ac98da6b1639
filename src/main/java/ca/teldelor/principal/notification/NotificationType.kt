/*
 * Defines three notification kinds, each defaulting its drawable resource to an icon from
 * NotificationTypes; drawableRes stays mutable and nullable after construction.
 */
package ca.teldelor.principal.notification

import app.ui.NotificationTypes
import java.io.Serializable

sealed class NotificationType(var drawableRes: Int?) : Serializable {
    class Warning(drawableRes: Int? = NotificationTypes.warningIcon()) : NotificationType(
        drawableRes
    )

    class Outage(drawableRes: Int? = NotificationTypes.outageIcon()) : NotificationType(
        drawableRes
    )

    class Info(drawableRes: Int? = NotificationTypes.informativeIcon()) : NotificationType(drawableRes)
}
