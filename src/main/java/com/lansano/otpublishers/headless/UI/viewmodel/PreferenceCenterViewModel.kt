package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.os.Bundle

import com.lansano.otpublishers.headless.Internal.Helper.AUx
import com.lansano.otpublishers.headless.Internal.Helper.cON
import com.lansano.otpublishers.headless.Internal.Helper.u268
import com.lansano.otpublishers.headless.Internal.Preferences.u1c3
import com.lansano.otpublishers.headless.Internal.Preferences.u3b9
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.g
import com.lansano.otpublishers.headless.UI.DataModels.u131
import com.lansano.otpublishers.headless.UI.DataModels.u269
import com.lansano.otpublishers.headless.UI.extensions.iF

import app.ui.eox
import app.ui.epO
import app.ui.epS
import app.ui.epv
import app.ui.icr

import org.json.JSONArray

class PreferenceCenterViewModel(
    application: Application,
    @JvmField val uiConfigHolder: u3b9
) : eox(application) {

    @JvmField
    val helper = AUx(bmu_())

    @JvmField
    val contextHelper = cON(bmu_())

    @JvmField
    var isReady: Boolean = true

    @JvmField
    val pendingItems = ArrayList<Any>()

    @JvmField
    val itemsById = LinkedHashMap<Any, Any>()

    @JvmField
    var searchQuery = ""

    @JvmField
    var groupIds: Array<String> = arrayOf()

    @JvmField
    val groupIdList = epv<List<String>>(emptyList())

    @JvmField
    var lastItemName: String? = null

    @JvmField
    val items = epv<List<u131>>(emptyList())

    @JvmField
    val listData = epv<u269>()

    @JvmField
    val noneDenied = epv<Boolean>()

    @JvmField
    var isEnabled = false

    @JvmField
    var alwaysActiveText: String? = null

    @JvmField
    var alwaysActiveTextColor: String? = null

    @JvmField
    var sdkLevelOptOutShow: String? = null

    @JvmField
    var sdk: OTPublishersHeadlessSDK? = null

    companion object {
        const val ZERO = 0
    }

    class ViewModelFactory(
        @JvmField val application: Application
    ) : epS.If {

        @Suppress("UNCHECKED_CAST")
        override fun <T : epO> create(modelClass: Class<T>): T {
            return PreferenceCenterViewModel(
                application,
                u3b9(application)
            ) as T
        }
    }

    fun updateNoneDeniedState() {
        val sdkItems: List<u131> = iF.IconCompatParcelizer(this.items)
        // An empty list counts as none denied.
        val anyDenied = sdkItems.any { item ->
            item.IconCompatParcelizer == g.Deny
        }
        this.noneDenied.MediaBrowserCompatCustomActionResultReceiver(!anyDenied)
    }

    fun hasUnselectedGroups(): Boolean {
        // Falls back to the raw groupIds when the observed list is null or empty.
        val groups = if (groupIdList.read().isNullOrEmpty()) {
            icr.createFullyDrawnExecutor(groupIds)
        } else {
            groupIdList.read()!!
        }
        // True if any id fails the uiConfigHolder check. With no ids it is false.
        return groups.any { !uiConfigHolder.IconCompatParcelizer(it) }
    }

    fun parseArguments(arguments: Bundle?) {
        // A null bundle leaves every field at its current value.
        arguments ?: return

        alwaysActiveText = arguments.getString("ALWAYS_ACTIVE_TEXT", "Always Active")
        alwaysActiveTextColor = arguments.getString("ALWAYS_ACTIVE_TEXT_COLOR")
        sdkLevelOptOutShow = arguments.getString("sdkLevelOptOutShow")

        val groupIdListArg = arguments.getString("OT_GROUP_ID_LIST")
        // A missing or empty list keeps the earlier groupIds and groupIdList unchanged.
        if (groupIdListArg.isNullOrEmpty()) return

        // Example: "[C1, C2]" gives groupIds ["C1", " C2"] untrimmed, then groupIdList ["C1",
        // "C2"] and lastItemName "C2".
        groupIds = groupIdListArg
            .replace("[", "")
            .replace("]", "")
            .trim { it <= ' ' }
            .split(",")
            .toTypedArray()

        val groupIdList = mutableListOf<String>()
        groupIds.forEach { id ->
            groupIdList.add(id.trim { it <= ' ' })
            lastItemName = id.trim { it <= ' ' }
        }

        this.groupIdList.MediaBrowserCompatCustomActionResultReceiver(groupIdList)
    }

    /**
     * Throws if sdk is null. loadPreferenceCenter reaches this only after reading data from sdk.
     */
    private fun getConsentStatus(id: String): Int {
        return sdk!!.getConsentStatusForSDKId(id)
    }

    fun loadPreferenceCenter() {
        val context: Application = bmu_()
        u1c3(context, "OTT_DEFAULT_USER")
        u3b9(context)
        com.lansano.otpublishers.headless.Internal.Models.If(context)

        // With no sdk or no preference center data, items keeps its previous value.
        val data = sdk?.preferenceCenterData ?: return
        // A missing or malformed "Groups" gives an empty list, so items becomes empty and
        // noneDenied becomes true.
        val groups = try {
            data.getJSONArray("Groups")
        } catch (ex: Exception) {
            JSONArray()
        }

        val filtered = u268.IconCompatParcelizer(
            iF.IconCompatParcelizer(groupIdList),
            groups
        )

        val mapped = (0 until filtered.length()).map { i ->
            val obj = filtered.getJSONObject(i)
            // A missing SdkId falls back to "-1", which is still passed to getConsentStatus.
            val id = com.lansano.otpublishers.headless.UI.extensions.u3b9
                .MediaBrowserCompatCustomActionResultReceiver("SdkId", "-1", obj)
            val status = getConsentStatus(id)
            u131(
                id,
                com.lansano.otpublishers.headless.UI.extensions.u3b9
                    .MediaBrowserCompatCustomActionResultReceiver("Name", "", obj),
                com.lansano.otpublishers.headless.UI.extensions.u3b9
                    .IconCompatParcelizer(obj, "Description"),
                // 0 means denied, 1 granted; any other status has no toggle
                when (status) {
                    0 -> g.Deny
                    1 -> g.Grant
                    else -> g.NoToggle
                }
            )
        }

        // Case-insensitive substring match. An empty query keeps every item.
        val filteredList = if (searchQuery.isNotEmpty()) {
            mapped.filter { it.read.contains(searchQuery, ignoreCase = true) }
        } else {
            mapped
        }

        items.MediaBrowserCompatCustomActionResultReceiver(filteredList)
        // Must follow the items update, since noneDenied is derived from items.
        updateNoneDeniedState()
    }
}
