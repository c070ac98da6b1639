/*
 * Groups notification models into one Serializable value whose icon comes from the single model,
 * or from NotificationTypes' default when the list is empty or has several entries.
 */
package ca.teldelor.principal.notification

import java.util.Collections as CollectionUtils2
import app.ui.NotificationTypes
import java.io.Serializable

data class NotificationData(var notificationModels: List<NotificationModel>) : Serializable {
    /**
     * Computed once at construction; reassigning notificationModels later leaves it unchanged.
     */
    val icon = if (notificationModels.size == 1) notificationModels[0].icon else NotificationTypes.defaultIcon()

    constructor(
        notificationModel: NotificationModel
    ) : this(CollectionUtils2.singletonList(notificationModel))
}
