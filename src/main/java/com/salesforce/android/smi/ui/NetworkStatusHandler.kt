/*
 * Keeps the conversation banner in step with network connectivity. The disconnected state takes
 * precedence, and the business hours banner is restored on reconnect.
 */
package com.salesforce.android.smi.ui

import com.salesforce.android.smi.common.internal.util.NetworkConnectivityStatus
import com.salesforce.android.smi.ui.internal.conversation.BannerType

internal class NetworkStatusHandler(private val fragment: ConversationFragment) : suspend (NetworkConnectivityStatus) -> Unit {
    override suspend fun invoke(value: NetworkConnectivityStatus) {
        when (value) {
            NetworkConnectivityStatus.Offline -> fragment.conversationViewModel.setBannerType(BannerType.NetworkDisconnected)
            // On Connected, a prior NetworkDisconnected banner changes to NetworkReconnecting
            // first; in every other case the business hours check decides the banner.
            NetworkConnectivityStatus.Connected -> {
                if (fragment.conversationViewModel.bannerType.value == BannerType.NetworkDisconnected) {
                    fragment.conversationViewModel.setBannerType(BannerType.NetworkReconnecting)
                } else {
                    // The comparison is with false, so null business hours fall through to None.
                    // For example, info outside hours gives OutsideBusinessHours, while info
                    // within hours or no info gives None.
                    if (fragment.conversationViewModel.businessHours.value?.isWithinBusinessHours() == false) {
                        fragment.conversationViewModel.setBannerType(BannerType.OutsideBusinessHours)
                    } else {
                        fragment.conversationViewModel.setBannerType(BannerType.None)
                    }
                }
            }
            // Unknown clears any banner, including a disconnected one; any other status leaves the
            // banner unchanged.
            NetworkConnectivityStatus.Unknown -> fragment.conversationViewModel.setBannerType(BannerType.None)
            else -> {}
        }
    }
}
