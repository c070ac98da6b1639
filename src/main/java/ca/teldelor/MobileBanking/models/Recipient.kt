/*
 * Models a notification recipient. The email and phone number are not stored in fields. Each is an
 * entry of a type in one private preference list, and the getters read only active entries. The
 * setters update the first entry of the type, or add one. Language is kept as an enum and given
 * out as a display name. getServiceBody copies the name, preferences and language into a new
 * Recipient.
 */
package ca.teldelor.MobileBanking.models

import ca.teldelor.MobileBanking.helpers.Utility

import java.io.Serializable

open class Recipient : Serializable {
    var name: String? = null
    var emailAddress : String?
        get() = notificationPreference
            .firstOrNull { it.active == true && it.type == NotificationPreference.Type.EMAIL }?.value
        set(value) {
            // Setting an email always marks it active, even when the value is null.
            notificationPreference.firstOrNull { it.type == NotificationPreference.Type.EMAIL }?.apply {
                active = true
                this.value = value
            } ?: notificationPreference.add(
                NotificationPreference(
                    type = NotificationPreference.Type.EMAIL,
                    active = true,
                    value = value
                )
            )
        }

    /**
     * A null language falls to English.
     */
    fun getLanguage(): String = when(language){
        Language.FR -> "Français"
        else -> "English"
    }

    private var language: Language?=null

    fun setLanguage(title: String) {
        // Any title other than the exact French name, English included, maps to EN.
        language = when(title){
            "Français" -> Language.FR
            else -> Language.EN
        }
    }

    /**
     * Formats only an active SMS value, and passes null when none exists.
     */
    val phoneNumber: String?
        get() = Utility.formatPhoneNumber(
            notificationPreference
                .firstOrNull { it.active == true && it.type == NotificationPreference.Type.SMS }?.value
        )

    // The SMS preference is active only when a non-blank number was given
    fun setPhoneNumber(cellPhoneNo: String?) {
        val mobilePhoneNumber = Utility.stripPhoneFormatting(cellPhoneNo)
        notificationPreference.firstOrNull { it.type == NotificationPreference.Type.SMS }?.apply {
            // For example, "  " gives an inactive entry that still holds the stripped value.
            active = !cellPhoneNo.isNullOrBlank()
            value = mobilePhoneNumber
        } ?: notificationPreference.add(
            NotificationPreference(
                type = NotificationPreference.Type.SMS,
                active = !cellPhoneNo.isNullOrBlank(),
                value = mobilePhoneNumber
            )
        )
    }

    private var notificationPreference: MutableList<NotificationPreference> = mutableListOf()

    // Combines the active channels into a single notification type
    fun getNotificationPreference(): NotificationType? {
        var result : NotificationType? = null
        notificationPreference.forEach {

            // Inactive entries are ignored. Active EMAIL then SMS gives EMAIL, then BOTH. No
            // active entry gives null.
            if(it.active == true && it.type == NotificationPreference.Type.SMS) result =
                if(result==null) NotificationType.MOBILE
                else if(result == NotificationType.EMAIL) NotificationType.BOTH
                else result
            else if(it.active == true && it.type == NotificationPreference.Type.EMAIL) result =
                if(result==null) NotificationType.EMAIL
                else if(result == NotificationType.MOBILE) NotificationType.BOTH
                else result
        }
        return result
    }

    fun getServiceBody(): Recipient = Recipient().apply {
        name = this@Recipient.name
        // Both objects share the same list, so a later change through either shows in the other.
        notificationPreference = this@Recipient.notificationPreference
        language = this@Recipient.language
    }

    /**
     * isSelected and contactId are not copied by getServiceBody.
     */
    var isSelected: Boolean = false

    var contactId: String? = null

    private class NotificationPreference(
        var type: Type? = null,
        var active: Boolean? = null,
        var value: String? = null
    ) : Serializable {
        enum class Type {EMAIL, SMS}
    }

    enum class Language { EN, FR }
}
