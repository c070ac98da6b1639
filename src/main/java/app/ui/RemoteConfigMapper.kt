/*
 * Turns the network remote configuration response into the domain RemoteConfiguration, and
 * separately turns the business hours response into BusinessHoursInfo. toRemoteConfiguration
 * drives the pre-chat path: each form becomes a PreChatConfiguration whose visible fields are
 * linked to choice lists by id and whose hidden fields are not, with both field lists sorted by
 * order. Choice lists, their value dependencies and terms and conditions are copied field by field
 * in input order. The functions hold no state, and each call builds new lists.
 */
package app.ui

import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHours;
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo;
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.DeploymentType;
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration;
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration;
import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalChoiceListField;
import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalPreChatField;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList;
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration;
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue;
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValueDependency;
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions;
import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHours;
import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHoursConfiguration;
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceList;
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListConfiguration;
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListValueDependency;
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListValues;
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatConfiguration;
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField;
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatLabels;
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkRemoteConfiguration;
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkTermsAndConditions;

// Maps network remote configuration objects to domain objects.
fun toRemoteConfiguration(remoteConfig: NetworkRemoteConfiguration): RemoteConfiguration {
    // DeploymentType.valueOf throws IllegalArgumentException unless the string equals a constant
    // name exactly. The choice list configuration is converted twice, once inside
    // toPreChatConfigurations and once here, so the fields' choiceList objects are separate
    // instances from those in the returned configuration.
    return RemoteConfiguration(
        remoteConfig.embeddedServiceConfig.name,
        DeploymentType.valueOf(remoteConfig.embeddedServiceConfig.deploymentType),
        toPreChatConfigurations(
            remoteConfig.embeddedServiceConfig.forms,
            remoteConfig.embeddedServiceConfig.choiceListConfig
        ),
        toChoiceListConfiguration(remoteConfig.embeddedServiceConfig.choiceListConfig),
        toTermsAndConditions(remoteConfig.embeddedServiceConfig.termsAndConditions),
        remoteConfig.timestamp
    )
}

/**
 * A null config yields null.
 */
fun toTermsAndConditions(config: NetworkTermsAndConditions?): TermsAndConditions? {
    var termsAndConditions: TermsAndConditions? = null
    config?.let {
        termsAndConditions = TermsAndConditions(
            it.isTermsAndConditionsEnabled,
            it.isTermsAndConditionsRequired,
            it.label
        ).apply {
            // spannableString is set after construction, derived from the label already stored on
            // the object.
            spannableString = TermsLinkParser.linkifyText(label)
        }
    }
    return termsAndConditions
}

fun toPreChatConfigurations(
    networkPreChat: List<NetworkPreChatConfiguration>,
    networkChoiceList: NetworkChoiceListConfiguration?
): List<PreChatConfiguration> {
    return mutableListOf<PreChatConfiguration>().apply {
        // Converted once per call and shared by the visible fields of every form.
        val choiceList = networkChoiceList?.let {
            toChoiceListConfiguration(it)
        }
        networkPreChat.forEach {
            val preChatFields = toPreChatFields(it.formFields, choiceList)
            // No choice list configuration is passed here, so a ChoiceList field among the hidden
            // fields gets choiceList null.
            val hiddenPreChatFields = toPreChatFields(it.hiddenFormFields)
            val preChatConfig = PreChatConfiguration(preChatFields, hiddenPreChatFields)
            add(preChatConfig)
        }
    }
}

/**
 * Fields are sorted ascending by order after conversion. sortedWith is stable, so orders 3, 1, 1
 * come out as the two order-1 fields in their input order, followed by the order-3 field. Empty
 * input gives an empty list.
 */
fun toPreChatFields(
    networkPreChat: List<NetworkPreChatField>,
    choiceListConfiguration: ChoiceListConfiguration? = null
): List<PreChatField> = mutableListOf<PreChatField>().apply {
    networkPreChat.forEach {
        when (it) {
            is NetworkPreChatField.ChoiceList -> {
                // Missing labels become PreChatLabels with empty display text. The type is
                // converted by enum name, so valueOf throws if the domain PreChatFieldType lacks
                // that name. The attached choice list is the first whose id matches, or null when
                // there is no configuration or no match.
                val internalPreChat = InternalChoiceListField(
                    it.name,
                    it.order,
                    it.labels?.let { labels ->
                        toPreChatLabels(labels)
                    } ?: PreChatLabels(""),
                    PreChatFieldType.valueOf(it.type.name),
                    it.required,
                    it.maxLength,
                    it.choiceListId,
                    choiceList = choiceListConfiguration?.choiceList?.find { listConfig ->
                        listConfig.choiceListId == it.choiceListId
                    }
                )
                add(internalPreChat)
            }
            is NetworkPreChatField.Default -> {
                // Same conversion as the choice list branch, except that a default field with no
                // labels is marked hidden; choice list fields are not given this flag here.
                val internalPreChat = InternalPreChatField(
                    it.name,
                    it.order,
                    it.labels?.let { labels ->
                        toPreChatLabels(labels)
                    } ?: PreChatLabels(""),
                    PreChatFieldType.valueOf(it.type.name),
                    it.required,
                    it.maxLength,
                    "",
                    isHidden = (it.labels == null)
                )
                add(internalPreChat)
            }
        }
    }
}.sortedWith { lhs: PreChatField, rhs: PreChatField ->
    lhs.order compareTo rhs.order
}

private fun toPreChatLabels(labels: NetworkPreChatLabels): PreChatLabels {
    return PreChatLabels(labels.display)
}

/**
 * Null in, null out; otherwise both lists are converted in input order.
 */
fun toChoiceListConfiguration(networkChoiceListConfig: NetworkChoiceListConfiguration?): ChoiceListConfiguration? {
    return networkChoiceListConfig?.let {
        ChoiceListConfiguration(
            toChoiceLists(it.choiceList),
            toChoiceListValueDependencies(it.choiceListValueDependencies)
        )
    }
}

/**
 * Lists are copied in input order, each with its values converted by toChoiceListValues.
 */
fun toChoiceLists(networkChoiceLists: List<NetworkChoiceList>): MutableList<ChoiceList> {
    return mutableListOf<ChoiceList>().apply {
        networkChoiceLists.forEach {
            val choiceList = ChoiceList(
                choiceListId = it.choiceListId,
                choiceListValues = toChoiceListValues(it.choiceListValues)
            )

            add(choiceList)
        }
    }
}

/**
 * Values are copied one to one in input order; they are not sorted by their order field.
 */
fun toChoiceListValues(networkChoiceListValues: List<NetworkChoiceListValues>): MutableList<ChoiceListValue> {
    return mutableListOf<ChoiceListValue>().apply {
        networkChoiceListValues.forEach {
            add(
                ChoiceListValue(
                    order = it.order,
                    choiceListValueName = it.choiceListValueName,
                    choiceListValueId = it.choiceListValueId,
                    isDefaultValue = it.isDefaultValue,
                    label = it.label,
                )
            )
        }
    }
}

/**
 * The arguments are positional, with the child id first and the parent id second, so swapping them
 * would invert each dependency.
 */
fun toChoiceListValueDependencies(networkChoiceListValueDependencies: List<NetworkChoiceListValueDependency>): MutableList<ChoiceListValueDependency> {
    return mutableListOf<ChoiceListValueDependency>().apply {
        networkChoiceListValueDependencies.forEach {
            val choiceListValueDependency =
                ChoiceListValueDependency(it.childChoiceListValueId, it.parentChoiceListValueId)

            add(choiceListValueDependency)
        }
    }
}

/**
 * Each entry keeps only its start and end time, in input order.
 */
fun toBusinessHours(networkBusinessHours: List<NetworkBusinessHours>): MutableList<BusinessHours> {
    return mutableListOf<BusinessHours>().apply {
        networkBusinessHours.forEach {
            val businessHour = BusinessHours(
                startTime = it.startTime,
                endTime = it.endTime,
            )

            add(businessHour)
        }
    }
}

/**
 * requestTimestamp comes from the outer configuration's timestamp, not from the business hours
 * info.
 */
fun toBusinessHoursInfo(networkBusinessHoursConfig: NetworkBusinessHoursConfiguration): BusinessHoursInfo {
    return BusinessHoursInfo(
        name = networkBusinessHoursConfig.businessHoursInfo.name,
        isActive = networkBusinessHoursConfig.businessHoursInfo.isActive,
        businessHours = toBusinessHours(networkBusinessHoursConfig.businessHoursInfo.businessHours),
        requestTimestamp = networkBusinessHoursConfig.timestamp
    )
}
