/*
 * Holds an in-memory list of notification items and answers queries that filter it by category and
 * type, optionally converting the matches into NotificationData. Items come in through
 * setNotifications or addNotifications. These drop entries that lack a type, category or title,
 * stamp an icon resource chosen by type, and keep the list sorted by sortKey. Each getInstance
 * call creates a new instance and stores it as the shared one, so requireInstance returns
 * whichever instance was made last. openNotification launches NotificationActivity with the title,
 * description and icon as extras.
 */
package app.ui

import android.content.Context
import android.content.Intent
import ca.teldelor.principal.notification.NotificationData
import ca.teldelor.principal.notification.NotificationModel
import ca.teldelor.principal.notification.NotificationType
import ca.teldelor.principal.notificationmanager.NotificationItem
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import java.io.Serializable

/**
 * Notification "manager" that keeps notifications in memory and filters them by category and type.
 * */
class NotificationManager2 private constructor() {
    companion object {
        @Deprecated("Please use the newer version without passing the context", ReplaceWith("initialize()", "NotificationManager.initialize()"), level = DeprecationLevel.ERROR)
        fun getInstance(context: Context): NotificationManager2 {
            // The context argument is unused; the body matches the no-argument overload.
            instance = NotificationManager2()
            return instance
        }

        fun getInstance(): NotificationManager2 {
            instance = NotificationManager2()
            return instance
        }

        /**
         * check throws IllegalStateException until getInstance has run, because the lateinit field
         * is still unset.
         */
        fun requireInstance(): NotificationManager2 {
            check(::instance.isInitialized)
            LogInstrumentation.d(TAG, "getInstance:  $instance]")
            return instance
        }
        private lateinit var instance: NotificationManager2
        private const val TAG: String = "NotificationManager"
    }

    /**
     * Every query below filters this list into a new list and leaves it unchanged.
     */
    private val notifications: MutableList<NotificationItem> = mutableListOf()

    fun setNotifications(items: List<NotificationItem>) {
        // Clearing first turns this into a full replacement, and addNotifications then applies the
        // same filtering, icons and sort.
        notifications.clear()
        addNotifications(items)
    }

    fun addNotifications(items: List<NotificationItem>) {
        notifications.addAll(
            items
                .filter { !it.type.isNullOrBlank() && !it.category.isNullOrBlank() && !it.title.isNullOrBlank() } // Filter out notification items without a type and/or a category and/or title tag (correctly parsed)
                .map {
                    // An unlisted type such as "banner" gets iconRes 0, which convert maps to Info
                    // through its else branch. technicalDifficulty receives the same drawable as
                    // outage, so convert later classes it as Outage.
                    val icon = when (it.type) {
                        NotificationTypes.TECHNICAL_DIFFICULTY -> NotificationTypes.technicalDifficultyIcon()
                        NotificationTypes.OUTAGE -> NotificationTypes.outageIcon()
                        NotificationTypes.PROMOTION -> NotificationTypes.promotionIcon()
                        NotificationTypes.WARNING -> NotificationTypes.warningIcon()
                        NotificationTypes.INFORMATIVE -> NotificationTypes.informativeIcon()
                        NotificationTypes.TECHNICAL_DIFFICULTY_BLOCKING -> NotificationTypes.technicalDifficultyBlockingIcon()
                        NotificationTypes.CALL_TO_ACTION -> NotificationTypes.callToActionIcon()
                        else -> 0
                    }
                    // copy keeps every other field and sets only iconRes, so the incoming items
                    // are left unchanged.
                    return@map it.copy(iconRes = icon)
                }
        )

        // sortBy is stable, so items with equal sortKey keep their insertion order. A list of zero
        // or one item needs no sort.
        if (notifications.size > 1) {
            notifications.sortBy { it.sortKey }
        }
    }

    /**
     * Matches items whose category is any of the given categories and whose type equals type
     * exactly. An empty categories list yields an empty result.
     */
    fun notificationsByCategories(categories: List<String>, type: String): List<NotificationItem> {
        return notifications.filter { categories.contains(it.category) && it.type == type }
    }

    fun notificationsByCategoryAndTypes(category: String, types: List<String>): List<NotificationItem> {
        return notifications.filter { it.category == category && types.contains(element = it.type) }
    }

    fun notificationsByCategoryAndType(category: String, type: String): List<NotificationItem> {
        return notifications.filter { it.category == category && it.type == type }
    }

    fun notificationsByCategoriesAndTypes(categories: List<String>, types: List<String>): List<NotificationItem> {
        return notifications.filter { categories.contains(it.category) && types.contains(it.type) }
    }

    fun notificationsByCategory(category: String): List<NotificationItem> {
        return notifications.filter { it.category == category }
    }

    fun notificationsByType(type: String): List<NotificationItem> {
        return notifications.filter { it.type == type }
    }

    /**
     * Each data method runs the matching query and converts the matches. No matches gives
     * NotificationData wrapping an empty list.
     */
    fun dataByCategoryAndTypes(category: String, types: List<String>): NotificationData {
        return notificationsByCategoryAndTypes(category, types).toNotificationData()
    }

    fun dataByCategoriesAndTypes(categories: List<String>, types: List<String>): NotificationData {
        return notificationsByCategoriesAndTypes(categories, types).toNotificationData()
    }

    fun dataByCategoryAndType(category: String, type: String): NotificationData {
        return notificationsByCategoryAndType(category, type).toNotificationData()
    }

    fun dataByCategoriesAndType(categories: List<String>, type: String): NotificationData {
        return notificationsByCategories(categories, type).toNotificationData()
    }

    fun dataByType(type: String): NotificationData {
        return notificationsByType(type).toNotificationData()
    }

    fun dataByCategory(category: String): NotificationData {
        return notificationsByCategory(category).toNotificationData()
    }

    /**
     * An empty list skips convert and returns an empty NotificationData directly.
     */
    fun List<NotificationItem>.toNotificationData(): NotificationData {
        return if (this.isEmpty()) NotificationData(listOf()) else this.convert()
    }

    private fun List<NotificationItem>.convert(): NotificationData {
        val itemModels =
            filter {
                !it.id.isNullOrBlank() && !it.type.isNullOrBlank() && !it.category.isNullOrBlank() && !it.title.isNullOrBlank()
            } // Filter out notification items without an id tag, type tag, category and/or a title tag (correctly parsed)
                .map {
                    // The kind comes from iconRes, not the type string. Informative,
                    // call-to-action and promotion icons map to Info, the outage icon (also used
                    // by technicalDifficulty) maps to Outage, and the warning icon maps to
                    // Warning. Everything else, including technicalDifficultyBlocking and iconRes
                    // 0, maps to Info.
                    val notificationType: NotificationType = when (it.iconRes) {
                        NotificationTypes.informativeIcon() -> {
                            NotificationType.Info()
                        }
                        NotificationTypes.callToActionIcon() -> {
                            NotificationType.Info()
                        }
                        NotificationTypes.promotionIcon() -> {
                            NotificationType.Info()
                        }
                        NotificationTypes.outageIcon() -> {
                            NotificationType.Outage()
                        }
                        NotificationTypes.warningIcon() -> {
                            NotificationType.Warning()
                        }
                        else -> {
                            NotificationType.Info()
                        }
                    }
                    // body becomes details and link becomes urlLink. The id is checked above but
                    // is not carried into the model.
                    NotificationModel(
                        type = notificationType,
                        title = it.title,
                        details = it.body,
                        urlLink = it.link,
                    )
                }
        return NotificationData(itemModels)
    }

    /**
     * Any of title, description or icon may be null and is passed through as a null extra.
     */
    fun openNotification(context: Context, title: String?, description: String?, icon: Int?) {
        val intent = Intent(context, NotificationActivity::class.java)

        // Casting to Serializable? selects the Serializable overload of putExtra, which accepts a
        // null icon; a non-null Int is boxed.
        intent.putExtra("NOTIF_ICON", icon as Serializable?)
        intent.putExtra("NOTIF_TITLE", title)
        intent.putExtra("NOTIF_DESCRIPTION", description)

        context.startActivity(intent)
    }
}
