package app.ui

import com.google.gson.Gson
import com.google.gson.JsonParser
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.FormBody
import okhttp3.Headers.Companion.toHeaders
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * The secure SDK's API gateway: settings set once by MobileSecureSdk.initialize, a client-credentials
 * token from the token URL, and the events posted to the log endpoint.
 */
object ApimApi {
    val config = Config()
    val authApi = AuthApi()
    val analyticsApi = AnalyticsApi()

    private val client by lazy { OkHttpClient() }

    class Config {
        /** The SDK's log endpoint. */
        var baseUrl: String = ""
        var tokenUrl: String = ""
        var clientSecret: String = ""
        var apiKey: String = ""
        var environment: String = ""

        fun configure(baseUrl: String, tokenUrl: String, clientSecret: String, apiKey: String, environment: String) {
            this.baseUrl = baseUrl
            this.tokenUrl = tokenUrl
            this.clientSecret = clientSecret
            this.apiKey = apiKey
            this.environment = environment
        }
    }

    class AuthApi {
        /** A token for the API key's client, scoped to the environment. */
        suspend fun requestOAuthToken(): OAuthToken {
            val form = FormBody.Builder()
                .add("grant_type", "client_credentials")
                .add("client_id", config.apiKey)
                .add("client_secret", config.clientSecret)
                .add("scope", "${config.environment}/.default")
                .build()
            val answer = call(Request.Builder().url(onServer(config.tokenUrl)).post(form).build())
            return OAuthToken(answer.get("access_token").asString)
        }
    }

    class AnalyticsApi {
        suspend fun postEvent(payload: EventPayload, headers: Map<String, String>): LogResult {
            val body = Gson().toJson(payload).toRequestBody("application/json".toMediaType())
            val answer = call(Request.Builder().url(config.baseUrl).headers(headers.toHeaders()).post(body).build())
            return LogResult(answer.get("returnCode")?.asString ?: "")
        }
    }

    class OAuthToken(val accessToken: String)

    class LogResult(val returnCode: String)

    /** The token URL's path on the server the setting names (the bank stand-in), when it is set. */
    private fun onServer(url: String): String =
        System.getProperty("mobilebanking.server")?.let { URI.create(it).resolve(URI.create(url).path.trimStart('/')).toString() } ?: url

    private suspend fun call(request: Request) = withContext(Dispatchers.IO) {
        client.newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("HTTP ${response.code} from ${request.url}")
            JsonParser.parseString(response.body!!.string()).asJsonObject
        }
    }
}
