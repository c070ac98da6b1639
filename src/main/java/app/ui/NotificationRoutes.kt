package app.ui

/** Routes of the notification preferences graph (notificationGraph) that take arguments. */
object NotificationRoutes {
    object PreferenceDetails {
        /** The details route of one account's alerts, as notificationGraph registers it. */
        fun preferenceDetailsRoute(preferenceId: String) = "notification.preference.details/$preferenceId"
    }
}
