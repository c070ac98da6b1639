// Stand-in: part of the chat SDK (in-app messaging) that no registry serves and the tree lacks; written from the app's callers, only the members they use.
package com.salesforce.android.smi.network.internal.api.config

import com.salesforce.android.smi.common.api.Result
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHours
import com.salesforce.android.smi.core.data.domain.businessHours.BusinessHoursInfo
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.DeploymentType
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.PreChatConfiguration
import com.salesforce.android.smi.core.data.domain.remoteConfiguration.RemoteConfiguration
import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalChoiceListField
import com.salesforce.android.smi.core.internal.data.domain.preChat.InternalPreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatField
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListValueDependency
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import com.salesforce.android.smi.network.internal.api.ServiceEndpoint
import com.salesforce.android.smi.network.internal.api.SmiJson
import com.salesforce.android.smi.network.internal.dto.response.businesshours.NetworkBusinessHoursConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkChoiceListConfiguration
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkPreChatField
import com.salesforce.android.smi.network.internal.dto.response.remoteconfig.NetworkRemoteConfiguration
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.http.GET
import retrofit2.http.Query
import java.net.URL

/**
 * Reads the deployment's configuration (pre-chat form, choice lists, terms and conditions) and
 * its business hours. Neither needs an access token.
 */
internal class RemoteConfigService private constructor(serviceAPI: URL, client: OkHttpClient) {

    interface Api {
        @GET("embedded-service-config")
        suspend fun remoteConfiguration(
            @Query("orgId") organizationId: String,
            @Query("esConfigName") developerName: String
        ): NetworkRemoteConfiguration

        @GET("businesshours")
        suspend fun businessHours(
            @Query("orgId") organizationId: String,
            @Query("esConfigName") developerName: String
        ): NetworkBusinessHoursConfiguration
    }

    private val api: Api = Retrofit.Builder()
        .baseUrl(ServiceEndpoint.baseUrl(serviceAPI))
        .client(client)
        .addConverterFactory(SmiJson.converterFactory)
        .build()
        .create(Api::class.java)

    suspend fun retrieveRemoteConfiguration(organizationId: String, developerName: String): Result<RemoteConfiguration> = try {
        Result.Success(api.remoteConfiguration(organizationId, developerName).toRemoteConfiguration())
    } catch (e: Exception) {
        Result.Error(e)
    }

    suspend fun retrieveBusinessHours(organizationId: String, developerName: String): Result<BusinessHoursInfo> = try {
        val config = api.businessHours(organizationId, developerName)
        Result.Success(
            BusinessHoursInfo(
                name = config.businessHoursInfo.name,
                isActive = config.businessHoursInfo.isActive,
                businessHours = config.businessHoursInfo.businessHours.map { BusinessHours(it.startTime, it.endTime) },
                requestTimestamp = config.timestamp
            )
        )
    } catch (e: Exception) {
        Result.Error(e)
    }

    private fun NetworkRemoteConfiguration.toRemoteConfiguration(): RemoteConfiguration {
        val config = embeddedServiceConfig
        val choiceLists = config.choiceListConfig?.toChoiceListConfiguration()
        return RemoteConfiguration(
            name = config.name,
            deploymentType = DeploymentType.valueOf(config.deploymentType),
            forms = config.forms.map {
                PreChatConfiguration(it.formFields.toPreChatFields(choiceLists), it.hiddenFormFields.toPreChatFields(null))
            },
            choiceListConfiguration = choiceLists,
            termsAndConditions = config.termsAndConditions?.let {
                TermsAndConditions(it.isTermsAndConditionsEnabled, it.isTermsAndConditionsRequired, it.label).apply {
                    spannableString = label
                }
            },
            timestamp = timestamp
        )
    }

    /**
     * Sorted by order; a field without labels is hidden, and a choice-list field gets its list.
     */
    private fun List<NetworkPreChatField>.toPreChatFields(choiceLists: ChoiceListConfiguration?): List<PreChatField> =
        map { field ->
            val labels = PreChatLabels(field.labels?.display ?: "")
            val type = PreChatFieldType.valueOf(field.type.name)
            when (field) {
                is NetworkPreChatField.ChoiceList -> InternalChoiceListField(
                    field.name, field.order, labels, type, field.required, field.maxLength, field.choiceListId,
                    choiceList = choiceLists?.choiceList?.find { it.choiceListId == field.choiceListId }
                )
                else -> InternalPreChatField(
                    field.name, field.order, labels, type, field.required, field.maxLength,
                    isHidden = field.labels == null
                )
            }
        }.sortedBy { it.order }

    private fun NetworkChoiceListConfiguration.toChoiceListConfiguration() = ChoiceListConfiguration(
        choiceList.map { list ->
            ChoiceList(
                list.choiceListId,
                list.choiceListValues.map {
                    ChoiceListValue(it.order, it.choiceListValueName, it.choiceListValueId, it.isDefaultValue, it.label)
                }
            )
        },
        choiceListValueDependencies.map { ChoiceListValueDependency(it.parentChoiceListValueId, it.childChoiceListValueId) }
    )

    companion object {
        fun create(serviceAPI: URL, client: OkHttpClient = OkHttpClient()): RemoteConfigService = RemoteConfigService(serviceAPI, client)
    }
}
