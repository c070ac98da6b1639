/*
 * Bundles a deployment's configuration: its name and type, its pre-chat forms, optional
 * choice-list and terms settings that may be null, and a Long timestamp.
 */
package com.salesforce.android.smi.core.data.domain.remoteConfiguration

import com.salesforce.android.smi.network.data.domain.prechat.choicelist.ChoiceListConfiguration
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

data class RemoteConfiguration(
    val name: String,
    val deploymentType: DeploymentType,
    val forms: List<PreChatConfiguration>,
    val choiceListConfiguration: ChoiceListConfiguration?,
    val termsAndConditions: TermsAndConditions?,
    val timestamp: Long
)
