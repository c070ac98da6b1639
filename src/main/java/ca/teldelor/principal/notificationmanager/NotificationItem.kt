/*
 * Carries a notification's text, link, image URL and display metadata as a data class that can
 * travel through an Android Parcel. writeToParcel writes each field in a fixed order, and
 * NotificationItemCreator.createItem reads them back in that same order to rebuild the item. The
 * CREATOR field exposes that creator to the Android framework. The stream carries no field tags,
 * so adding, removing or reordering a field needs the same change in both methods.
 */
package ca.teldelor.principal.notificationmanager

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so an item can be built with no arguments; priority then starts at
 * 1000 and count at -1.
 */
data class NotificationItem(
    var title: String = "",
    var subtitle: String = "",
    var body: String = "",
    var summary: String = "",
    var category: String = "",
    var message: String = "",
    var detail: String = "",
    var link: String = "",
    var imageUrl: String = "",
    var priority: Int? = 1000,
    var flags: Int = 0,
    val channel: String? = null,
    val tag: String = "",
    val count: Int = -1,
    val key: String = "",
    var version: Int = 0,
    val id: String? = null,
    val type: String? = null,
    val iconRes: Int = 0,
    val sortKey: Int = 0
) : Parcelable {

    class NotificationItemCreator : Parcelable.Creator<NotificationItem> {
        override fun newArray(size: Int): Array<NotificationItem?> {
            return arrayOfNulls(size)
        }

        override fun createFromParcel(parcel: Parcel): NotificationItem {
            return createItem(parcel)
        }

        /**
         * Reads fields in exactly the order writeToParcel wrote them. The non-null string fields
         * use !!, so a parcel holding null where one is expected throws NullPointerException,
         * while channel, id and type may come back null.
         */
        fun createItem(parcel: Parcel): NotificationItem {

            val title = parcel.readString()!!
            val subtitle = parcel.readString()!!
            val body = parcel.readString()!!
            val summary = parcel.readString()!!
            val category = parcel.readString()!!
            val message = parcel.readString()!!
            val detail = parcel.readString()!!
            val link = parcel.readString()!!
            val imageUrl = parcel.readString()!!
            // A leading 0 marks a null priority; otherwise the value follows
            val priority = if (parcel.readInt()?.toInt() == 0) null else parcel.readInt()
            val readFlag = parcel.readInt()
            val channel = parcel.readString()
            val tag = parcel.readString()!!
            val count = parcel.readInt()
            val key = parcel.readString()!!
            val version = parcel.readInt()
            val id = parcel.readString()
            val type = parcel.readString()
            val iconRes = parcel.readInt()
            val sortKey = parcel.readInt()

            return NotificationItem(
                title,
                subtitle,
                body,
                summary,
                category,
                message,
                detail,
                link,
                imageUrl,
                priority,
                readFlag,
                channel,
                tag,
                count,
                key,
                version,
                id,
                type,
                iconRes,
                sortKey
            )

        }
    }

    companion object {
        @field:JvmField
        val CREATOR: Parcelable.Creator<NotificationItem> = NotificationItemCreator()
    }

    /**
     * Returns 0 because the item holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(body)
        dest.writeString(summary)
        dest.writeString(category)
        dest.writeString(message)
        dest.writeString(detail)
        dest.writeString(link)
        dest.writeString(imageUrl)
        // Null priority is written as a single 0; otherwise a 1 followed by the value
        val priority = priority
        if (priority == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(priority)
        }
        // The flags parameter shadows the property, so this.flags picks the property; the
        // parameter is not written.
        dest.writeInt(this.flags)
        dest.writeString(channel)
        dest.writeString(tag)
        dest.writeInt(count)
        dest.writeString(key)
        dest.writeInt(version)
        dest.writeString(id)
        dest.writeString(type)
        dest.writeInt(iconRes)
        dest.writeInt(sortKey)
    }


}
