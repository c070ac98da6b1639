/*
 * Dagger providers that assemble the networking stack: OkHttp clients with header, language,
 * logging and optional auth interceptors, Retrofit instances over them, token providers, and the
 * Retrofit service proxies the app injects. Data flows from a base OkHttp client, through a copy
 * with a TokenInterceptor appended, into a Retrofit with a Gson converter, and from there into
 * `create` for each API interface. Each TokenInterceptor wraps a Token, which is an
 * ApimTokenProvider built from TokenApi and a scope string. Setting the SERVER_PROPERTY system
 * property sends every request to one server. When a property is unset, the fallback strings come
 * from `decrypt`, which reads the companion's cipher fields through reflected methods cached in
 * ReflectionCache.
 */
package ca.teldelor.MobileBanking.di.modules

import app.ui.AcceptLanguageInterceptor
import app.ui.AccessCardsApi
import app.ui.AddressService
import app.ui.AliasRegistrationApi
import retrofit2.Retrofit as ApiClient3
import app.ui.ApimTokenProvider
import app.ui.AppsApi
import app.ui.TokenAuthInterceptor as AuthInterceptor
import app.ui.BankingApiClient
import app.ui.CaseService
import okhttp3.OkHttpClient as ClientConfig
import app.ui.ClientHeaderInterceptor
import app.ui.ClientTokenApi
import app.ui.ConfigService
import app.ui.DepositApi
import app.ui.ETransferService2
import app.ui.EtransferApi
import app.ui.EtransferContactApi
import app.ui.EtransferPaymentApi
import app.ui.FeatureFlags
import app.ui.HttpLogger
import core.IndexHolder
import retrofit2.converter.gson.GsonConverterFactory as JsonConverterFactory
import com.google.gson.Gson as JsonMapper
import com.google.gson.GsonBuilder as JsonMapperBuilder
import app.ui.LoginApi
import app.ui.MobileBankingApi
import dagger.Module
import app.ui.OutageApi
import app.ui.PaydownPlan
import app.ui.PreferencesApi
import app.ui.ProfileApi
import dagger.Provides
import javax.inject.Qualifier
import core.ReflectionCache
import javax.inject.Singleton
import app.ui.StatementService
import app.ui.Token
import app.ui.TokenApi
import app.ui.TokenInterceptor
import app.ui.TransferApi
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.logging.HttpLoggingInterceptor
import java.lang.reflect.Method
import java.util.concurrent.TimeUnit

/**
 * The default base URL is the SERVER_PROPERTY value when it is set, otherwise the decoded
 * fallback. The default is evaluated once per construction, so changing the property later does
 * not move this module.
 */
@Module
class NetModule(private val baseUrl: String = System.getProperty(SERVER_PROPERTY) ?: decrypt(72, 0.toChar(), 0).intern()) {

    /**
     * OkHttp runs application interceptors in the order they are added. Client and language
     * headers go on first, the auth interceptor only when the CIAM flag is on, then logging, then
     * the redirect. Because logging comes before the redirect, it records the URL before it is
     * rewritten.
     */
    @Provides
    @Singleton
    fun provideClientConfig(
        featureFlags: FeatureFlags,
        clientHeaderInterceptor: ClientHeaderInterceptor,
        acceptLanguageInterceptor: AcceptLanguageInterceptor,
        authInterceptor: AuthInterceptor
    ): ClientConfig {
        // BASIC logs only the request and response lines, never headers or bodies, so tokens added
        // by earlier interceptors do not reach the log.
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger()).apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        // Each call starts from a fresh OkHttpClient. Connect and read give up after 5 s each, and
        // the write timeout keeps OkHttp's default.
        val builder = ClientConfig().newBuilder()
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .readTimeout(5000, TimeUnit.MILLISECONDS)
            .addInterceptor(clientHeaderInterceptor)
            .addInterceptor(acceptLanguageInterceptor)
        if (featureFlags.isCiamEnabled()) {
            builder.addInterceptor(authInterceptor)
        }
        builder.addInterceptor(loggingInterceptor)
        // `serverRedirect` returns null when the property is unset, and `let` then adds nothing.
        serverRedirect()?.let(builder::addInterceptor)
        return builder.build()
    }

    /**
     * This variant has only the language header, logging and the redirect, with no client header
     * and no auth interceptor.
     */
    @Provides
    @Singleton
    fun provideClientConfig(acceptLanguageInterceptor: AcceptLanguageInterceptor): ClientConfig {
        val loggingInterceptor = HttpLoggingInterceptor(HttpLogger()).apply {
            level = HttpLoggingInterceptor.Level.BASIC
        }
        val builder = ClientConfig().newBuilder()
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .readTimeout(5000, TimeUnit.MILLISECONDS)
            .addInterceptor(acceptLanguageInterceptor)
            .addInterceptor(loggingInterceptor)
        serverRedirect()?.let(builder::addInterceptor)
        return builder.build()
    }

    @Provides
    @Singleton
    fun provideTokenApi(tokenApi: TokenApi): Token {
        // The scope is taken from its system property when present, otherwise from the decoded
        // fallback. The four token providers differ only in the property name and the `decrypt`
        // arguments.
        return ApimTokenProvider(tokenApi, System.getProperty("mobilebanking.token.scope.first") ?: decrypt(36, 24104.toChar(), 72).intern())
    }

    @Provides
    @Singleton
    fun provideSecondTokenApi(tokenApi: TokenApi): Token {
        return ApimTokenProvider(tokenApi, System.getProperty("mobilebanking.token.scope.second") ?: decrypt(36, 0.toChar(), 144).intern())
    }

    @Provides
    @Singleton
    fun provideThirdTokenApi(tokenApi: TokenApi): Token {
        return ApimTokenProvider(tokenApi, System.getProperty("mobilebanking.token.scope.third") ?: decrypt(36, 29898.toChar(), 180).intern())
    }

    @Provides
    @Singleton
    fun provideFourthTokenApi(tokenApi: TokenApi): Token {
        return ApimTokenProvider(tokenApi, System.getProperty("mobilebanking.token.scope.fourth") ?: decrypt(36, 33105.toChar(), 108).intern())
    }

    /**
     * Each TokenInterceptor holds the provider it is given and does not create tokens itself.
     */
    @Provides
    @Singleton
    fun provideInterceptor(tokenProvider: Token): TokenInterceptor = TokenInterceptor(tokenProvider)

    @Provides
    @Singleton
    fun provideSecondInterceptor(tokenProvider: Token): TokenInterceptor = TokenInterceptor(tokenProvider)

    @Provides
    @Singleton
    fun provideThirdInterceptor(tokenProvider: Token): TokenInterceptor = TokenInterceptor(tokenProvider)

    @Provides
    @Singleton
    fun provideFourthInterceptor(tokenProvider: Token): TokenInterceptor = TokenInterceptor(tokenProvider)

    /**
     * With no adapters or options registered, the Gson instance uses its defaults, for example
     * leaving null fields out when serializing.
     */
    @Provides
    @Singleton
    fun provideJsonMapper(): JsonMapper = JsonMapperBuilder().create()

    /**
     * `newBuilder` copies the injected client's settings and interceptors, so the shared base
     * client is left without the token interceptor.
     */
    @Provides
    @Singleton
    fun provideClient(
        objectMapper: JsonMapper,
        authInterceptor: TokenInterceptor,
        client: ClientConfig
    ): ApiClient3 {
        val builder = client.newBuilder()
        // The token interceptor is appended after everything in the base client, including the
        // redirect. It therefore sees the URL after it has been rewritten.
        builder.interceptors().add(authInterceptor)
        val authorizedClient = builder.build()
        // Retrofit rejects a base URL whose path does not end in "/", so both the property and the
        // fallback must end with one.
        return ApiClient3.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JsonConverterFactory.create(objectMapper))
            .client(authorizedClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideSecondClient(
        objectMapper: JsonMapper,
        authInterceptor: TokenInterceptor,
        client: ClientConfig
    ): ApiClient3 {
        val builder = client.newBuilder()
        builder.interceptors().add(authInterceptor)
        val authorizedClient = builder.build()
        return ApiClient3.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JsonConverterFactory.create(objectMapper))
            .client(authorizedClient)
            .build()
    }

    /** Uses its own encoded base URL instead of the module's one. */
    @Provides
    @Singleton
    fun provideThirdClient(
        objectMapper: JsonMapper,
        authInterceptor: TokenInterceptor,
        client: ClientConfig
    ): ApiClient3 {
        val builder = client.newBuilder()
        builder.interceptors().add(authInterceptor)
        val authorizedClient = builder.build()
        // The property is read again here rather than taken from the `baseUrl` field. A value
        // passed to the constructor therefore never applies to this client.
        return ApiClient3.Builder()
            .baseUrl(System.getProperty(SERVER_PROPERTY) ?: decrypt(72, 0.toChar(), 0).intern())
            .addConverterFactory(JsonConverterFactory.create(objectMapper))
            .client(authorizedClient)
            .build()
    }

    @Provides
    @Singleton
    fun provideFourthClient(
        objectMapper: JsonMapper,
        authInterceptor: TokenInterceptor,
        client: ClientConfig
    ): ApiClient3 {
        val builder = client.newBuilder()
        builder.interceptors().add(authInterceptor)
        val authorizedClient = builder.build()
        return ApiClient3.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JsonConverterFactory.create(objectMapper))
            .client(authorizedClient)
            .build()
    }

    /**
     * This is the plain Retrofit: the injected client is used as it is, with no token interceptor
     * added.
     */
    @Provides
    @Singleton
    fun provideClient(objectMapper: JsonMapper, client: ClientConfig): ApiClient3 {
        return ApiClient3.Builder()
            .baseUrl(baseUrl)
            .addConverterFactory(JsonConverterFactory.create(objectMapper))
            .client(client)
            .build()
    }

    /**
     * `create` returns a dynamic proxy whose calls go through the injected Retrofit's client,
     * converter and base URL. Every service below is built the same way.
     */
    @Provides
    @Singleton
    fun provideBankingApi(apiClient: ApiClient3): MobileBankingApi =
        apiClient.create(MobileBankingApi::class.java)

    @Provides
    @Singleton
    fun provideDepositApi(apiClient: ApiClient3): DepositApi =
        apiClient.create(DepositApi::class.java)

    @Provides
    @Singleton
    fun provideCaseService(apiClient: ApiClient3): CaseService =
        apiClient.create(CaseService::class.java)

    @Provides
    @Singleton
    fun provideProfileApi(apiClient: ApiClient3): ProfileApi =
        apiClient.create(ProfileApi::class.java)

    @Provides
    @Singleton
    fun provideEtransferApi(apiClient: ApiClient3): EtransferApi =
        apiClient.create(EtransferApi::class.java)

    @Provides
    @Singleton
    fun provideEtransferPaymentApi(apiClient: ApiClient3): EtransferPaymentApi =
        apiClient.create(EtransferPaymentApi::class.java)

    @Provides
    @Singleton
    fun provideEtransferContactApi(apiClient: ApiClient3): EtransferContactApi =
        apiClient.create(EtransferContactApi::class.java)

    @Provides
    @Singleton
    fun provideTransferApi(apiClient: ApiClient3): TransferApi =
        apiClient.create(TransferApi::class.java)

    @Provides
    @Singleton
    fun provideAddressService(apiClient: ApiClient3): AddressService =
        apiClient.create(AddressService::class.java)

    @Provides
    @Singleton
    fun provideLoginApi(apiClient: ApiClient3): LoginApi =
        apiClient.create(LoginApi::class.java)

    @Provides
    @Singleton
    fun provideAccessCardsApi(apiClient: ApiClient3): AccessCardsApi =
        apiClient.create(AccessCardsApi::class.java)

    @Provides
    @Singleton
    fun provideAppsApi(apiClient: ApiClient3): AppsApi =
        apiClient.create(AppsApi::class.java)

    @Provides
    @Singleton
    fun provideOutageApi(apiClient: ApiClient3): OutageApi =
        apiClient.create(OutageApi::class.java)

    @Provides
    @Singleton
    fun provideStatementService(apiClient: ApiClient3): StatementService =
        apiClient.create(StatementService::class.java)

    /**
     * TokenApi is the service that each ApimTokenProvider above is given for obtaining tokens.
     */
    @Provides
    @Singleton
    fun provideTokenService(apiClient: ApiClient3): TokenApi =
        apiClient.create(TokenApi::class.java)

    @Provides
    @Singleton
    fun providePreferencesApi(apiClient: ApiClient3): PreferencesApi =
        apiClient.create(PreferencesApi::class.java)

    @Provides
    @Singleton
    fun provideAliasRegistrationApi(apiClient: ApiClient3): AliasRegistrationApi =
        apiClient.create(AliasRegistrationApi::class.java)

    @Provides
    @Singleton
    fun provideETransferService2(apiClient: ApiClient3): ETransferService2 =
        apiClient.create(ETransferService2::class.java)

    @Provides
    @Singleton
    fun provideConfigService(apiClient: ApiClient3): ConfigService =
        apiClient.create(ConfigService::class.java)

    @Provides
    @Singleton
    fun provideClientTokenApi(apiClient: ApiClient3): ClientTokenApi =
        apiClient.create(ClientTokenApi::class.java)

    @Provides
    @Singleton
    fun providePaydownPlan(apiClient: ApiClient3): PaydownPlan =
        apiClient.create(PaydownPlan::class.java)

    @Provides
    fun provideBankingApiClient(): BankingApiClient = BankingApiClient.getInstance()

    /**
     * BINARY retention keeps these qualifiers in class files for the annotation processor but
     * hides them from runtime reflection. No provider in this module carries any of them.
     */
    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class AuthQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class TimeoutQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class CacheScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class NetworkScope

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class ClientQualifier

    @Qualifier
    @Retention(AnnotationRetention.BINARY)
    annotation class RetryQualifier

    companion object {
        const val FLAG_NONE = 0

        /** The server every client talks to, e.g. "http://127.0.0.1:8080/"; unset, the app's own base URL is used. */
        const val SERVER_PROPERTY = "mobilebanking.server"

        /**
         * With [SERVER_PROPERTY] set, requests to other hosts (the token endpoint, address lookup and distance
         * matrix, which the API interfaces name by absolute URL) go to that server too, path and query kept.
         */
        private fun serverRedirect(): Interceptor? {
            // The property is read on every call. A malformed value makes `toHttpUrl` throw
            // IllegalArgumentException, so the client build fails instead of sending requests to a
            // bad host.
            val server = System.getProperty(SERVER_PROPERTY)?.toHttpUrl() ?: return null
            return Interceptor { chain ->
                val url = chain.request().url.newBuilder().scheme(server.scheme).host(server.host).port(server.port).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }
        }

        /**
         * This value is set in `loadCipherData` and passed to the scramble step for every
         * character that `decrypt` produces.
         */
        private var cipherKey = 0L
        private lateinit var cipherData: CharArray
        /**
         * `methodName` reads this array.
         */
        private val methodNameBytes = byteArrayOf()

        /**
         * The companion initializer runs before any member of the companion is used, so
         * `cipherData` is assigned before the constructor's default argument calls `decrypt`.
         */
        init {
            loadCipherData()
        }

        @JvmStatic
        internal fun loadCipherData() {
            // Both fields are overwritten each time this runs. `decrypt` reads them on every call
            // and does not cache them.
            cipherData = charArrayOf()
            cipherKey = -1600965614185322387L
        }

        /** Decodes [length] characters of [cipherData] starting at [offset] with [key]. */
        private fun decrypt(length: Int, key: Char, offset: Int): String {
            // The loop index lives in an IndexHolder because `advance` moves it through a
            // reflected call. Each loop ends only once that call has brought `index` up to
            // `length`.
            val holder = IndexHolder()
            val values = LongArray(length)
            holder.index = 0
            try {
                while (holder.index < length) {
                    // The slot is captured before the reflective calls, so the result goes to the
                    // position that was read even if `holder.index` changes in between.
                    val position = holder.index
                    val encoded = cipherData[offset + holder.index]
                    // Each reflected Method is looked up once and stored in ReflectionCache under
                    // a fixed int key. Later iterations and later calls reuse it.
                    var decodeMethod = ReflectionCache.methods[-1165145172]
                    if (decodeMethod == null) {
                        val owner = ReflectionCache.loadClass(0.toChar(), 5, 2034) as Class<*>
                        decodeMethod = owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-1165145172] = decodeMethod
                    }
                    // A null receiver means a static method is invoked. The character's code is
                    // boxed as an Int to match the `getMethod` signature.
                    val decoded = (decodeMethod as Method).invoke(null, encoded.code) as Long
                    var scrambleMethod = ReflectionCache.methods[-1968931007]
                    if (scrambleMethod == null) {
                        val owner = ReflectionCache.loadClass(0.toChar(), 5, 1845) as Class<*>
                        scrambleMethod = owner.getMethod(
                            methodName(0, 0, 5),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[-1968931007] = scrambleMethod
                    }
                    // The scramble step combines the decoded value, the character position,
                    // `cipherKey` and the caller's `key`. Changing any of these changes the
                    // output.
                    values[position] = (scrambleMethod as Method)
                        .invoke(null, decoded, holder.index.toLong(), cipherKey, key.code) as Long
                    advance(holder)
                }
                // The second pass narrows each Long to Int and then to Char, keeping only the low
                // 16 bits of each value.
                val chars = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    chars[holder.index] = values[holder.index].toInt().toChar()
                    advance(holder)
                }
                return String(chars)
            } catch (e: Throwable) {
                // Reflection wraps exceptions thrown by the invoked method in
                // InvocationTargetException. Rethrowing the cause surfaces the underlying error,
                // and the Throwable itself is rethrown when there is no cause.
                throw e.cause ?: e
            }
        }

        /** Invokes the reflected step method on [holder]. */
        private fun advance(holder: IndexHolder) {
            // This uses the same lookup-once cache as `decrypt`. The step method receives the
            // holder as both of its arguments.
            var stepMethod = ReflectionCache.methods[1535853429]
            if (stepMethod == null) {
                val owner = ReflectionCache.loadClass(53858.toChar(), 5, 1447) as Class<*>
                stepMethod = owner.getMethod(methodName(0, 0, 7), Any::class.java, Any::class.java)
                ReflectionCache.methods[1535853429] = stepMethod
            }
            (stepMethod as Method).invoke(null, holder, holder)
        }

        /** Builds the name of a reflected method from [methodNameBytes]. */
        private fun methodName(count: Int, start: Short, seed: Short): String {
            // `last + 1` bytes are written. Each byte after the first is the previous value minus
            // `methodNameBytes[position]`. With a count of 0, `last` is 0, so the first pass
            // stores `seed + 114` as the only byte and returns before the array is read.
            val last = count * 4
            var value = seed + 114
            var position = 3 - start * 3
            val bytes = ByteArray(last + 1)
            var index = -1
            while (true) {
                index++
                position++
                bytes[index] = value.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to exactly one character, so the name has the same
                    // length as the byte array.
                    return String(bytes, Charsets.ISO_8859_1)
                }
                value += -methodNameBytes[position]
            }
        }
    }
}
