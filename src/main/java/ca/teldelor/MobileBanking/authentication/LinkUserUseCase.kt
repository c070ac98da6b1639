/*
 * Fetches the user's authorization from the repository and turns each result into a link status
 * that callers observe as LiveData. Two error codes become plain data results. Any other result
 * keeps its kind, and its payload, if present, becomes LINKED.
 */
package ca.teldelor.MobileBanking.authentication

import android.content.Context

import ca.teldelor.MobileBanking.models.ErrorCode

import app.ui.AuthenticationRepository
import app.ui.AuthorizeUserResponse
import app.ui.FlowResult
import javax.inject.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.map

class LinkUserUseCase @Inject constructor(
    private val context: Context,
    private val authenticationRepository: AuthenticationRepository
) {
    fun linkUser(): LiveData<FlowResult<Status?>> {
        return authenticationRepository.fetchAuthorization(context)
            .map { fr -> fr.toLinkStatus() }
    }

    /**
     * The error codes are checked first. Even a Failure carrying AUTHORIZE_NO_MAPPING becomes
     * Data(NOT_LINKED), not a Failure.
     */
    private fun FlowResult<AuthorizeUserResponse>.toLinkStatus(): FlowResult<Status?> {
        return when {
            error?.code == ErrorCode.AUTHORIZE_NO_MAPPING -> FlowResult.Data(Status.NOT_LINKED)
            // A step-up demand still counts as data, with no error attached, so observers must
            // handle this status themselves.
            error?.code == ErrorCode.AUTHORIZE_STEPUP_REQUIRED -> FlowResult.Data(Status.UNKNOWN_STEPUP_REQUIRED)
            else -> when (this) {
                is FlowResult.Data -> FlowResult.Data(Status.LINKED)
                is FlowResult.Failure -> FlowResult.Failure(error, value?.let { Status.LINKED })
                is FlowResult.Success -> FlowResult.Success(value?.let { Status.LINKED })
            }
        }
    }

    enum class Status {
        LINKED,
        NOT_LINKED,
        UNKNOWN_STEPUP_REQUIRED
    }
}
