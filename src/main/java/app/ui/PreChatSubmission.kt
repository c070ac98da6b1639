package app.ui

import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions

import java.util.UUID

/**
 * Flat copy of the SDK terms-and-conditions state plus an id.
 */
data class PreChatSubmission(
    val id: UUID,
    // Fields from TermsAndConditions class from SDK
    val termsAndConditionsEnabled: Boolean,
    val termsAndConditionsRequired: Boolean? = null,
    val label: String? = null,
    // userInput appears to be "true" if terms and conditions have been accepted
    val accepted: Boolean = false,
    val errorType: PreChatErrorType = PreChatErrorType.None
) {
    /**
     * accepted is true only when userInput is exactly "true"; null or any other text gives false.
     * toTermsAndConditions writes "true" or "false" back.
     */
    constructor(id: UUID, termsAndConditions: TermsAndConditions): this(
        id = id,
        termsAndConditionsEnabled = termsAndConditions.isTermsAndConditionsEnabled,
        termsAndConditionsRequired = termsAndConditions.isTermsAndConditionsRequired,
        label = termsAndConditions.label,
        // userInput appears to be "true" if terms and conditions have been accepted
        accepted = termsAndConditions.userInput == "true",
        errorType = termsAndConditions.errorType
    )
}
