/*
 * PreferenceCenterViewModel holds the state of an SDK list screen. parseArguments reads display
 * options and group ids from a Bundle. loadPreferenceCenter then turns the SDK's preference center
 * JSON into SDKItem rows, filtered by those groups and by the search query, and publishes them
 * through items. updateNoneDeniedState derives noneDenied from items, so it runs after items is
 * set. The sdk field must be assigned before loading; while it or its data is null,
 * loadPreferenceCenter returns and leaves items unchanged.
 */
package com.lansano.otpublishers.headless.UI.viewmodel

import android.app.Application
import android.os.Bundle

import com.lansano.otpublishers.headless.Internal.Helper.ContextHelper
import com.lansano.otpublishers.headless.Internal.Preferences.CmpPreferences
import com.lansano.otpublishers.headless.Internal.Preferences.UIConfigHolder
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK
import com.lansano.otpublishers.headless.UI.DataModels.SDKItem
import com.lansano.otpublishers.headless.UI.DataModels.SDKListData
import com.lansano.otpublishers.headless.UI.DataModels.SdkConsentState
import com.lansano.otpublishers.headless.UI.extensions.JsonUtils
import com.lansano.otpublishers.headless.UI.extensions.LiveDataUtils

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import org.json.JSONArray

class PreferenceCenterViewModel(
    application: Application,
    @JvmField val uiConfigHolder: UIConfigHolder
) : AndroidViewModel(application) {

    @JvmField
    val helper = ContextHelper(getApplication())

    @JvmField
    val contextHelper = ContextHelper(getApplication())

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
    val groupIdList = MutableLiveData<List<String>>(emptyList())

    @JvmField
    var lastItemName: String? = null

    @JvmField
    val items = MutableLiveData<List<SDKItem>>(emptyList())

    @JvmField
    val listData = MutableLiveData<SDKListData>()

    @JvmField
    val noneDenied = MutableLiveData<Boolean>()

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

    /**
     * Every instance this factory builds gets a new UIConfigHolder for the given application, and
     * the unchecked cast assumes the requested class is PreferenceCenterViewModel.
     */
    class ViewModelFactory(
        @JvmField val application: Application
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return PreferenceCenterViewModel(
                application,
                UIConfigHolder(application)
            ) as T
        }
    }

    fun updateNoneDeniedState() {
        // Items starts as an empty list, so with no rows anyDenied is false and noneDenied becomes
        // true.
        val sdkItems = LiveDataUtils.requireValue(this.items) as List<SDKItem>
        val anyDenied = sdkItems.any { item ->
            item.consentState == SdkConsentState.Deny
        }
        this.noneDenied.value = !anyDenied
    }

    fun hasUnselectedGroups(): Boolean {
        // When the live list is null or empty, this falls back to the raw groupIds array, whose
        // entries are not trimmed the way the live list's are.
        val groups = if (groupIdList.value.isNullOrEmpty()) {
            groupIds.toList()
        } else {
            groupIdList.value!!
        }
        return groups.any { !uiConfigHolder.isGroupConsented(it) }
    }

    fun parseArguments(arguments: Bundle?) {
        // A null bundle leaves every display field and group id unchanged.
        arguments ?: return

        // When the key is absent, the label falls back to "Always Active".
        alwaysActiveText = arguments.getString("ALWAYS_ACTIVE_TEXT", "Always Active")
        alwaysActiveTextColor = arguments.getString("ALWAYS_ACTIVE_TEXT_COLOR")
        sdkLevelOptOutShow = arguments.getString("sdkLevelOptOutShow")

        val groupIdListArg = arguments.getString("OT_GROUP_ID_LIST")
        // An empty or missing id list keeps the groupIds and groupIdList from any earlier call.
        if (groupIdListArg.isNullOrEmpty()) return

        // For example, "[ a, b ]" loses its brackets to become "  a, b ", is trimmed to "a, b" and
        // is split into "a" and " b", so the trim in the loop below is still needed.
        groupIds = groupIdListArg
            .replace("[", "")
            .replace("]", "")
            .trim { it <= ' ' }
            .split(",")
            .toTypedArray()

        val groupIdList = mutableListOf<String>()
        groupIds.forEach { id ->
            groupIdList.add(id.trim { it <= ' ' })
            // After the loop this holds the last trimmed id, "b" in the example above.
            lastItemName = id.trim { it <= ' ' }
        }

        this.groupIdList.value = groupIdList
    }

    private fun getConsentStatus(id: String): Int {
        return sdk!!.getConsentStatusForSDKId(id)
    }

    fun loadPreferenceCenter() {
        val context: Application = getApplication()
        CmpPreferences(context, "OTT_DEFAULT_USER")
        UIConfigHolder(context)
        ContextHelper(context)

        val data = sdk?.preferenceCenterData ?: return
        // A missing or non-array "Groups" entry yields an empty array, so items ends up empty.
        val groups = try {
            data.getJSONArray("Groups")
        } catch (ex: Exception) {
            JSONArray()
        }

        val filtered = ContextHelper.filterGroups(
            LiveDataUtils.requireValue(groupIdList) as List<String>,
            groups
        )

        val mapped = (0 until filtered.length()).map { i ->
            val obj = filtered.getJSONObject(i)
            // A row without SdkId gets id "-1", and that id is still passed to getConsentStatus.
            val id = JsonUtils
                .getStringOrDefault("SdkId", "-1", obj)
            val status = getConsentStatus(id)
            SDKItem(
                id,
                JsonUtils
                    .getStringOrDefault("Name", "", obj),
                JsonUtils
                    .getStringOrNull(obj, "Description"),
                // 0 means denied, 1 granted; any other status has no toggle
                when (status) {
                    0 -> SdkConsentState.Deny
                    1 -> SdkConsentState.Grant
                    else -> SdkConsentState.NoToggle
                }
            )
        }

        // The match is a case-insensitive substring test, so the query "ana" keeps a row named
        // "Analytics". An empty query keeps all rows.
        val filteredList = if (searchQuery.isNotEmpty()) {
            mapped.filter { it.name.contains(searchQuery, ignoreCase = true) }
        } else {
            mapped
        }

        items.value = filteredList
        // Recomputed here so that noneDenied always reflects the list just published.
        updateNoneDeniedState()
    }
}
