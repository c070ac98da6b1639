package app.ui

import ca.teldelor.MobileBanking.multifactorauthentication.models.api.Type

/** Body of the v2/authentication-service user registration: where codes go and by which channel. */
data class UserRegistrationRequest(val destination: String? = null, val type: Type? = null)
