package com.salesforce.android.smi.core.data.domain.businessHours

import com.squareup.moshi.JsonClass
import java.util.Date

/**
 * Represents the business hours for a particular
 * business.
 */
@JsonClass(generateAdapter = true)
data class BusinessHoursInfo(
    val name: String,
    val isActive: Boolean,
    val businessHours: List<BusinessHours>,
    val requestTimestamp: Long,
) {
    /**
     * Returns whether or not the business is open at a given time.
     * By default, uses the time when this function is called.
     *
     * The time is represented as the number of milliseconds since
     * January 1, 1970, 00:00:00 GMT. An easy way to get this value is by
     *   Calendar.getInstance().timeInMillis
     */
    fun isWithinBusinessHours(time: Long = Date().time): Boolean {
        // An inactive business is never open, whatever its ranges; an empty list also gives false.
        if (isActive) {
            for (hours in businessHours) {
                // Both ends count: for range 1000..2000, times 1000 and 2000 are open.
                if (time >= hours.startTime && time <= hours.endTime) {
                    return true
                }
            }
        }
        return false
    }
}
