package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.withContext
import net.sqlcipher.database.SupportFactory
import app.ui.iCc
import app.ui.ActiveParticipantReader
import app.ui.AuthTokenDao
import app.ui.BaseFormDao
import app.ui.CapabilitiesTokenDao
import app.ui.ClientHandleFactory
import app.ui.ClientMenuDao
import app.ui.ClientMenuOptionItemDao
import util.ContextDao
import app.ui.ConversationEntryDao
import app.ui.DatabaseAnswerDao
import app.ui.DatabaseMigrations
import app.ui.DatabaseOptionDao
import app.ui.DatabaseOptionItemDao
import app.ui.DatabaseQuestionDao
import app.ui.DeviceDaoBase
import app.ui.DeviceIdentity
import app.ui.DeviceTokenDao
import app.ui.EntryDao
import app.ui.EntryDaoBase
import app.ui.FormEntityDao
import app.ui.FormErrorDaoBase
import app.ui.FormOptionItemDaoBase
import app.ui.FormPayloadDaoBase
import app.ui.FormResultDaoBase
import app.ui.InputSectionDaoBase
import app.ui.InputValueDao
import app.ui.ItemDaoBase
import app.ui.LookupDaoBase
import app.ui.OptionRemoteSource
import app.ui.OptionSyncTask
import app.ui.RoutingResultDao
import app.ui.SectionDaoBase
import app.ui.SelectInputDaoBase
import app.ui.SenderDao
import app.ui.SingletonHolder2
import app.ui.UnknownEntryDaoBase
import app.ui.UserDao
import app.ui.ValueDao

internal abstract class CoreDatabase : RoomDatabase() {
    /**
     * The builder gets the application context, so the singleton never holds an Activity. The file
     * name and the encryption passphrase both come from the same device identity.
     */
    companion object : SingletonHolder2<CoreDatabase, Context>({ context ->
        Room.databaseBuilder(
            context.applicationContext,
            CoreDatabase::class.java,
            context.deviceIdentity.databaseName
        )
            .openHelperFactory(context.createFactory(context.deviceIdentity))
            .write().addMigrations(*DatabaseMigrations.migrations()).build()
    }) {
        // Schema version. Raising it needs a matching entry in DatabaseMigrations.migrations(), or
        // existing installs cannot open the database.
        const val VERSION: Int = 11

        // Returns the result of deleteDatabase: false when there was no file to delete. Locking on
        // the companion keeps two removals from interleaving.
        internal suspend fun remove(context: Context): Boolean = withContext(iCc.IconCompatParcelizer()) {
            synchronized(this) {
                // The stored entry for this database name is dropped before the file is deleted.
                ClientHandleFactory.clientHandle(context.applicationContext)
                    .remove(context.deviceIdentity.databaseName)
                context.applicationContext.deleteDatabase(context.deviceIdentity.databaseName)
            }
        }

        private fun Context.createFactory(identity: DeviceIdentity): SupportFactory {
            // The same name and key must always give the same bytes, or an existing encrypted file
            // cannot be opened.
            val passphrase: ByteArray = passphrase(identity.databaseName, identity.key)
            return SupportFactory(passphrase)
        }

        // Derives the SQLCipher passphrase for the encrypted database.
        private fun Context.passphrase(name: String, key: String): ByteArray {
            // toByteArray() encodes as UTF-8, so the passphrase bytes do not depend on the
            // device's default charset.
            return ClientHandleFactory.clientHandle(applicationContext).unwrap(name, key).toByteArray()
        }

        // Recomputed from the application context on every access; nothing is cached here.
        private val Context.deviceIdentity: DeviceIdentity
            get() = DeviceIdentity.FACTORY.create(applicationContext)
    }

    /**
     * Returns this same instance, so calls can be chained.
     */
    suspend fun clear(): CoreDatabase = withContext(iCc.IconCompatParcelizer()) {
        this@CoreDatabase.apply {
            MediaMetadataCompat()
        }
    }

    internal abstract fun activeParticipantReader(): ActiveParticipantReader
    internal abstract fun authTokenDao(): AuthTokenDao
    internal abstract fun baseFormDao(): BaseFormDao
    internal abstract fun capabilitiesTokenDao(): CapabilitiesTokenDao
    internal abstract fun clientMenuDao(): ClientMenuDao
    internal abstract fun clientMenuOptionItemDao(): ClientMenuOptionItemDao
    internal abstract fun contextDao(): ContextDao
    internal abstract fun conversationEntryDao(): ConversationEntryDao
    internal abstract fun databaseAnswerDao(): DatabaseAnswerDao
    internal abstract fun databaseOptionDao(): DatabaseOptionDao
    internal abstract fun databaseOptionItemDao(): DatabaseOptionItemDao
    internal abstract fun databaseQuestionDao(): DatabaseQuestionDao
    internal abstract fun deviceDaoBase(): DeviceDaoBase
    internal abstract fun deviceTokenDao(): DeviceTokenDao
    internal abstract fun entryDao(): EntryDao
    internal abstract fun entryDaoBase(): EntryDaoBase
    internal abstract fun formEntityDao(): FormEntityDao
    internal abstract fun formErrorDaoBase(): FormErrorDaoBase
    internal abstract fun formOptionItemDaoBase(): FormOptionItemDaoBase
    internal abstract fun formPayloadDaoBase(): FormPayloadDaoBase
    internal abstract fun formResultDaoBase(): FormResultDaoBase
    internal abstract fun inputSectionDaoBase(): InputSectionDaoBase
    internal abstract fun inputValueDao(): InputValueDao
    internal abstract fun itemDaoBase(): ItemDaoBase
    internal abstract fun lookupDaoBase(): LookupDaoBase
    internal abstract fun optionRemoteSource(): OptionRemoteSource
    internal abstract fun optionSyncTask(): OptionSyncTask
    internal abstract fun routingResultDao(): RoutingResultDao
    internal abstract fun sectionDaoBase(): SectionDaoBase
    internal abstract fun selectInputDaoBase(): SelectInputDaoBase
    internal abstract fun senderDao(): SenderDao
    internal abstract fun unknownEntryDaoBase(): UnknownEntryDaoBase
    internal abstract fun userDao(): UserDao
    internal abstract fun valueDao(): ValueDao
}
