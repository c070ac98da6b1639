/*
 * Hands out the SDK's services and data objects, each wired from the Android context and the
 * Configuration given at construction. Most accessors call their dependencies' accessors again on
 * every call, so asking for one object runs its whole chain. For example, conversationRepository()
 * reaches restService() directly and again through attachmentCache(), and each restService() call
 * runs authorizationService() once more. Only stateHolder is created once per provider instance,
 * and that same instance is returned by stateHolder() and passed to the conversation manager
 * factory.
 */
package app.ui

import android.content.Context
import com.salesforce.android.smi.core.Configuration
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.internal.api.authorization.AuthorizationService
import com.salesforce.android.smi.network.internal.api.config.RemoteConfigService
import com.salesforce.android.smi.network.internal.api.rest.RestService

/**
 * The private constructor takes one Pair so that ::SmiServiceProvider fits the one-argument
 * factory SingletonHolder2 expects.
 */
internal class SmiServiceProvider private constructor(pair: Pair<Context, Configuration>) {
    constructor(context: Context, configuration: Configuration) : this(Pair(context, configuration))

    /**
     * Holding the application context rather than the passed one keeps the provider from pinning a
     * short-lived context such as an Activity.
     */
    private val applicationContext = pair.first.applicationContext
    private val configuration = pair.second
    private val stateHolder = DefaultStateHolder()

    /**
     * Every accessor that needs the database comes through here, so they all share whatever
     * CoreDatabase.getInstance returns for this context.
     */
    fun database(): CoreDatabase = CoreDatabase.getInstance(applicationContext)

    fun authorizationDomainDao() =
        AuthorizationDomainDaoImpl.create(database = database())

    /**
     * Each call runs the factory again, so every dependent accessor makes its own create call
     * here.
     */
    fun conversationDomainDao() =
        ConversationDomainDaoImpl.FACTORY.create(
            configuration = configuration,
            database = database()
        )

    fun conversationEntryRepository() =
        ConversationEntryRepository.FACTORY.create(
            database = database(),
            conversationDomainDao = conversationDomainDao()
        )

    fun notificationTokenRepository() =
        NotificationTokenRepository.getInstance(applicationContext)

    /**
     * Built with no senderId, so every entry from this builder carries a null sender id.
     */
    fun entryBuilder() = ConversationEntryBuilder()

    fun stateHolder() = stateHolder

    fun preferencesFactory() =
        PreferencesFactory.getInstance(applicationContext)

    /**
     * Combines four configuration values with device install info, the authorization DAO and the
     * notification token repository, all fetched again on each call.
     */
    fun authorizationService(): AuthorizationService =
        AuthorizationService.getInstance(
            configuration.serviceAPI,
            configuration.organizationId,
            configuration.developerName,
            configuration.isUserVerificationRequired,
            DeviceInstallInfo.getInstance(applicationContext),
            authorizationDomainDao(),
            notificationTokenRepository()
        )

    fun remoteConfigService(): RemoteConfigService =
        RemoteConfigService.create(configuration.serviceAPI)

    /**
     * Each call also runs authorizationService(), conversationDomainDao() and
     * notificationTokenRepository() afresh.
     */
    fun restService() =
        RestService.create(
            configuration.serviceAPI,
            null,
            configuration.developerName,
            notificationTokenRepository(),
            conversationDomainDao(),
            authorizationService()
        )

    /**
     * Depends on restService(), so every attachmentCache() call runs the REST service chain as
     * well.
     */
    fun attachmentCache(): AttachmentCache =
        AttachmentCache.factory.create(
            context = applicationContext,
            restService = restService()
        )

    fun conversationRepository(): ConversationRepository =
        ConversationRepository.create(
            restService = restService(),
            attachmentCache = attachmentCache(),
            conversationDomainDao = conversationDomainDao(),
            conversationEntryRepository = conversationEntryRepository()
        )

    fun conversationRepository2(): ConversationRepository2 =
        ConversationRepository2.create(
            restService = restService(),
            conversationDomainDao = conversationDomainDao(),
        )

    /**
     * The shared stateHolder goes in here alongside freshly built services and both repositories.
     */
    fun conversationManagerFactory(): ConversationManagerFactory =
        ConversationManagerFactory.create(
            configuration = configuration,
            authorizationService = authorizationService(),
            restService = restService(),
            preferencesFactory = preferencesFactory(),
            conversationRepository = conversationRepository2(),
            conversationRepository2 = conversationRepository(),
            stateHolder = stateHolder()
        )

    fun readReceiptSender() = ReadReceiptSender.FACTORY
        .create(
            conversationDomainDao = conversationDomainDao(),
            restService = restService()
        )

    /**
     * The companion inherits from SingletonHolder2 and gets the Pair-taking constructor as its
     * factory.
     */
    companion object : SingletonHolder2<SmiServiceProvider, Pair<Context, Configuration>>(
        ::SmiServiceProvider
    )
}
