/*
 * Shows the outside-business-hours banner when the latest business hours info says the current
 * time is outside those hours.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.ui.internal.conversation.BannerType

internal class BusinessHoursHandler(private val fragment: ConversationFragment) : suspend (BusinessHoursInfo?) -> Unit {
    override suspend fun invoke(value: BusinessHoursInfo?) {
        // A null value is ignored, and being within hours never clears the banner here;
        // NetworkStatusHandler is the code that sets None.
        value?.apply {
            // The network disconnected banner is not replaced by the business hours banner.
            if (this.isWithinBusinessHours().not() &&
                (fragment.conversationViewModel.bannerType.value != BannerType.NetworkDisconnected)) {
                // Example: a NetworkDisconnected banner stays as it is, while a None banner
                // becomes OutsideBusinessHours.
                fragment.conversationViewModel.setBannerType(BannerType.OutsideBusinessHours)
            }
        }
    }
}
