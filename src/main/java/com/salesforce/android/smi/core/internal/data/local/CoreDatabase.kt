/*
 * Opens one Room database per process, encrypted through SQLCipher with a passphrase that
 * ClientHandleFactory unwraps from the DeviceIdentity's database name and key. The companion is a
 * SingletonHolder2 built from a lambda that names the database after the device identity, installs
 * the SQLCipher open helper, registers DatabaseMigrations and allows destructive migration when no
 * migration path matches. remove drops the handle ClientHandleFactory holds for that name and then
 * deletes the database file, while clear empties the tables but keeps the file. The abstract
 * accessors are the DAOs Room generates for this database.
 */
package com.salesforce.android.smi.core.internal.data.local

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import kotlinx.coroutines.withContext
import net.sqlcipher.database.SupportFactory
import kotlinx.coroutines.Dispatchers
import app.ui.ActiveParticipantReader
import app.ui.AuthTokenDao
import app.ui.BaseFormDao
import app.ui.CapabilitiesTokenDao
import app.ui.ClientHandleFactory
import app.ui.ClientMenuDao
import app.ui.ClientMenuOptionItemDao
import app.ui.SectionDao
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
import app.ui.DatePickerInputDao
import app.ui.RoutingResultDao
import app.ui.SectionDaoBase
import app.ui.SelectInputDaoBase
import app.ui.SenderDao
import app.ui.SingletonHolder2
import app.ui.UnknownEntryDaoBase
import app.ui.UserDao
import app.ui.ValueDao

internal abstract class CoreDatabase : RoomDatabase() {
    companion object : SingletonHolder2<CoreDatabase, Context>({ context ->
        Room.databaseBuilder(
            context.applicationContext,
            CoreDatabase::class.java,
            context.deviceIdentity.databaseName
        )
            .openHelperFactory(context.createFactory(context.deviceIdentity))
            .fallbackToDestructiveMigration(true).addMigrations(*DatabaseMigrations.migrations).build()
    }) {
        // Schema version. Raising it needs a matching entry in DatabaseMigrations.migrations, or
        // existing installs cannot open the database.
        const val VERSION: Int = 11

        // Runs on the IO dispatcher and holds the companion's lock, so two removals cannot
        // interleave. The stored handle is dropped before the file is deleted. The result is
        // deleteDatabase's answer: true only when the file was actually deleted.
        internal suspend fun remove(context: Context): Boolean = withContext(Dispatchers.IO) {
            synchronized(this) {
                ClientHandleFactory.getInstance(context.applicationContext)
                    .remove(context.deviceIdentity.databaseName)
                context.applicationContext.deleteDatabase(context.deviceIdentity.databaseName)
            }
        }

        // Wrapping the passphrase in a SupportFactory makes Room open the file through SQLCipher
        // instead of plain SQLite.
        private fun Context.createFactory(identity: DeviceIdentity): SupportFactory {
            val passphrase: ByteArray = passphrase(identity.databaseName, identity.key)
            return SupportFactory(passphrase)
        }

        // Derives the SQLCipher passphrase for the encrypted database.
        private fun Context.passphrase(name: String, key: String): ByteArray {
            // The unwrapped string is encoded as UTF-8 bytes. If unwrap returns a different value
            // for the same name and key, SQLCipher cannot open the existing file.
            return ClientHandleFactory.getInstance(applicationContext).unwrap(name, key).toByteArray()
        }

        // Looked up again from the application context on every access, so the builder, remove and
        // createFactory all use the same name source.
        private val Context.deviceIdentity: DeviceIdentity
            get() = DeviceIdentity.getInstance(applicationContext)
    }

    /**
     * Room rejects clearAllTables on the main thread, so it runs on IO. The same instance is
     * returned so callers can chain DAO calls after clearing.
     */
    suspend fun clear(): CoreDatabase = withContext(Dispatchers.IO) {
        this@CoreDatabase.apply {
            clearAllTables()
        }
    }

    abstract fun activeParticipantReader(): ActiveParticipantReader
    abstract fun authTokenDao(): AuthTokenDao
    abstract fun baseFormDao(): BaseFormDao
    abstract fun capabilitiesTokenDao(): CapabilitiesTokenDao
    abstract fun clientMenuDao(): ClientMenuDao
    abstract fun clientMenuOptionItemDao(): ClientMenuOptionItemDao
    /**
     * Returns SectionDao, while sectionDao below returns the separate SectionDaoBase type.
     */
    abstract fun chatSessionDao(): SectionDao
    abstract fun conversationEntryDao(): ConversationEntryDao
    abstract fun databaseAnswerDao(): DatabaseAnswerDao
    abstract fun databaseOptionDao(): DatabaseOptionDao
    abstract fun databaseOptionItemDao(): DatabaseOptionItemDao
    abstract fun databaseQuestionDao(): DatabaseQuestionDao
    abstract fun deviceDao(): DeviceDaoBase
    abstract fun deviceTokenDao(): DeviceTokenDao
    abstract fun entryDao(): EntryDao
    abstract fun entryDaoBase(): EntryDaoBase
    abstract fun formEntityDao(): FormEntityDao
    abstract fun formErrorDao(): FormErrorDaoBase
    abstract fun formOptionItemDao(): FormOptionItemDaoBase
    abstract fun formPayloadDao(): FormPayloadDaoBase
    abstract fun formResultDao(): FormResultDaoBase
    abstract fun inputSectionDao(): InputSectionDaoBase
    abstract fun inputValueDao(): InputValueDao
    abstract fun itemDao(): ItemDaoBase
    abstract fun lookupDao(): LookupDaoBase
    abstract fun optionRemoteSource(): OptionRemoteSource
    abstract fun optionSyncTask(): DatePickerInputDao
    abstract fun routingResultDao(): RoutingResultDao
    abstract fun sectionDao(): SectionDaoBase
    abstract fun selectInputDao(): SelectInputDaoBase
    abstract fun senderDao(): SenderDao
    abstract fun unknownEntryDaoBase(): UnknownEntryDaoBase
    abstract fun userDao(): UserDao
    abstract fun valueDao(): ValueDao
}
