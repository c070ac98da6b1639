package app.ui

/** The secure SDK's API gateway settings, set once by MobileSecureSdk.initialize. */
object ApimApi {
    val config = Config()

    class Config {
        /** The SDK's log endpoint. */
        var baseUrl: String = ""
        var clientId: String = ""
        var clientSecret: String = ""
        var apiKey: String = ""
        var environment: String = ""

        fun configure(baseUrl: String, clientId: String, clientSecret: String, apiKey: String, environment: String) {
            this.baseUrl = baseUrl
            this.clientId = clientId
            this.clientSecret = clientSecret
            this.apiKey = apiKey
            this.environment = environment
        }
    }
}
