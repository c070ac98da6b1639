/*
 * Creates, opens, checks and empties the SQLite schema behind CoreDatabase at version 11, and
 * hands out one lazily built DAO object per accessor. createOpenHelper wraps a
 * RoomOpenHelper.Delegate whose createAllTables builds every table, index and the
 * DatabaseActiveParticipant view on a new file, whose dropAllTables removes them all for a
 * destructive rebuild, whose onOpen turns on foreign keys for each connection, and whose
 * onValidateSchema compares the file with an expected description table by table.
 * createInvalidationTracker lists the same tables, plus the tables the view reads, so observers
 * can be told of writes. clearAllTables deletes all rows in one transaction and then compacts the
 * file, while each DAO accessor builds its implementation at most once behind a lock on this
 * instance and passes this database to it.
 */
package com.salesforce.android.smi.core.internal.data.local;

import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import app.ui.ActiveParticipantReader;
import app.ui.AuthTokenDao;
import app.ui.BaseFormDao;
import app.ui.CapabilitiesTokenDao;
import app.ui.ClientMenuDao;
import app.ui.ClientMenuOptionItemDao;
import app.ui.ConversationEntryDao;
import androidx.room.util.DBUtil;
import app.ui.DatabaseAnswerDao;
import app.ui.DatabaseOptionDao;
import app.ui.DatabaseOptionItemDao;
import app.ui.DatabaseQuestionDao;
import androidx.room.DatabaseConfiguration;
import app.ui.DeviceDaoBase;
import app.ui.DeviceTokenDao;
import app.ui.EntryDao;
import app.ui.EntryDaoBase;
import app.ui.FormEntityDao;
import app.ui.FormErrorDaoBase;
import app.ui.FormOptionItemDaoBase;
import app.ui.FormPayloadDaoBase;
import app.ui.FormResultDaoBase;
import app.ui.InputSectionDaoBase;
import app.ui.InputValueDao;
import app.ui.ItemDaoBase;
import app.ui.LookupDaoBase;
import app.ui.OptionRemoteSource;
import app.ui.DatePickerInputDao;
import app.ui.ResponseDao;
import app.ui.RoutingResultDao;
import androidx.room.RoomOpenHelper;
import app.ui.SectionDaoBase;
import app.ui.SelectInputDaoBase;
import app.ui.SenderDao;
import androidx.room.util.TableInfo;
import app.ui.UnknownEntryDaoBase;
import app.ui.UserDao;
import app.ui.ValueDao;
import androidx.room.util.ViewInfo;
import androidx.room.InvalidationTracker;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.ui.ConversationEntryParticipantCrossRefDao;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import app.ui.AuthTokenDaoImpl;
import app.ui.TextInputDao;
import app.ui.SectionDao;
import app.ui.ClientMenuDaoImpl;
import app.ui.ConversationEntryDaoImpl;
import app.ui.ConversationEntryMigration4To5;
import app.ui.ConversationMigration9To10;
import app.ui.ConversationParticipantCrossRefDao;
import app.ui.ConversationParticipantDao;
import app.ui.DatabaseOptionItemCrossRefDaoImpl;
import app.ui.DatabaseWebViewDao;
import app.ui.DatePickerInputDaoImpl;
import app.ui.DeploymentDao;
import app.ui.PreChatFieldDao;
import app.ui.EntryDao2;
import app.ui.ConversationDao;
import app.ui.FormErrorDao;
import app.ui.FormInputDao;
import app.ui.FormOptionItemCrossRefDao;
import app.ui.FormOptionSelectionDao;
import app.ui.FormResponseDao;
import app.ui.InputValueDaoImpl;
import app.ui.Migration10To11;
import app.ui.Migration6To7;
import app.ui.MessageDao_Impl;
import app.ui.NotificationTokenDao;
import app.ui.OptionItemDao;
import app.ui.ParticipantCrossRefDao;
import app.ui.ParticipantDaoImpl;
import app.ui.ParticipantMigration8To9;
import app.ui.PreChatFieldMigration3To4;
import app.ui.RecordResultDao;
import app.ui.RichLinkDaoImpl;
import app.ui.RoomActiveParticipantReader;
import app.ui.RoomClientMenuOptionItemDao;
import app.ui.RoutingResultDao2;
import app.ui.RoutingResultMigration1To2;
import app.ui.RoutingWorkDaoImpl;
import app.ui.SelectInputDao;
import app.ui.SingleInputSectionDao;
import app.ui.UnknownEntryDao;
import app.ui.WebViewMigration5To6;
import app.ui.AttachmentDaoImpl;

/**
 * Concrete CoreDatabase for Room: it fills in the abstract hooks with the open helper, the
 * invalidation tracker, table clearing, the converter map and the migration list, and adds one
 * cached DAO per accessor. The annotation only silences unchecked and deprecation warnings raised
 * anywhere in the class and changes nothing at run time.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreDatabase_Impl extends CoreDatabase {
  // Cache for sectionDao(), which fills it with a ParticipantCrossRefDao. Every DAO field here
  // follows one pattern: it is null until its accessor's first call, then assigned once inside
  // synchronized(this) and never reassigned. volatile makes the unlocked first read in the
  // accessor see either null or a fully built object, never one whose constructor another thread
  // has not finished.
  private volatile SectionDaoBase _sectionDaoBase;

  // Cache for selectInputDao(); it holds a SelectInputDao once that accessor has run, and stays
  // null before.
  private volatile SelectInputDaoBase _selectInputDaoBase;

  // Cache for databaseAnswerDao(); it holds an OptionItemDao after the first call to that
  // accessor.
  private volatile DatabaseAnswerDao _databaseAnswerDao;

  // Cache for formErrorDao(); it holds a FormErrorDao after the first call to that accessor.
  private volatile FormErrorDaoBase _formErrorDaoBase;

  // Cache for formPayloadDao(); it holds a RecordResultDao after the first call to that accessor.
  private volatile FormPayloadDaoBase _formPayloadDaoBase;

  // Cache for databaseOptionDao(); it holds a RichLinkDaoImpl after the first call to that
  // accessor.
  private volatile DatabaseOptionDao _databaseOptionDao;

  // Cache for itemDao(); it holds a FormOptionSelectionDao after the first call to that accessor.
  private volatile ItemDaoBase _itemDaoBase;

  // Cache for authTokenDao(); it holds an AuthTokenDaoImpl after the first call to that accessor.
  private volatile AuthTokenDao _authTokenDao;

  // Cache for entryDao(); it holds a ConversationDao after the first call. It is separate from
  // _entryDaoBase, which entryDaoBase() fills with a different class, so the two accessors never
  // share an object.
  private volatile EntryDao _entryDao;

  // Cache for entryDaoBase(); it holds an EntryDao2 after the first call to that accessor.
  private volatile EntryDaoBase _entryDaoBase;

  // Cache for activeParticipantReader(); it holds a RoomActiveParticipantReader after the first
  // call to that accessor.
  private volatile ActiveParticipantReader _activeParticipantReader;

  // Cache for baseFormDao(); it holds a TextInputDao after the first call to that accessor.
  private volatile BaseFormDao _baseFormDao;

  // Cache for optionSyncTask(), typed as DatePickerInputDao; it holds a DatePickerInputDaoImpl
  // after the first call to that accessor.
  private volatile DatePickerInputDao _optionSyncTask;

  // Cache for formEntityDao(); it holds a DatabaseOptionItemCrossRefDaoImpl after the first call
  // to that accessor.
  private volatile FormEntityDao _formEntityDao;

  // Cache for clientMenuDao(); it holds a ClientMenuDaoImpl after the first call to that accessor.
  private volatile ClientMenuDao _clientMenuDao;

  // Cache for clientMenuOptionItemDao(); it holds a RoomClientMenuOptionItemDao after the first
  // call to that accessor.
  private volatile ClientMenuOptionItemDao _clientMenuOptionItemDao;

  // Cache for formOptionItemDao(); it holds a FormOptionItemCrossRefDao after the first call to
  // that accessor.
  private volatile FormOptionItemDaoBase _formOptionItemDaoBase;

  // Cache for routingResultDao(); it holds a RoutingResultDao2 after the first call to that
  // accessor.
  private volatile RoutingResultDao _routingResultDao;

  // Cache for capabilitiesTokenDao(); it holds a ParticipantDaoImpl after the first call to that
  // accessor.
  private volatile CapabilitiesTokenDao _capabilitiesTokenDao;

  private volatile ResponseDao _responseDao;

  // Cache for lookupDao(); it holds a MessageDao_Impl after the first call to that accessor.
  private volatile LookupDaoBase _lookupDaoBase;

  // Cache for conversationEntryDao(); it holds a ConversationEntryDaoImpl after the first call to
  // that accessor.
  private volatile ConversationEntryDao _conversationEntryDao;

  // Cache for formResultDao(); it holds a FormResponseDao after the first call to that accessor.
  private volatile FormResultDaoBase _formResultDaoBase;

  // Cache for databaseQuestionDao(); it holds an AttachmentDaoImpl after the first call to that
  // accessor.
  private volatile DatabaseQuestionDao _databaseQuestionDao;

  // Cache for inputSectionDao(); it holds a SingleInputSectionDao after the first call to that
  // accessor.
  private volatile InputSectionDaoBase _inputSectionDaoBase;

  // Cache for inputValueDao(); it holds an InputValueDaoImpl after the first call to that
  // accessor.
  private volatile InputValueDao _inputValueDao;

  // Cache for userDao(); it holds a DeploymentDao after the first call to that accessor.
  private volatile UserDao _userDao;

  // Cache for valueDao(); it holds a FormInputDao after the first call to that accessor.
  private volatile ValueDao _valueDao;

  // Cache for unknownEntryDaoBase(); it holds an UnknownEntryDao after the first call to that
  // accessor.
  private volatile UnknownEntryDaoBase _unknownEntryDaoBase;

  // Cache for databaseOptionItemDao(); it holds a RoutingWorkDaoImpl after the first call to that
  // accessor.
  private volatile DatabaseOptionItemDao _databaseOptionItemDao;

  // Cache for deviceDao(); it holds a NotificationTokenDao after the first call to that accessor.
  private volatile DeviceDaoBase _deviceDaoBase;

  // Cache for optionRemoteSource(); it holds a DatabaseWebViewDao after the first call to that
  // accessor.
  private volatile OptionRemoteSource _optionRemoteSource;

  // Cache for senderDao(); it holds a ConversationParticipantDao after the first call to that
  // accessor.
  private volatile SenderDao _senderDao;

  // Cache for deviceTokenDao(); it holds a PreChatFieldDao after the first call to that accessor.
  private volatile DeviceTokenDao _deviceTokenDao;

  // Cache for chatSessionDao(), which fills it with a ConversationParticipantCrossRefDao. Unlike
  // the other caches its name has no leading underscore and equals the accessor's name; Java keeps
  // fields and methods apart, so inside that accessor the bare name without parentheses always
  // means this field.
  private volatile SectionDao chatSessionDao;

  // Called by Room to get the object that opens the database file. It wraps the delegate below in
  // a RoomOpenHelper together with two expected hash strings, then asks the configured factory to
  // build a SupportSQLiteOpenHelper around that callback. The delegate methods are callbacks the
  // helper invokes when it creates, upgrades or opens the file, so their order of use is set by
  // RoomOpenHelper rather than by this method.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // 11 is the schema version this code expects. The open helper compares it with the version
    // stored in the file: a new file gets createAllTables and then onCreate, an older one goes
    // through the migrations and then onValidateSchema, and every open ends in onOpen.
    // createAllTables, onValidateSchema and the first hash string after the delegate must all
    // describe one schema; changing one without the others makes validation fail or the identity
    // check reject the file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(11) {
      // Statements on a framework SQLiteDatabase go through New Relic's instrumentation.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // DatabaseDeployment is keyed by developerName alone, so a second row with the same
        // developerName conflicts instead of being added. DatabaseConversation points at this key
        // with ON UPDATE and ON DELETE CASCADE, so renaming or deleting a deployment reaches its
        // conversations and, through further cascades, their entries. The (Object) casts are
        // needed because SQLiteDatabase is a final class that does not implement
        // SupportSQLiteDatabase, so a direct instanceof between the two would not compile.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))");
        } else {
          // The else branch passes the same SQL straight to the SupportSQLiteDatabase. Both
          // branches carry identical text throughout this method, so an edit to one string has to
          // be copied to its twin, or the schema would depend on which kind of connection happened
          // to be passed in.
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDeployment` (`developerName` TEXT NOT NULL, `organizationId` TEXT NOT NULL, PRIMARY KEY(`developerName`))");
        }
        // DatabaseParticipant is keyed by subject. An INSERT that leaves out displayName stores
        // the default 'User', and onValidateSchema expects that default written with its quotes,
        // as SQLite reports it. Only DatabaseClientMenu declares a foreign key to this table; the
        // participant cross-reference tables hold subject values without one, so deleting a
        // participant leaves their rows in place.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseParticipant` (`subject` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `app` TEXT, `role` TEXT, `context` TEXT, `displayName` TEXT NOT NULL DEFAULT 'User', PRIMARY KEY(`subject`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseParticipant` (`subject` TEXT NOT NULL, `isLocal` INTEGER NOT NULL, `app` TEXT, `role` TEXT, `context` TEXT, `displayName` TEXT NOT NULL DEFAULT 'User', PRIMARY KEY(`subject`))");
        }
        // One client menu row per subject, and while foreign keys are on that subject must already
        // exist in DatabaseParticipant. Trace: deleting participant S deletes S's row here through
        // the cascade, and that delete in turn removes S's rows in
        // DatabaseClientMenuOptionItemCrossRef through that table's own cascade.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseClientMenu` (`subject` TEXT NOT NULL, PRIMARY KEY(`subject`), FOREIGN KEY(`subject`) REFERENCES `DatabaseParticipant`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseClientMenu` (`subject` TEXT NOT NULL, PRIMARY KEY(`subject`), FOREIGN KEY(`subject`) REFERENCES `DatabaseParticipant`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Links a client menu to option ids with (subject, optionId) as the key, so one option can
        // be linked once per menu but to any number of menus. optionId carries no foreign key, so
        // a link may name an option with no DatabaseOptionItem row, and deleting an option row
        // leaves its links here.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseClientMenuOptionItemCrossRef` (`subject` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`subject`, `optionId`), FOREIGN KEY(`subject`) REFERENCES `DatabaseClientMenu`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseClientMenuOptionItemCrossRef` (`subject` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`subject`, `optionId`), FOREIGN KEY(`subject`) REFERENCES `DatabaseClientMenu`(`subject`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // The composite key already serves lookups that begin with subject, because subject is its
        // first column; lookups by optionId alone cannot use it, so this separate index covers
        // them.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseClientMenuOptionItemCrossRef_optionId` ON `DatabaseClientMenuOptionItemCrossRef` (`optionId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseClientMenuOptionItemCrossRef_optionId` ON `DatabaseClientMenuOptionItemCrossRef` (`optionId`)");
        }
        // identifier is a BLOB key. An INSERT without lastActivityTimestamp stores 0; the other
        // nullable columns may stay NULL. While foreign keys are on, each conversation must name
        // an existing deployment. Trace: deleting deployment D deletes each of D's conversations,
        // and each such delete removes the DatabaseConversationEntry rows whose conversationId
        // equals that conversation's identifier.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `preChatSubmissionTimestamp` INTEGER, `isTermsAndConditionsEnabled` INTEGER, `isTermsAndConditionsRequired` INTEGER, `label` TEXT, `isChecked` INTEGER, `errorType` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversation` (`identifier` BLOB NOT NULL, `developerName` TEXT NOT NULL, `createdAt` INTEGER, `inboundHighWatermarkEntryId` TEXT, `outboundHighWatermarkEntryId` TEXT, `lastActivityTimestamp` INTEGER NOT NULL DEFAULT 0, `preChatSubmissionTimestamp` INTEGER, `isTermsAndConditionsEnabled` INTEGER, `isTermsAndConditionsRequired` INTEGER, `label` TEXT, `isChecked` INTEGER, `errorType` TEXT, PRIMARY KEY(`identifier`), FOREIGN KEY(`developerName`) REFERENCES `DatabaseDeployment`(`developerName`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Indexes the child column of the deployment foreign key, so the cascades run on each
        // change to a DatabaseDeployment key can find the affected conversations without scanning
        // the whole table.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversation_developerName` ON `DatabaseConversation` (`developerName`)");
        }
        // Pairs a conversation identifier with a participant subject, and the pair is the key, so
        // linking the same participant to the same conversation twice conflicts. No foreign keys
        // are declared, so rows here stay when the conversation or participant is deleted and go
        // only through explicit deletes, clearAllTables or dropAllTables.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationParticipantCrossRef` (`identifier` BLOB NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`identifier`, `subject`))");
        }
        // The key starts with identifier, so lookups by subject alone need this index of their
        // own.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_subject` ON `DatabaseConversationParticipantCrossRef` (`subject`)");
        }
        // Indexes identifier alone. onValidateSchema expects this index under this exact name, so
        // renaming or dropping it without a matching migration makes validation fail, even though
        // the key also begins with identifier.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationParticipantCrossRef_identifier` ON `DatabaseConversationParticipantCrossRef` (`identifier`)");
        }
        // Pairs an entry id with a participant subject, both TEXT, with the pair as key. Like the
        // other participant cross-references it has no foreign keys, so deleting a
        // DatabaseConversationEntry row does not remove the pairs that name its entryId.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntryParticipantCrossRef` (`entryId` TEXT NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`entryId`, `subject`))");
        }
        // Serves lookups by subject, which the (entryId, subject) key cannot serve because subject
        // is its second column.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_subject` ON `DatabaseConversationEntryParticipantCrossRef` (`subject`)");
        }
        // Indexes entryId alone; onValidateSchema expects it by this name next to the subject
        // index.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseConversationEntryParticipantCrossRef_entryId` ON `DatabaseConversationEntryParticipantCrossRef` (`entryId`)");
        }
        // Pairs a DatabaseEntries unitId with a subject. This is the starting table of the
        // DatabaseActiveParticipant view, which joins unitId to DatabaseEntries and from there to
        // DatabaseConversationEntry. There is no foreign key, so pairs whose DatabaseEntries row
        // is gone stay in this table; the view's inner joins are what keep them out of its
        // results.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntriesParticipantCrossRef` (`unitId` INTEGER NOT NULL, `subject` TEXT NOT NULL, PRIMARY KEY(`unitId`, `subject`))");
        }
        // Serves lookups of the entries a subject took part in, since the key begins with unitId.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntriesParticipantCrossRef_subject` ON `DatabaseEntriesParticipantCrossRef` (`subject`)");
        }
        // The key is the isAuthenticated flag, so the table holds at most one row per flag value;
        // with the booleans stored as 0 and 1 that is at most two rows, one per state, and a
        // second token for the same state conflicts with the first. lastEventId defaults to the
        // text '0' and isAuthenticated to false when an INSERT leaves them out.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAuthorizationToken` (`jwt` TEXT NOT NULL, `refreshToken` TEXT NOT NULL, `lastEventId` TEXT NOT NULL DEFAULT '0', `isAuthenticated` INTEGER NOT NULL DEFAULT false, PRIMARY KEY(`isAuthenticated`))");
        }
        // Keyed by the integer id, declared without AUTOINCREMENT, so inserting a second row with
        // an id already present conflicts with the existing one. appVersion may be NULL; status is
        // required; capabilitiesVersion has a default that onValidateSchema expects to find in the
        // same form.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseNotificationToken` (`deviceId` TEXT NOT NULL, `deviceToken` TEXT NOT NULL, `appVersion` TEXT, `status` TEXT NOT NULL, `capabilitiesVersion` TEXT NOT NULL DEFAULT '', `id` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        }
        // The central entry table: entryId is the key, conversationId must match a
        // DatabaseConversation identifier while foreign keys are on, and isDirty defaults to true
        // when omitted. DatabaseMessage, DatabaseEntries, DatabaseRoutingResult,
        // DatabaseRoutingWorkResult and DatabaseUnknownEntry all reference entryId with ON DELETE
        // CASCADE, so deleting one entry removes its rows in those tables and, through
        // DatabaseMessage, in the message component and form tables.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseConversationEntry` (`senderDisplayName` TEXT NOT NULL, `conversationId` BLOB NOT NULL, `identifier` TEXT NOT NULL, `entryType` TEXT NOT NULL, `transcriptedTimestamp` INTEGER, `timestamp` INTEGER NOT NULL, `status` INTEGER NOT NULL, `entryId` TEXT NOT NULL, `isDirty` INTEGER NOT NULL DEFAULT true, `errorMessage` TEXT, `errorCode` INTEGER, PRIMARY KEY(`entryId`), FOREIGN KEY(`conversationId`) REFERENCES `DatabaseConversation`(`identifier`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Within one conversation no two entries may share a transcriptedTimestamp. SQLite treats
        // NULLs in a unique index as distinct, so any number of entries in one conversation may
        // leave transcriptedTimestamp NULL. Example: two rows (C, NULL) and (C, NULL) are both
        // accepted, while two rows (C, 100) conflict.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)");
        } else {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_transcriptedTimestamp` ON `DatabaseConversationEntry` (`conversationId`, `transcriptedTimestamp`)");
        }
        // Within one conversation each identifier text appears once, while the same identifier may
        // repeat across conversations. Both columns are NOT NULL, so unlike the timestamp index
        // every row takes part in this check.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)");
        } else {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseConversationEntry_conversationId_identifier` ON `DatabaseConversationEntry` (`conversationId`, `identifier`)");
        }
        // entryId is both the key and the foreign key to DatabaseConversationEntry, so there is at
        // most one message per entry, and while foreign keys are on the entry row has to be
        // written first. DatabaseAttachment, DatabaseRichLink, DatabaseWebView,
        // DatabaseFormInputs, DatabaseSingleInputSection and DatabaseFormResponse all reference
        // this entryId with cascades.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseMessage` (`entryId` TEXT NOT NULL, `messageType` TEXT NOT NULL, `formatType` TEXT NOT NULL, `text` TEXT, `inReplyToMessageId` TEXT, `messageReason` TEXT, PRIMARY KEY(`entryId`), FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // entryId is already the key, so any two rows already differ in entryId and this unique
        // index never rejects a row the key accepts. It still orders rows by entryId then
        // inReplyToMessageId, and onValidateSchema expects it by name with its unique flag set.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)");
        } else {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseMessage_entryId_inReplyToMessageId` ON `DatabaseMessage` (`entryId`, `inReplyToMessageId`)");
        }
        // unitId comes from AUTOINCREMENT, so ids only grow and are not reused, even after the row
        // with the highest id is deleted. Several rows may share one entryId, each with its own
        // operation and displayName; the DatabaseActiveParticipant view reads operation from here
        // for entries of type ParticipantChanged.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseEntries` (`entryId` TEXT NOT NULL, `operation` TEXT NOT NULL, `displayName` TEXT NOT NULL, `unitId` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`entryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Indexes the child column of the entry foreign key, so deleting an entry can find its
        // DatabaseEntries rows for the cascade without a scan.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseEntries_entryId` ON `DatabaseEntries` (`entryId`)");
        }
        // Keyed by id, with parentEntryId pointing at a DatabaseConversationEntry row.
        // failureReason gets a default when omitted, and isEWTRequested and
        // estimatedWaitTimeInSeconds may stay NULL. parentEntryId is neither key nor unique, so
        // several routing results may hang off one entry, and all of them go when it is deleted.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingResult` (`id` TEXT NOT NULL, `recordId` TEXT NOT NULL, `failureType` TEXT NOT NULL, `routingType` TEXT NOT NULL, `failureReason` TEXT NOT NULL DEFAULT '', `parentEntryId` TEXT NOT NULL, `isEWTRequested` INTEGER, `estimatedWaitTimeInSeconds` INTEGER, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Indexes the foreign-key column so the cascade from DatabaseConversationEntry and lookups
        // by entry avoid a full scan.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingResult_parentEntryId` ON `DatabaseRoutingResult` (`parentEntryId`)");
        }
        // Keyed by id; workType is required and parentEntryId must name an existing entry while
        // foreign keys are on. As with routing results, several rows may point at one entry and
        // all are removed with it.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRoutingWorkResult` (`id` TEXT NOT NULL, `workType` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Indexes the foreign-key column for the cascade from DatabaseConversationEntry and for
        // lookups by entry.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRoutingWorkResult_parentEntryId` ON `DatabaseRoutingWorkResult` (`parentEntryId`)");
        }
        // Standalone option rows keyed by optionId with no foreign keys, so deleting an entry, a
        // client menu or a select input leaves them here. sortId is required. The option
        // cross-reference tables refer to these rows only by matching optionId text, with no
        // constraint tying them together.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseOptionItem` (`optionId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `sortId` INTEGER NOT NULL, PRIMARY KEY(`optionId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItem` (`optionId` TEXT NOT NULL, `title` TEXT, `type` TEXT NOT NULL, `sortId` INTEGER NOT NULL, PRIMARY KEY(`optionId`))");
        }
        // Links an entry id to an option id; the pair is the key, so an option is linked at most
        // once per entry. Neither column has a foreign key, so these links stay when the entry or
        // option row is deleted.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseOptionItemCrossRef` (`entryId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`entryId`, `optionId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseOptionItemCrossRef` (`entryId` TEXT NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`entryId`, `optionId`))");
        }
        // Serves lookups by optionId, which the (entryId, optionId) key cannot serve because
        // optionId is its second column.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseOptionItemCrossRef_optionId` ON `DatabaseOptionItemCrossRef` (`optionId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseOptionItemCrossRef_optionId` ON `DatabaseOptionItemCrossRef` (`optionId`)");
        }
        // The key is the pair (id, parentEntryId), so one attachment id may be stored under
        // several messages but only once per message. parentEntryId must match a DatabaseMessage
        // entryId; deleting that message, or the entry above it, removes its attachments.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseAttachment` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `url` TEXT, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`, `parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // The key starts with id, so finding a message's attachments, and running the cascade from
        // DatabaseMessage, relies on this index on parentEntryId.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseAttachment_parentEntryId` ON `DatabaseAttachment` (`parentEntryId`)");
        }
        // Keyed by imageId alone, so one image id can belong to only one message at a time, and a
        // second message reusing it conflicts. parentEntryId links the row to a DatabaseMessage
        // with cascades. Only description may be NULL; the other columns are required.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRichLink` (`imageId` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT NOT NULL, `assetUrl` TEXT NOT NULL, `mimeType` TEXT NOT NULL, `description` TEXT, `name` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`imageId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Indexes the foreign-key column so the cascade from DatabaseMessage and lookups by
        // message avoid a scan.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId` ON `DatabaseRichLink` (`parentEntryId`)");
        }
        // Because imageId alone is already the key, this pair is unique whenever the key is, so
        // this index never rejects a row the key accepts; onValidateSchema expects it by name with
        // its unique flag set.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)");
        } else {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseRichLink_parentEntryId_imageId` ON `DatabaseRichLink` (`parentEntryId`, `imageId`)");
        }
        // Keyed by id and tied to a DatabaseMessage through parentEntryId with cascades.
        // queryParams and pathParams are required text, while url and formattedUrl may be NULL.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseWebView` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `url` TEXT, `queryParams` TEXT NOT NULL, `pathParams` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, `formattedUrl` TEXT, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Indexes the foreign-key column for the cascade from DatabaseMessage and for lookups by
        // message.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId` ON `DatabaseWebView` (`parentEntryId`)");
        }
        // id alone is the key, so this pair can never repeat once the key holds; the index is
        // expected by onValidateSchema under this name with unique set.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)");
        } else {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseWebView_parentEntryId_id` ON `DatabaseWebView` (`parentEntryId`, `id`)");
        }
        // The key (name, conversationId) lets each conversation hold one field per name. There is
        // no foreign key to DatabaseConversation, so deleting a conversation leaves these rows.
        // The column named order is wrapped in backticks in every statement because ORDER is an
        // SQL keyword and would not parse as a bare column name. isHidden defaults to false when
        // omitted.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabasePreChatField` (`name` TEXT NOT NULL, `order` INTEGER NOT NULL, `type` TEXT NOT NULL, `required` INTEGER NOT NULL, `maxLength` INTEGER NOT NULL, `userInput` TEXT NOT NULL, `errorType` TEXT NOT NULL, `isHidden` INTEGER NOT NULL DEFAULT false, `conversationId` BLOB NOT NULL, `display` TEXT NOT NULL, PRIMARY KEY(`name`, `conversationId`))");
        }
        // The key begins with name, so fetching all fields of one conversation needs this index on
        // conversationId.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabasePreChatField_conversationId` ON `DatabasePreChatField` (`conversationId`)");
        }
        // Keyed by id, with parentEntryId pointing at a DatabaseConversationEntry; deleting the
        // entry removes these rows through the cascade.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseUnknownEntry` (`id` TEXT NOT NULL, `parentEntryId` TEXT NOT NULL, PRIMARY KEY(`id`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseConversationEntry`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Indexes the foreign-key column for the cascade from DatabaseConversationEntry and for
        // lookups by entry.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseUnknownEntry_parentEntryId` ON `DatabaseUnknownEntry` (`parentEntryId`)");
        }
        // Keyed by parentEntryId, which is also the foreign key to DatabaseMessage, so a message
        // has at most one form-inputs row, and the message row must exist first while foreign keys
        // are on.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormInputs` (`parentEntryId` TEXT NOT NULL, `formTitle` TEXT NOT NULL, `message` TEXT NOT NULL, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Section ids come from AUTOINCREMENT, and many sections may hang off one message.
        // DatabaseSelectInput, DatabaseDatePickerInput and DatabaseTextInput use this id as their
        // parentSectionId with cascades. Trace: deleting message M deletes its sections, and each
        // section delete removes that section's inputs.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSingleInputSection` (`parentEntryId` TEXT NOT NULL, `nextSectionInputId` TEXT, `submitForm` INTEGER, `sectionType` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Indexes the foreign-key column so the cascade from DatabaseMessage finds a message's
        // sections without scanning.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseSingleInputSection_parentEntryId` ON `DatabaseSingleInputSection` (`parentEntryId`)");
        }
        // The key is (id, parentSectionId) in that order. The unique index created next also makes
        // parentSectionId unique on its own, so a section holds at most one select input. That
        // uniqueness is what lets DatabaseFormOptionItemCrossRef use this table's parentSectionId
        // as a foreign-key parent, since SQLite accepts a parent column only if it is a primary
        // key or has a unique index.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseSelectInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `multipleSelection` INTEGER NOT NULL, `selectedOptionIndex` INTEGER, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Required by the foreign key from DatabaseFormOptionItemCrossRef: without a unique index
        // on exactly this column, SQLite reports a foreign key mismatch whenever foreign keys are
        // on and a child row is written or a parent row changes. Example: a second select input
        // for section 7 conflicts here.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)");
        } else {
          _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_DatabaseSelectInput_parentSectionId` ON `DatabaseSelectInput` (`parentSectionId`)");
        }
        // Key is (id, parentSectionId), and parentSectionId must name an existing section while
        // foreign keys are on. The date texts may all be NULL, only label and inputType are
        // required, and its parentSectionId index is not unique, so a section may hold several
        // date pickers.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseDatePickerInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `dateFormat` TEXT, `startDate` TEXT, `minimumDate` TEXT, `maximumDate` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Non-unique index on the foreign-key column, serving the cascade from
        // DatabaseSingleInputSection and lookups by section.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseDatePickerInput_parentSectionId` ON `DatabaseDatePickerInput` (`parentSectionId`)");
        }
        // Key is (id, parentSectionId), tied to a section with cascades. Only label and inputType
        // are required; maximumCharacterCount and the other settings may be NULL. Like date
        // pickers, several text inputs may share one section.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseTextInput` (`parentSectionId` INTEGER NOT NULL, `id` TEXT NOT NULL, `label` TEXT NOT NULL, `hintText` TEXT, `required` INTEGER, `textInputType` TEXT, `placeholder` TEXT, `prefixText` TEXT, `maximumCharacterCount` INTEGER, `textContentType` TEXT, `keyboardType` TEXT, `inputType` TEXT NOT NULL, PRIMARY KEY(`id`, `parentSectionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSingleInputSection`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Non-unique index on the foreign-key column, serving the cascade from
        // DatabaseSingleInputSection and lookups by section.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseTextInput_parentSectionId` ON `DatabaseTextInput` (`parentSectionId`)");
        }
        // Links a select input, through its parentSectionId, to option ids; the key
        // (parentSectionId, optionId) allows one link per option per select input. Trace: deleting
        // section 7 removes its select input by cascade, and that delete removes the links for 7
        // here by a second cascade.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `optionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemCrossRef` (`parentSectionId` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`parentSectionId`, `optionId`), FOREIGN KEY(`parentSectionId`) REFERENCES `DatabaseSelectInput`(`parentSectionId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Serves lookups by optionId, the second column of the key.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_optionId` ON `DatabaseFormOptionItemCrossRef` (`optionId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemCrossRef_optionId` ON `DatabaseFormOptionItemCrossRef` (`optionId`)");
        }
        // References DatabaseInputValue(id), a table created further down. SQLite checks foreign
        // keys when rows change rather than when a table is declared, so this creation order is
        // accepted; rows may only be added here once the matching input value exists while foreign
        // keys are on. The key (id, optionId) records each selected option once per input value.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormOptionItemSelectionCrossRef` (`id` INTEGER NOT NULL, `optionId` TEXT NOT NULL, PRIMARY KEY(`id`, `optionId`), FOREIGN KEY(`id`) REFERENCES `DatabaseInputValue`(`id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Serves lookups by optionId, the second column of the key.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseFormOptionItemSelectionCrossRef_optionId` ON `DatabaseFormOptionItemSelectionCrossRef` (`optionId`)");
        }
        // One response per message, keyed by parentEntryId, which is also the foreign key to
        // DatabaseMessage. Three tables hang off this key: DatabaseFormError and
        // DatabaseRecordResult with at most one row each, and DatabaseInputValue with any number
        // of rows.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT NOT NULL, `formTitle` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormResponse` (`parentEntryId` TEXT NOT NULL, `resultType` TEXT NOT NULL, `formTitle` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseMessage`(`entryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Shares parentEntryId with DatabaseFormResponse as its key, so a response has at most one
        // error row. errorCode is TEXT here, while the errorCode on DatabaseConversationEntry is
        // INTEGER, so values are not interchangeable between them without conversion.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseFormError` (`parentEntryId` TEXT NOT NULL, `errorType` TEXT NOT NULL, `errorMessage` TEXT NOT NULL, `errorCode` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Shares parentEntryId with DatabaseFormResponse as its key, so a response has at most one
        // record result. recordReferenceId and isCreated are required, resultMessage may be NULL.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseRecordResult` (`parentEntryId` TEXT NOT NULL, `recordReferenceId` TEXT NOT NULL, `isCreated` INTEGER NOT NULL, `resultMessage` TEXT, PRIMARY KEY(`parentEntryId`), FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // ids come from AUTOINCREMENT, so a response may hold many values, each of which can have
        // selected options in DatabaseFormOptionItemSelectionCrossRef. Full cascade trace:
        // deleting entry E removes its DatabaseMessage row, that removes the DatabaseFormResponse
        // row for E, that removes E's input values, and each of those removes its selection links.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS `DatabaseInputValue` (`parentEntryId` TEXT NOT NULL, `inputValueType` TEXT NOT NULL, `inputValueId` TEXT NOT NULL, `inputValueLabel` TEXT, `valueType` TEXT, `value` TEXT, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, FOREIGN KEY(`parentEntryId`) REFERENCES `DatabaseFormResponse`(`parentEntryId`) ON UPDATE CASCADE ON DELETE CASCADE )");
        }
        // Indexes the foreign-key column so the cascade from DatabaseFormResponse finds a
        // response's values without scanning.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)");
        } else {
          _db.execSQL("CREATE INDEX IF NOT EXISTS `index_DatabaseInputValue_parentEntryId` ON `DatabaseInputValue` (`parentEntryId`)");
        }
        // For each (conversationId, subject) the view keeps the ParticipantChanged entry with the
        // highest transcriptedTimestamp and shows it only if that change is an Add; SQLite takes
        // the bare columns of a MAX() aggregate from the row holding the maximum. Example: S in
        // conversation C has an Add at 100 and another operation at 200, so the group's row comes
        // from 200 and S is left out. The statement has no IF NOT EXISTS, so it expects the view
        // not to exist yet.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n" +
"       \n" +
"        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n" +
"            ON unitId = parentUnitId\n" +
"            \n" +
"            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n" +
"            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n" +
"\n" +
"        GROUP BY conversationId, subject\n" +
"        HAVING operation = \"Add\"\n" +
"        ORDER BY transcriptedTimestamp ASC");
        } else {
          _db.execSQL("CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n" +
"       \n" +
"        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n" +
"            ON unitId = parentUnitId\n" +
"            \n" +
"            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n" +
"            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n" +
"\n" +
"        GROUP BY conversationId, subject\n" +
"        HAVING operation = \"Add\"\n" +
"        ORDER BY transcriptedTimestamp ASC");
        }
        // Room's bookkeeping table. RoomOpenHelper reads it on later opens and compares the stored
        // hash with the expected one, refusing to continue on a mismatch, so it is created with
        // the schema tables on a new file.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        } else {
          _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        }
        // The hash stored here is the same string passed as the first hash argument to
        // RoomOpenHelper at the end of this delegate. INSERT OR REPLACE on the fixed id 42
        // overwrites any earlier value, so repeated creation leaves exactly one row rather than
        // failing on the key.
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e7c1f10c7d8ee2363cd3af642bb0ba2')");
        } else {
          _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1e7c1f10c7d8ee2363cd3af642bb0ba2')");
        }
      }

      // Used when Room rebuilds the schema destructively. Each table and then the view is dropped
      // with IF EXISTS, so tables missing from an older file cause no error; afterwards every
      // registered callback is told through onDestructiveMigration. Indices need no statements of
      // their own, because SQLite drops a table's indices along with the table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseDeployment`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseDeployment`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseParticipant`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseParticipant`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseClientMenu`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseClientMenu`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseClientMenuOptionItemCrossRef`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseClientMenuOptionItemCrossRef`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseConversation`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseConversation`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseConversationParticipantCrossRef`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationParticipantCrossRef`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseConversationEntryParticipantCrossRef`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntryParticipantCrossRef`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseEntriesParticipantCrossRef`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseEntriesParticipantCrossRef`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseAuthorizationToken`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseAuthorizationToken`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseNotificationToken`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseNotificationToken`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseConversationEntry`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseConversationEntry`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseMessage`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseMessage`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseEntries`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseEntries`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseRoutingResult`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingResult`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseRoutingWorkResult`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseRoutingWorkResult`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseOptionItem`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItem`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseOptionItemCrossRef`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseOptionItemCrossRef`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseAttachment`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseAttachment`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseRichLink`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseRichLink`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseWebView`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseWebView`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabasePreChatField`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabasePreChatField`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseUnknownEntry`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseUnknownEntry`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseFormInputs`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormInputs`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseSingleInputSection`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseSingleInputSection`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseSelectInput`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseSelectInput`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseDatePickerInput`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseDatePickerInput`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseTextInput`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseTextInput`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseFormOptionItemCrossRef`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemCrossRef`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseFormOptionItemSelectionCrossRef`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormOptionItemSelectionCrossRef`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseFormResponse`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormResponse`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseFormError`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseFormError`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseRecordResult`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseRecordResult`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP TABLE IF EXISTS `DatabaseInputValue`");
        } else {
          _db.execSQL("DROP TABLE IF EXISTS `DatabaseInputValue`");
        }
        if ((Object) _db instanceof SQLiteDatabase) {
          // SQLite does not drop a view with the tables it reads, so without this statement a
          // later createAllTables would meet the old view and its CREATE VIEW, which has no IF NOT
          // EXISTS, would fail.
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "DROP VIEW IF EXISTS `DatabaseActiveParticipant`");
        } else {
          _db.execSQL("DROP VIEW IF EXISTS `DatabaseActiveParticipant`");
        }
        // mCallbacks comes from Room's base database class and is null when no callbacks were
        // registered, hence the check. The index loop calls them in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs on a new file after createAllTables, handing each registered callback its onCreate in
      // list order; the callbacks therefore see all tables and the view already built.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open of a connection, whether the file is new, migrated or unchanged, and
      // prepares that connection before any callback sees it.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set first, so it already refers to this connection when internalInitInvalidationTracker
        // and the callbacks run.
        mDatabase = _db;
        if ((Object) _db instanceof SQLiteDatabase) {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db, "PRAGMA foreign_keys = ON");
        } else {
          _db.execSQL("PRAGMA foreign_keys = ON");
        }
        // Sets up the tracker built by createInvalidationTracker on this connection before the
        // callbacks' onOpen runs, so those callbacks work against a database whose tracker is
        // already initialised.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Before migrations run, DBUtil.dropFtsSyncTriggers is applied to the database. This schema
      // itself declares no FTS tables.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // No work follows the migrations; the shape of the result is checked in onValidateSchema
      // instead.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares the file with the expected schema, table by table in createAllTables order and
      // then the view, and returns at the first mismatch with a message that names the table and
      // prints both descriptions. Only when every check passes does it reach the success result.
      // Each HashMap or HashSet is created with the number of entries that follow as its capacity.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsDatabaseDeployment = new HashMap<String, TableInfo.Column>(2);
        // TableInfo.Column takes name, SQL type, the NOT NULL flag, the column's position in the
        // primary key (0 for none, 1 and 2 for the columns of a two-column key in key order), the
        // default as SQL text or null, and a final flag shared by all columns here. developerName
        // is position 1 as the sole key column.
        _columnsDatabaseDeployment.put("developerName", new TableInfo.Column("developerName", "TEXT", true, 1, null, 1));
        _columnsDatabaseDeployment.put("organizationId", new TableInfo.Column("organizationId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseDeployment = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseDeployment = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseDeployment = new TableInfo("DatabaseDeployment", _columnsDatabaseDeployment, _foreignKeysDatabaseDeployment, _indicesDatabaseDeployment);
        // TableInfo.read builds the same kind of description from what SQLite reports for the
        // table in the file, so equals compares columns, foreign keys and indices as they actually
        // exist, not as any earlier code intended.
        final TableInfo _existingDatabaseDeployment = TableInfo.read(_db, "DatabaseDeployment");
        // On mismatch the result carries the table name, its entity class and both descriptions,
        // which is the text a developer sees when a migration leaves a table in the wrong shape.
        if (!_infoDatabaseDeployment.equals(_existingDatabaseDeployment)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseDeployment(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseDeployment).\n"
                  + " Expected:\n" + _infoDatabaseDeployment + "\n"
                  + " Found:\n" + _existingDatabaseDeployment);
        }
        // displayName's expected default is written as 'User' with its quotes, the form SQLite
        // reports for DEFAULT 'User'. The other nullable columns, app, role and context, carry
        // false as their NOT NULL flag.
        final HashMap<String, TableInfo.Column> _columnsDatabaseParticipant = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseParticipant.put("subject", new TableInfo.Column("subject", "TEXT", true, 1, null, 1));
        _columnsDatabaseParticipant.put("isLocal", new TableInfo.Column("isLocal", "INTEGER", true, 0, null, 1));
        _columnsDatabaseParticipant.put("app", new TableInfo.Column("app", "TEXT", false, 0, null, 1));
        _columnsDatabaseParticipant.put("role", new TableInfo.Column("role", "TEXT", false, 0, null, 1));
        _columnsDatabaseParticipant.put("context", new TableInfo.Column("context", "TEXT", false, 0, null, 1));
        _columnsDatabaseParticipant.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, "'User'", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseParticipant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseParticipant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseParticipant = new TableInfo("DatabaseParticipant", _columnsDatabaseParticipant, _foreignKeysDatabaseParticipant, _indicesDatabaseParticipant);
        final TableInfo _existingDatabaseParticipant = TableInfo.read(_db, "DatabaseParticipant");
        if (!_infoDatabaseParticipant.equals(_existingDatabaseParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseParticipant(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseParticipant).\n"
                  + " Expected:\n" + _infoDatabaseParticipant + "\n"
                  + " Found:\n" + _existingDatabaseParticipant);
        }
        // TableInfo.ForeignKey takes parent table, ON DELETE action, ON UPDATE action, child
        // columns and parent columns; here subject points at DatabaseParticipant.subject with both
        // actions CASCADE, as in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDatabaseClientMenu = new HashMap<String, TableInfo.Column>(1);
        _columnsDatabaseClientMenu.put("subject", new TableInfo.Column("subject", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseClientMenu = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseClientMenu.add(new TableInfo.ForeignKey("DatabaseParticipant", "CASCADE", "CASCADE", Arrays.asList("subject"), Arrays.asList("subject")));
        final HashSet<TableInfo.Index> _indicesDatabaseClientMenu = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseClientMenu = new TableInfo("DatabaseClientMenu", _columnsDatabaseClientMenu, _foreignKeysDatabaseClientMenu, _indicesDatabaseClientMenu);
        final TableInfo _existingDatabaseClientMenu = TableInfo.read(_db, "DatabaseClientMenu");
        if (!_infoDatabaseClientMenu.equals(_existingDatabaseClientMenu)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseClientMenu(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseClientMenu).\n"
                  + " Expected:\n" + _infoDatabaseClientMenu + "\n"
                  + " Found:\n" + _existingDatabaseClientMenu);
        }
        // Positions 1 and 2 mirror PRIMARY KEY(subject, optionId). TableInfo.Index takes name,
        // unique flag, columns and sort orders; ASC is the order SQLite reports when a CREATE
        // INDEX gives none.
        final HashMap<String, TableInfo.Column> _columnsDatabaseClientMenuOptionItemCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseClientMenuOptionItemCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 1, null, 1));
        _columnsDatabaseClientMenuOptionItemCrossRef.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseClientMenuOptionItemCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseClientMenuOptionItemCrossRef.add(new TableInfo.ForeignKey("DatabaseClientMenu", "CASCADE", "CASCADE", Arrays.asList("subject"), Arrays.asList("subject")));
        final HashSet<TableInfo.Index> _indicesDatabaseClientMenuOptionItemCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseClientMenuOptionItemCrossRef.add(new TableInfo.Index("index_DatabaseClientMenuOptionItemCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseClientMenuOptionItemCrossRef = new TableInfo("DatabaseClientMenuOptionItemCrossRef", _columnsDatabaseClientMenuOptionItemCrossRef, _foreignKeysDatabaseClientMenuOptionItemCrossRef, _indicesDatabaseClientMenuOptionItemCrossRef);
        final TableInfo _existingDatabaseClientMenuOptionItemCrossRef = TableInfo.read(_db, "DatabaseClientMenuOptionItemCrossRef");
        if (!_infoDatabaseClientMenuOptionItemCrossRef.equals(_existingDatabaseClientMenuOptionItemCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseClientMenuOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseClientMenuOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseClientMenuOptionItemCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseClientMenuOptionItemCrossRef);
        }
        // Twelve columns as created; lastActivityTimestamp expects the default text 0, and
        // identifier is position 1 as the BLOB key. The index entry must match
        // index_DatabaseConversation_developerName by name, column and non-unique flag.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversation = new HashMap<String, TableInfo.Column>(12);
        _columnsDatabaseConversation.put("identifier", new TableInfo.Column("identifier", "BLOB", true, 1, null, 1));
        _columnsDatabaseConversation.put("developerName", new TableInfo.Column("developerName", "TEXT", true, 0, null, 1));
        _columnsDatabaseConversation.put("createdAt", new TableInfo.Column("createdAt", "INTEGER", false, 0, null, 1));
        _columnsDatabaseConversation.put("inboundHighWatermarkEntryId", new TableInfo.Column("inboundHighWatermarkEntryId", "TEXT", false, 0, null, 1));
        _columnsDatabaseConversation.put("outboundHighWatermarkEntryId", new TableInfo.Column("outboundHighWatermarkEntryId", "TEXT", false, 0, null, 1));
        _columnsDatabaseConversation.put("lastActivityTimestamp", new TableInfo.Column("lastActivityTimestamp", "INTEGER", true, 0, "0", 1));
        _columnsDatabaseConversation.put("preChatSubmissionTimestamp", new TableInfo.Column("preChatSubmissionTimestamp", "INTEGER", false, 0, null, 1));
        _columnsDatabaseConversation.put("isTermsAndConditionsEnabled", new TableInfo.Column("isTermsAndConditionsEnabled", "INTEGER", false, 0, null, 1));
        _columnsDatabaseConversation.put("isTermsAndConditionsRequired", new TableInfo.Column("isTermsAndConditionsRequired", "INTEGER", false, 0, null, 1));
        _columnsDatabaseConversation.put("label", new TableInfo.Column("label", "TEXT", false, 0, null, 1));
        _columnsDatabaseConversation.put("isChecked", new TableInfo.Column("isChecked", "INTEGER", false, 0, null, 1));
        _columnsDatabaseConversation.put("errorType", new TableInfo.Column("errorType", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversation = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseConversation.add(new TableInfo.ForeignKey("DatabaseDeployment", "CASCADE", "CASCADE", Arrays.asList("developerName"), Arrays.asList("developerName")));
        final HashSet<TableInfo.Index> _indicesDatabaseConversation = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseConversation.add(new TableInfo.Index("index_DatabaseConversation_developerName", false, Arrays.asList("developerName"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseConversation = new TableInfo("DatabaseConversation", _columnsDatabaseConversation, _foreignKeysDatabaseConversation, _indicesDatabaseConversation);
        final TableInfo _existingDatabaseConversation = TableInfo.read(_db, "DatabaseConversation");
        if (!_infoDatabaseConversation.equals(_existingDatabaseConversation)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversation(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversation).\n"
                  + " Expected:\n" + _infoDatabaseConversation + "\n"
                  + " Found:\n" + _existingDatabaseConversation);
        }
        // Both key columns are listed with positions 1 and 2, and the foreign-key set is empty
        // because the CREATE declares none; adding a foreign key to the table means adding it here
        // too, or validation fails.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversationParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseConversationParticipantCrossRef.put("identifier", new TableInfo.Column("identifier", "BLOB", true, 1, null, 1));
        _columnsDatabaseConversationParticipantCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseConversationParticipantCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseConversationParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
        _indicesDatabaseConversationParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationParticipantCrossRef_identifier", false, Arrays.asList("identifier"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseConversationParticipantCrossRef = new TableInfo("DatabaseConversationParticipantCrossRef", _columnsDatabaseConversationParticipantCrossRef, _foreignKeysDatabaseConversationParticipantCrossRef, _indicesDatabaseConversationParticipantCrossRef);
        final TableInfo _existingDatabaseConversationParticipantCrossRef = TableInfo.read(_db, "DatabaseConversationParticipantCrossRef");
        if (!_infoDatabaseConversationParticipantCrossRef.equals(_existingDatabaseConversationParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversationParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseConversationParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseConversationParticipantCrossRef);
        }
        // Same shape as the conversation participant check: a two-column key, no foreign keys and
        // two non-unique single-column indices, each expected by name.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversationEntryParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseConversationEntryParticipantCrossRef.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, 1));
        _columnsDatabaseConversationEntryParticipantCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationEntryParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseConversationEntryParticipantCrossRef = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseConversationEntryParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
        _indicesDatabaseConversationEntryParticipantCrossRef.add(new TableInfo.Index("index_DatabaseConversationEntryParticipantCrossRef_entryId", false, Arrays.asList("entryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseConversationEntryParticipantCrossRef = new TableInfo("DatabaseConversationEntryParticipantCrossRef", _columnsDatabaseConversationEntryParticipantCrossRef, _foreignKeysDatabaseConversationEntryParticipantCrossRef, _indicesDatabaseConversationEntryParticipantCrossRef);
        final TableInfo _existingDatabaseConversationEntryParticipantCrossRef = TableInfo.read(_db, "DatabaseConversationEntryParticipantCrossRef");
        if (!_infoDatabaseConversationEntryParticipantCrossRef.equals(_existingDatabaseConversationEntryParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversationEntryParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseConversationEntryParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseConversationEntryParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseConversationEntryParticipantCrossRef);
        }
        // unitId is position 1 and subject position 2; one index on subject and no foreign keys
        // are expected.
        final HashMap<String, TableInfo.Column> _columnsDatabaseEntriesParticipantCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseEntriesParticipantCrossRef.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, 1));
        _columnsDatabaseEntriesParticipantCrossRef.put("subject", new TableInfo.Column("subject", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseEntriesParticipantCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseEntriesParticipantCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseEntriesParticipantCrossRef.add(new TableInfo.Index("index_DatabaseEntriesParticipantCrossRef_subject", false, Arrays.asList("subject"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseEntriesParticipantCrossRef = new TableInfo("DatabaseEntriesParticipantCrossRef", _columnsDatabaseEntriesParticipantCrossRef, _foreignKeysDatabaseEntriesParticipantCrossRef, _indicesDatabaseEntriesParticipantCrossRef);
        final TableInfo _existingDatabaseEntriesParticipantCrossRef = TableInfo.read(_db, "DatabaseEntriesParticipantCrossRef");
        if (!_infoDatabaseEntriesParticipantCrossRef.equals(_existingDatabaseEntriesParticipantCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseEntriesParticipantCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseEntriesParticipantCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseEntriesParticipantCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseEntriesParticipantCrossRef);
        }
        // isAuthenticated is the only key column even though it is listed last; its expected
        // default is the text false and lastEventId's is '0' with quotes, matching the CREATE
        // statement.
        final HashMap<String, TableInfo.Column> _columnsDatabaseAuthorizationToken = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseAuthorizationToken.put("jwt", new TableInfo.Column("jwt", "TEXT", true, 0, null, 1));
        _columnsDatabaseAuthorizationToken.put("refreshToken", new TableInfo.Column("refreshToken", "TEXT", true, 0, null, 1));
        _columnsDatabaseAuthorizationToken.put("lastEventId", new TableInfo.Column("lastEventId", "TEXT", true, 0, "'0'", 1));
        _columnsDatabaseAuthorizationToken.put("isAuthenticated", new TableInfo.Column("isAuthenticated", "INTEGER", true, 1, "false", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseAuthorizationToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseAuthorizationToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseAuthorizationToken = new TableInfo("DatabaseAuthorizationToken", _columnsDatabaseAuthorizationToken, _foreignKeysDatabaseAuthorizationToken, _indicesDatabaseAuthorizationToken);
        final TableInfo _existingDatabaseAuthorizationToken = TableInfo.read(_db, "DatabaseAuthorizationToken");
        if (!_infoDatabaseAuthorizationToken.equals(_existingDatabaseAuthorizationToken)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseAuthorizationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseAuthorizationToken).\n"
                  + " Expected:\n" + _infoDatabaseAuthorizationToken + "\n"
                  + " Found:\n" + _existingDatabaseAuthorizationToken);
        }
        // id is key position 1 though listed last: the position follows the PRIMARY KEY clause,
        // not column order. capabilitiesVersion's expected default must match the one in the
        // CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDatabaseNotificationToken = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseNotificationToken.put("deviceId", new TableInfo.Column("deviceId", "TEXT", true, 0, null, 1));
        _columnsDatabaseNotificationToken.put("deviceToken", new TableInfo.Column("deviceToken", "TEXT", true, 0, null, 1));
        _columnsDatabaseNotificationToken.put("appVersion", new TableInfo.Column("appVersion", "TEXT", false, 0, null, 1));
        _columnsDatabaseNotificationToken.put("status", new TableInfo.Column("status", "TEXT", true, 0, null, 1));
        _columnsDatabaseNotificationToken.put("capabilitiesVersion", new TableInfo.Column("capabilitiesVersion", "TEXT", true, 0, "''", 1));
        _columnsDatabaseNotificationToken.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseNotificationToken = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseNotificationToken = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseNotificationToken = new TableInfo("DatabaseNotificationToken", _columnsDatabaseNotificationToken, _foreignKeysDatabaseNotificationToken, _indicesDatabaseNotificationToken);
        final TableInfo _existingDatabaseNotificationToken = TableInfo.read(_db, "DatabaseNotificationToken");
        if (!_infoDatabaseNotificationToken.equals(_existingDatabaseNotificationToken)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseNotificationToken(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseNotificationToken).\n"
                  + " Expected:\n" + _infoDatabaseNotificationToken + "\n"
                  + " Found:\n" + _existingDatabaseNotificationToken);
        }
        // Both unique indices are listed with true as their flag and two ASC orders; the foreign
        // key maps the child column conversationId to the parent column identifier, so the two
        // lists pair up by position.
        final HashMap<String, TableInfo.Column> _columnsDatabaseConversationEntry = new HashMap<String, TableInfo.Column>(11);
        _columnsDatabaseConversationEntry.put("senderDisplayName", new TableInfo.Column("senderDisplayName", "TEXT", true, 0, null, 1));
        _columnsDatabaseConversationEntry.put("conversationId", new TableInfo.Column("conversationId", "BLOB", true, 0, null, 1));
        _columnsDatabaseConversationEntry.put("identifier", new TableInfo.Column("identifier", "TEXT", true, 0, null, 1));
        _columnsDatabaseConversationEntry.put("entryType", new TableInfo.Column("entryType", "TEXT", true, 0, null, 1));
        _columnsDatabaseConversationEntry.put("transcriptedTimestamp", new TableInfo.Column("transcriptedTimestamp", "INTEGER", false, 0, null, 1));
        _columnsDatabaseConversationEntry.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, null, 1));
        _columnsDatabaseConversationEntry.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsDatabaseConversationEntry.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, 1));
        _columnsDatabaseConversationEntry.put("isDirty", new TableInfo.Column("isDirty", "INTEGER", true, 0, "true", 1));
        _columnsDatabaseConversationEntry.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", false, 0, null, 1));
        _columnsDatabaseConversationEntry.put("errorCode", new TableInfo.Column("errorCode", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseConversationEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseConversationEntry.add(new TableInfo.ForeignKey("DatabaseConversation", "CASCADE", "CASCADE", Arrays.asList("conversationId"), Arrays.asList("identifier")));
        final HashSet<TableInfo.Index> _indicesDatabaseConversationEntry = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseConversationEntry.add(new TableInfo.Index("index_DatabaseConversationEntry_conversationId_transcriptedTimestamp", true, Arrays.asList("conversationId", "transcriptedTimestamp"), Arrays.asList("ASC", "ASC")));
        _indicesDatabaseConversationEntry.add(new TableInfo.Index("index_DatabaseConversationEntry_conversationId_identifier", true, Arrays.asList("conversationId", "identifier"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseConversationEntry = new TableInfo("DatabaseConversationEntry", _columnsDatabaseConversationEntry, _foreignKeysDatabaseConversationEntry, _indicesDatabaseConversationEntry);
        final TableInfo _existingDatabaseConversationEntry = TableInfo.read(_db, "DatabaseConversationEntry");
        if (!_infoDatabaseConversationEntry.equals(_existingDatabaseConversationEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseConversationEntry(com.salesforce.android.smi.core.internal.data.local.dto.DatabaseConversationEntry).\n"
                  + " Expected:\n" + _infoDatabaseConversationEntry + "\n"
                  + " Found:\n" + _existingDatabaseConversationEntry);
        }
        // entryId is position 1 and also the child column of the foreign key to
        // DatabaseConversationEntry; the unique two-column index is expected by name.
        final HashMap<String, TableInfo.Column> _columnsDatabaseMessage = new HashMap<String, TableInfo.Column>(6);
        _columnsDatabaseMessage.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, 1));
        _columnsDatabaseMessage.put("messageType", new TableInfo.Column("messageType", "TEXT", true, 0, null, 1));
        _columnsDatabaseMessage.put("formatType", new TableInfo.Column("formatType", "TEXT", true, 0, null, 1));
        _columnsDatabaseMessage.put("text", new TableInfo.Column("text", "TEXT", false, 0, null, 1));
        _columnsDatabaseMessage.put("inReplyToMessageId", new TableInfo.Column("inReplyToMessageId", "TEXT", false, 0, null, 1));
        _columnsDatabaseMessage.put("messageReason", new TableInfo.Column("messageReason", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseMessage = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseMessage.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseMessage = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseMessage.add(new TableInfo.Index("index_DatabaseMessage_entryId_inReplyToMessageId", true, Arrays.asList("entryId", "inReplyToMessageId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseMessage = new TableInfo("DatabaseMessage", _columnsDatabaseMessage, _foreignKeysDatabaseMessage, _indicesDatabaseMessage);
        final TableInfo _existingDatabaseMessage = TableInfo.read(_db, "DatabaseMessage");
        if (!_infoDatabaseMessage.equals(_existingDatabaseMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseMessage(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.DatabaseMessage).\n"
                  + " Expected:\n" + _infoDatabaseMessage + "\n"
                  + " Found:\n" + _existingDatabaseMessage);
        }
        // unitId is key position 1. AUTOINCREMENT has no field in this description, so it is
        // neither checked here nor lost by passing this check.
        final HashMap<String, TableInfo.Column> _columnsDatabaseEntries = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseEntries.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 0, null, 1));
        _columnsDatabaseEntries.put("operation", new TableInfo.Column("operation", "TEXT", true, 0, null, 1));
        _columnsDatabaseEntries.put("displayName", new TableInfo.Column("displayName", "TEXT", true, 0, null, 1));
        _columnsDatabaseEntries.put("unitId", new TableInfo.Column("unitId", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseEntries = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseEntries.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("entryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseEntries = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseEntries.add(new TableInfo.Index("index_DatabaseEntries_entryId", false, Arrays.asList("entryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseEntries = new TableInfo("DatabaseEntries", _columnsDatabaseEntries, _foreignKeysDatabaseEntries, _indicesDatabaseEntries);
        final TableInfo _existingDatabaseEntries = TableInfo.read(_db, "DatabaseEntries");
        if (!_infoDatabaseEntries.equals(_existingDatabaseEntries)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseEntries(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseEntries).\n"
                  + " Expected:\n" + _infoDatabaseEntries + "\n"
                  + " Found:\n" + _existingDatabaseEntries);
        }
        // failureReason expects its default; the two nullable routing columns carry false as their
        // NOT NULL flag. The foreign key maps parentEntryId to DatabaseConversationEntry.entryId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRoutingResult = new HashMap<String, TableInfo.Column>(8);
        _columnsDatabaseRoutingResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDatabaseRoutingResult.put("recordId", new TableInfo.Column("recordId", "TEXT", true, 0, null, 1));
        _columnsDatabaseRoutingResult.put("failureType", new TableInfo.Column("failureType", "TEXT", true, 0, null, 1));
        _columnsDatabaseRoutingResult.put("routingType", new TableInfo.Column("routingType", "TEXT", true, 0, null, 1));
        _columnsDatabaseRoutingResult.put("failureReason", new TableInfo.Column("failureReason", "TEXT", true, 0, "''", 1));
        _columnsDatabaseRoutingResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, 1));
        _columnsDatabaseRoutingResult.put("isEWTRequested", new TableInfo.Column("isEWTRequested", "INTEGER", false, 0, null, 1));
        _columnsDatabaseRoutingResult.put("estimatedWaitTimeInSeconds", new TableInfo.Column("estimatedWaitTimeInSeconds", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRoutingResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRoutingResult.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRoutingResult = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseRoutingResult.add(new TableInfo.Index("index_DatabaseRoutingResult_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseRoutingResult = new TableInfo("DatabaseRoutingResult", _columnsDatabaseRoutingResult, _foreignKeysDatabaseRoutingResult, _indicesDatabaseRoutingResult);
        final TableInfo _existingDatabaseRoutingResult = TableInfo.read(_db, "DatabaseRoutingResult");
        if (!_infoDatabaseRoutingResult.equals(_existingDatabaseRoutingResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRoutingResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingResult).\n"
                  + " Expected:\n" + _infoDatabaseRoutingResult + "\n"
                  + " Found:\n" + _existingDatabaseRoutingResult);
        }
        // Three columns, one foreign key from parentEntryId to DatabaseConversationEntry.entryId
        // and one non-unique index on it.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRoutingWorkResult = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseRoutingWorkResult.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDatabaseRoutingWorkResult.put("workType", new TableInfo.Column("workType", "TEXT", true, 0, null, 1));
        _columnsDatabaseRoutingWorkResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRoutingWorkResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRoutingWorkResult.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRoutingWorkResult = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseRoutingWorkResult.add(new TableInfo.Index("index_DatabaseRoutingWorkResult_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseRoutingWorkResult = new TableInfo("DatabaseRoutingWorkResult", _columnsDatabaseRoutingWorkResult, _foreignKeysDatabaseRoutingWorkResult, _indicesDatabaseRoutingWorkResult);
        final TableInfo _existingDatabaseRoutingWorkResult = TableInfo.read(_db, "DatabaseRoutingWorkResult");
        if (!_infoDatabaseRoutingWorkResult.equals(_existingDatabaseRoutingWorkResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRoutingWorkResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseRoutingWorkResult).\n"
                  + " Expected:\n" + _infoDatabaseRoutingWorkResult + "\n"
                  + " Found:\n" + _existingDatabaseRoutingWorkResult);
        }
        // No foreign keys or indices are expected, matching the CREATE statement; title is the
        // only nullable column.
        final HashMap<String, TableInfo.Column> _columnsDatabaseOptionItem = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseOptionItem.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 1, null, 1));
        _columnsDatabaseOptionItem.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsDatabaseOptionItem.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsDatabaseOptionItem.put("sortId", new TableInfo.Column("sortId", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseOptionItem = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseOptionItem = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseOptionItem = new TableInfo("DatabaseOptionItem", _columnsDatabaseOptionItem, _foreignKeysDatabaseOptionItem, _indicesDatabaseOptionItem);
        final TableInfo _existingDatabaseOptionItem = TableInfo.read(_db, "DatabaseOptionItem");
        if (!_infoDatabaseOptionItem.equals(_existingDatabaseOptionItem)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseOptionItem(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseOptionItem).\n"
                  + " Expected:\n" + _infoDatabaseOptionItem + "\n"
                  + " Found:\n" + _existingDatabaseOptionItem);
        }
        // Two-column key and one non-unique index on optionId; the empty foreign-key set matches
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsDatabaseOptionItemCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseOptionItemCrossRef.put("entryId", new TableInfo.Column("entryId", "TEXT", true, 1, null, 1));
        _columnsDatabaseOptionItemCrossRef.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseOptionItemCrossRef = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabaseOptionItemCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseOptionItemCrossRef.add(new TableInfo.Index("index_DatabaseOptionItemCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseOptionItemCrossRef = new TableInfo("DatabaseOptionItemCrossRef", _columnsDatabaseOptionItemCrossRef, _foreignKeysDatabaseOptionItemCrossRef, _indicesDatabaseOptionItemCrossRef);
        final TableInfo _existingDatabaseOptionItemCrossRef = TableInfo.read(_db, "DatabaseOptionItemCrossRef");
        if (!_infoDatabaseOptionItemCrossRef.equals(_existingDatabaseOptionItemCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseOptionItemCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseOptionItemCrossRef);
        }
        // parentEntryId is key position 2 and id position 1, mirroring PRIMARY KEY(id,
        // parentEntryId); the foreign key maps parentEntryId to DatabaseMessage.entryId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseAttachment = new HashMap<String, TableInfo.Column>(5);
        _columnsDatabaseAttachment.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDatabaseAttachment.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDatabaseAttachment.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        _columnsDatabaseAttachment.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsDatabaseAttachment.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseAttachment = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseAttachment.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseAttachment = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseAttachment.add(new TableInfo.Index("index_DatabaseAttachment_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseAttachment = new TableInfo("DatabaseAttachment", _columnsDatabaseAttachment, _foreignKeysDatabaseAttachment, _indicesDatabaseAttachment);
        final TableInfo _existingDatabaseAttachment = TableInfo.read(_db, "DatabaseAttachment");
        if (!_infoDatabaseAttachment.equals(_existingDatabaseAttachment)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseAttachment(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseAttachment).\n"
                  + " Expected:\n" + _infoDatabaseAttachment + "\n"
                  + " Found:\n" + _existingDatabaseAttachment);
        }
        // Only description is nullable. Two indices are expected: the plain parentEntryId index
        // and the unique (parentEntryId, imageId) one.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRichLink = new HashMap<String, TableInfo.Column>(8);
        _columnsDatabaseRichLink.put("imageId", new TableInfo.Column("imageId", "TEXT", true, 1, null, 1));
        _columnsDatabaseRichLink.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsDatabaseRichLink.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, 1));
        _columnsDatabaseRichLink.put("assetUrl", new TableInfo.Column("assetUrl", "TEXT", true, 0, null, 1));
        _columnsDatabaseRichLink.put("mimeType", new TableInfo.Column("mimeType", "TEXT", true, 0, null, 1));
        _columnsDatabaseRichLink.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsDatabaseRichLink.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsDatabaseRichLink.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRichLink = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRichLink.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRichLink = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseRichLink.add(new TableInfo.Index("index_DatabaseRichLink_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        _indicesDatabaseRichLink.add(new TableInfo.Index("index_DatabaseRichLink_parentEntryId_imageId", true, Arrays.asList("parentEntryId", "imageId"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseRichLink = new TableInfo("DatabaseRichLink", _columnsDatabaseRichLink, _foreignKeysDatabaseRichLink, _indicesDatabaseRichLink);
        final TableInfo _existingDatabaseRichLink = TableInfo.read(_db, "DatabaseRichLink");
        if (!_infoDatabaseRichLink.equals(_existingDatabaseRichLink)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRichLink(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseRichLink).\n"
                  + " Expected:\n" + _infoDatabaseRichLink + "\n"
                  + " Found:\n" + _existingDatabaseRichLink);
        }
        // url and formattedUrl are nullable; both the plain and the unique parentEntryId indices
        // must be present with the expected flags.
        final HashMap<String, TableInfo.Column> _columnsDatabaseWebView = new HashMap<String, TableInfo.Column>(7);
        _columnsDatabaseWebView.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDatabaseWebView.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsDatabaseWebView.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, 1));
        _columnsDatabaseWebView.put("queryParams", new TableInfo.Column("queryParams", "TEXT", true, 0, null, 1));
        _columnsDatabaseWebView.put("pathParams", new TableInfo.Column("pathParams", "TEXT", true, 0, null, 1));
        _columnsDatabaseWebView.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, 1));
        _columnsDatabaseWebView.put("formattedUrl", new TableInfo.Column("formattedUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseWebView = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseWebView.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseWebView = new HashSet<TableInfo.Index>(2);
        _indicesDatabaseWebView.add(new TableInfo.Index("index_DatabaseWebView_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        _indicesDatabaseWebView.add(new TableInfo.Index("index_DatabaseWebView_parentEntryId_id", true, Arrays.asList("parentEntryId", "id"), Arrays.asList("ASC", "ASC")));
        final TableInfo _infoDatabaseWebView = new TableInfo("DatabaseWebView", _columnsDatabaseWebView, _foreignKeysDatabaseWebView, _indicesDatabaseWebView);
        final TableInfo _existingDatabaseWebView = TableInfo.read(_db, "DatabaseWebView");
        if (!_infoDatabaseWebView.equals(_existingDatabaseWebView)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseWebView(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.DatabaseWebView).\n"
                  + " Expected:\n" + _infoDatabaseWebView + "\n"
                  + " Found:\n" + _existingDatabaseWebView);
        }
        // conversationId is key position 2 after name; the column called order is named without
        // backticks here because this is a map key, not SQL. isHidden expects the default text
        // false.
        final HashMap<String, TableInfo.Column> _columnsDatabasePreChatField = new HashMap<String, TableInfo.Column>(10);
        _columnsDatabasePreChatField.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsDatabasePreChatField.put("order", new TableInfo.Column("order", "INTEGER", true, 0, null, 1));
        _columnsDatabasePreChatField.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsDatabasePreChatField.put("required", new TableInfo.Column("required", "INTEGER", true, 0, null, 1));
        _columnsDatabasePreChatField.put("maxLength", new TableInfo.Column("maxLength", "INTEGER", true, 0, null, 1));
        _columnsDatabasePreChatField.put("userInput", new TableInfo.Column("userInput", "TEXT", true, 0, null, 1));
        _columnsDatabasePreChatField.put("errorType", new TableInfo.Column("errorType", "TEXT", true, 0, null, 1));
        _columnsDatabasePreChatField.put("isHidden", new TableInfo.Column("isHidden", "INTEGER", true, 0, "false", 1));
        _columnsDatabasePreChatField.put("conversationId", new TableInfo.Column("conversationId", "BLOB", true, 2, null, 1));
        _columnsDatabasePreChatField.put("display", new TableInfo.Column("display", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabasePreChatField = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDatabasePreChatField = new HashSet<TableInfo.Index>(1);
        _indicesDatabasePreChatField.add(new TableInfo.Index("index_DatabasePreChatField_conversationId", false, Arrays.asList("conversationId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabasePreChatField = new TableInfo("DatabasePreChatField", _columnsDatabasePreChatField, _foreignKeysDatabasePreChatField, _indicesDatabasePreChatField);
        final TableInfo _existingDatabasePreChatField = TableInfo.read(_db, "DatabasePreChatField");
        if (!_infoDatabasePreChatField.equals(_existingDatabasePreChatField)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabasePreChatField(com.salesforce.android.smi.core.internal.data.local.dto.DatabasePreChatField).\n"
                  + " Expected:\n" + _infoDatabasePreChatField + "\n"
                  + " Found:\n" + _existingDatabasePreChatField);
        }
        // One foreign key from parentEntryId to DatabaseConversationEntry.entryId and one
        // non-unique index on it.
        final HashMap<String, TableInfo.Column> _columnsDatabaseUnknownEntry = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseUnknownEntry.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDatabaseUnknownEntry.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseUnknownEntry = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseUnknownEntry.add(new TableInfo.ForeignKey("DatabaseConversationEntry", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseUnknownEntry = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseUnknownEntry.add(new TableInfo.Index("index_DatabaseUnknownEntry_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseUnknownEntry = new TableInfo("DatabaseUnknownEntry", _columnsDatabaseUnknownEntry, _foreignKeysDatabaseUnknownEntry, _indicesDatabaseUnknownEntry);
        final TableInfo _existingDatabaseUnknownEntry = TableInfo.read(_db, "DatabaseUnknownEntry");
        if (!_infoDatabaseUnknownEntry.equals(_existingDatabaseUnknownEntry)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseUnknownEntry(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.event.DatabaseUnknownEntry).\n"
                  + " Expected:\n" + _infoDatabaseUnknownEntry + "\n"
                  + " Found:\n" + _existingDatabaseUnknownEntry);
        }
        // parentEntryId is the key and the child column of the foreign key to DatabaseMessage; no
        // indices are expected.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormInputs = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseFormInputs.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, 1));
        _columnsDatabaseFormInputs.put("formTitle", new TableInfo.Column("formTitle", "TEXT", true, 0, null, 1));
        _columnsDatabaseFormInputs.put("message", new TableInfo.Column("message", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormInputs = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormInputs.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormInputs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseFormInputs = new TableInfo("DatabaseFormInputs", _columnsDatabaseFormInputs, _foreignKeysDatabaseFormInputs, _indicesDatabaseFormInputs);
        final TableInfo _existingDatabaseFormInputs = TableInfo.read(_db, "DatabaseFormInputs");
        if (!_infoDatabaseFormInputs.equals(_existingDatabaseFormInputs)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormInputs(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseFormInputs).\n"
                  + " Expected:\n" + _infoDatabaseFormInputs + "\n"
                  + " Found:\n" + _existingDatabaseFormInputs);
        }
        // id is key position 1 though listed last; nextSectionInputId and submitForm are nullable.
        final HashMap<String, TableInfo.Column> _columnsDatabaseSingleInputSection = new HashMap<String, TableInfo.Column>(5);
        _columnsDatabaseSingleInputSection.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, 1));
        _columnsDatabaseSingleInputSection.put("nextSectionInputId", new TableInfo.Column("nextSectionInputId", "TEXT", false, 0, null, 1));
        _columnsDatabaseSingleInputSection.put("submitForm", new TableInfo.Column("submitForm", "INTEGER", false, 0, null, 1));
        _columnsDatabaseSingleInputSection.put("sectionType", new TableInfo.Column("sectionType", "TEXT", true, 0, null, 1));
        _columnsDatabaseSingleInputSection.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseSingleInputSection = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseSingleInputSection.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseSingleInputSection = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseSingleInputSection.add(new TableInfo.Index("index_DatabaseSingleInputSection_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseSingleInputSection = new TableInfo("DatabaseSingleInputSection", _columnsDatabaseSingleInputSection, _foreignKeysDatabaseSingleInputSection, _indicesDatabaseSingleInputSection);
        final TableInfo _existingDatabaseSingleInputSection = TableInfo.read(_db, "DatabaseSingleInputSection");
        if (!_infoDatabaseSingleInputSection.equals(_existingDatabaseSingleInputSection)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseSingleInputSection(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseSingleInputSection).\n"
                  + " Expected:\n" + _infoDatabaseSingleInputSection + "\n"
                  + " Found:\n" + _existingDatabaseSingleInputSection);
        }
        // parentSectionId is listed first but is key position 2, id position 1, matching PRIMARY
        // KEY(id, parentSectionId). The index on parentSectionId is expected with unique set to
        // true; a plain index would fail this check.
        final HashMap<String, TableInfo.Column> _columnsDatabaseSelectInput = new HashMap<String, TableInfo.Column>(8);
        _columnsDatabaseSelectInput.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, 1));
        _columnsDatabaseSelectInput.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDatabaseSelectInput.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsDatabaseSelectInput.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, 1));
        _columnsDatabaseSelectInput.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, 1));
        _columnsDatabaseSelectInput.put("multipleSelection", new TableInfo.Column("multipleSelection", "INTEGER", true, 0, null, 1));
        _columnsDatabaseSelectInput.put("selectedOptionIndex", new TableInfo.Column("selectedOptionIndex", "INTEGER", false, 0, null, 1));
        _columnsDatabaseSelectInput.put("inputType", new TableInfo.Column("inputType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseSelectInput = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseSelectInput.add(new TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseSelectInput = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseSelectInput.add(new TableInfo.Index("index_DatabaseSelectInput_parentSectionId", true, Arrays.asList("parentSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseSelectInput = new TableInfo("DatabaseSelectInput", _columnsDatabaseSelectInput, _foreignKeysDatabaseSelectInput, _indicesDatabaseSelectInput);
        final TableInfo _existingDatabaseSelectInput = TableInfo.read(_db, "DatabaseSelectInput");
        if (!_infoDatabaseSelectInput.equals(_existingDatabaseSelectInput)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseSelectInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseSelectInput).\n"
                  + " Expected:\n" + _infoDatabaseSelectInput + "\n"
                  + " Found:\n" + _existingDatabaseSelectInput);
        }
        // Same key layout as the select input. The parentSectionId index is expected with unique
        // false, so a section may hold several date pickers.
        final HashMap<String, TableInfo.Column> _columnsDatabaseDatePickerInput = new HashMap<String, TableInfo.Column>(10);
        _columnsDatabaseDatePickerInput.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, 1));
        _columnsDatabaseDatePickerInput.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDatabaseDatePickerInput.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsDatabaseDatePickerInput.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, 1));
        _columnsDatabaseDatePickerInput.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, 1));
        _columnsDatabaseDatePickerInput.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", false, 0, null, 1));
        _columnsDatabaseDatePickerInput.put("startDate", new TableInfo.Column("startDate", "TEXT", false, 0, null, 1));
        _columnsDatabaseDatePickerInput.put("minimumDate", new TableInfo.Column("minimumDate", "TEXT", false, 0, null, 1));
        _columnsDatabaseDatePickerInput.put("maximumDate", new TableInfo.Column("maximumDate", "TEXT", false, 0, null, 1));
        _columnsDatabaseDatePickerInput.put("inputType", new TableInfo.Column("inputType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseDatePickerInput = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseDatePickerInput.add(new TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseDatePickerInput = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseDatePickerInput.add(new TableInfo.Index("index_DatabaseDatePickerInput_parentSectionId", false, Arrays.asList("parentSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseDatePickerInput = new TableInfo("DatabaseDatePickerInput", _columnsDatabaseDatePickerInput, _foreignKeysDatabaseDatePickerInput, _indicesDatabaseDatePickerInput);
        final TableInfo _existingDatabaseDatePickerInput = TableInfo.read(_db, "DatabaseDatePickerInput");
        if (!_infoDatabaseDatePickerInput.equals(_existingDatabaseDatePickerInput)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseDatePickerInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseDatePickerInput).\n"
                  + " Expected:\n" + _infoDatabaseDatePickerInput + "\n"
                  + " Found:\n" + _existingDatabaseDatePickerInput);
        }
        // Same key layout as the other two input tables, with a non-unique parentSectionId index
        // and every setting column nullable except label and inputType.
        final HashMap<String, TableInfo.Column> _columnsDatabaseTextInput = new HashMap<String, TableInfo.Column>(12);
        _columnsDatabaseTextInput.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 2, null, 1));
        _columnsDatabaseTextInput.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsDatabaseTextInput.put("label", new TableInfo.Column("label", "TEXT", true, 0, null, 1));
        _columnsDatabaseTextInput.put("hintText", new TableInfo.Column("hintText", "TEXT", false, 0, null, 1));
        _columnsDatabaseTextInput.put("required", new TableInfo.Column("required", "INTEGER", false, 0, null, 1));
        _columnsDatabaseTextInput.put("textInputType", new TableInfo.Column("textInputType", "TEXT", false, 0, null, 1));
        _columnsDatabaseTextInput.put("placeholder", new TableInfo.Column("placeholder", "TEXT", false, 0, null, 1));
        _columnsDatabaseTextInput.put("prefixText", new TableInfo.Column("prefixText", "TEXT", false, 0, null, 1));
        _columnsDatabaseTextInput.put("maximumCharacterCount", new TableInfo.Column("maximumCharacterCount", "INTEGER", false, 0, null, 1));
        _columnsDatabaseTextInput.put("textContentType", new TableInfo.Column("textContentType", "TEXT", false, 0, null, 1));
        _columnsDatabaseTextInput.put("keyboardType", new TableInfo.Column("keyboardType", "TEXT", false, 0, null, 1));
        _columnsDatabaseTextInput.put("inputType", new TableInfo.Column("inputType", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseTextInput = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseTextInput.add(new TableInfo.ForeignKey("DatabaseSingleInputSection", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseTextInput = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseTextInput.add(new TableInfo.Index("index_DatabaseTextInput_parentSectionId", false, Arrays.asList("parentSectionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseTextInput = new TableInfo("DatabaseTextInput", _columnsDatabaseTextInput, _foreignKeysDatabaseTextInput, _indicesDatabaseTextInput);
        final TableInfo _existingDatabaseTextInput = TableInfo.read(_db, "DatabaseTextInput");
        if (!_infoDatabaseTextInput.equals(_existingDatabaseTextInput)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseTextInput(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInput.DatabaseTextInput).\n"
                  + " Expected:\n" + _infoDatabaseTextInput + "\n"
                  + " Found:\n" + _existingDatabaseTextInput);
        }
        // The foreign key maps parentSectionId to DatabaseSelectInput.parentSectionId, the column
        // made unique by that table's index.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormOptionItemCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseFormOptionItemCrossRef.put("parentSectionId", new TableInfo.Column("parentSectionId", "INTEGER", true, 1, null, 1));
        _columnsDatabaseFormOptionItemCrossRef.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormOptionItemCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormOptionItemCrossRef.add(new TableInfo.ForeignKey("DatabaseSelectInput", "CASCADE", "CASCADE", Arrays.asList("parentSectionId"), Arrays.asList("parentSectionId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormOptionItemCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseFormOptionItemCrossRef.add(new TableInfo.Index("index_DatabaseFormOptionItemCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseFormOptionItemCrossRef = new TableInfo("DatabaseFormOptionItemCrossRef", _columnsDatabaseFormOptionItemCrossRef, _foreignKeysDatabaseFormOptionItemCrossRef, _indicesDatabaseFormOptionItemCrossRef);
        final TableInfo _existingDatabaseFormOptionItemCrossRef = TableInfo.read(_db, "DatabaseFormOptionItemCrossRef");
        if (!_infoDatabaseFormOptionItemCrossRef.equals(_existingDatabaseFormOptionItemCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormOptionItemCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseFormOptionItemCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseFormOptionItemCrossRef);
        }
        // The foreign key maps id to DatabaseInputValue.id; one non-unique index on optionId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormOptionItemSelectionCrossRef = new HashMap<String, TableInfo.Column>(2);
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsDatabaseFormOptionItemSelectionCrossRef.put("optionId", new TableInfo.Column("optionId", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormOptionItemSelectionCrossRef = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormOptionItemSelectionCrossRef.add(new TableInfo.ForeignKey("DatabaseInputValue", "CASCADE", "CASCADE", Arrays.asList("id"), Arrays.asList("id")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormOptionItemSelectionCrossRef = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseFormOptionItemSelectionCrossRef.add(new TableInfo.Index("index_DatabaseFormOptionItemSelectionCrossRef_optionId", false, Arrays.asList("optionId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseFormOptionItemSelectionCrossRef = new TableInfo("DatabaseFormOptionItemSelectionCrossRef", _columnsDatabaseFormOptionItemSelectionCrossRef, _foreignKeysDatabaseFormOptionItemSelectionCrossRef, _indicesDatabaseFormOptionItemSelectionCrossRef);
        final TableInfo _existingDatabaseFormOptionItemSelectionCrossRef = TableInfo.read(_db, "DatabaseFormOptionItemSelectionCrossRef");
        if (!_infoDatabaseFormOptionItemSelectionCrossRef.equals(_existingDatabaseFormOptionItemSelectionCrossRef)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormOptionItemSelectionCrossRef(com.salesforce.android.smi.core.internal.data.local.dto.crossReference.DatabaseFormOptionItemSelectionCrossRef).\n"
                  + " Expected:\n" + _infoDatabaseFormOptionItemSelectionCrossRef + "\n"
                  + " Found:\n" + _existingDatabaseFormOptionItemSelectionCrossRef);
        }
        // One foreign key to DatabaseMessage and no indices; formTitle is nullable.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormResponse = new HashMap<String, TableInfo.Column>(3);
        _columnsDatabaseFormResponse.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, 1));
        _columnsDatabaseFormResponse.put("resultType", new TableInfo.Column("resultType", "TEXT", true, 0, null, 1));
        _columnsDatabaseFormResponse.put("formTitle", new TableInfo.Column("formTitle", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormResponse = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormResponse.add(new TableInfo.ForeignKey("DatabaseMessage", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("entryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormResponse = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseFormResponse = new TableInfo("DatabaseFormResponse", _columnsDatabaseFormResponse, _foreignKeysDatabaseFormResponse, _indicesDatabaseFormResponse);
        final TableInfo _existingDatabaseFormResponse = TableInfo.read(_db, "DatabaseFormResponse");
        if (!_infoDatabaseFormResponse.equals(_existingDatabaseFormResponse)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormResponse(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormResponse).\n"
                  + " Expected:\n" + _infoDatabaseFormResponse + "\n"
                  + " Found:\n" + _existingDatabaseFormResponse);
        }
        // errorCode is expected as nullable TEXT, and the foreign key points at
        // DatabaseFormResponse.parentEntryId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseFormError = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseFormError.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, 1));
        _columnsDatabaseFormError.put("errorType", new TableInfo.Column("errorType", "TEXT", true, 0, null, 1));
        _columnsDatabaseFormError.put("errorMessage", new TableInfo.Column("errorMessage", "TEXT", true, 0, null, 1));
        _columnsDatabaseFormError.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseFormError = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseFormError.add(new TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseFormError = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseFormError = new TableInfo("DatabaseFormError", _columnsDatabaseFormError, _foreignKeysDatabaseFormError, _indicesDatabaseFormError);
        final TableInfo _existingDatabaseFormError = TableInfo.read(_db, "DatabaseFormError");
        if (!_infoDatabaseFormError.equals(_existingDatabaseFormError)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseFormError(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseFormError).\n"
                  + " Expected:\n" + _infoDatabaseFormError + "\n"
                  + " Found:\n" + _existingDatabaseFormError);
        }
        // isCreated is a required INTEGER; the foreign key points at
        // DatabaseFormResponse.parentEntryId.
        final HashMap<String, TableInfo.Column> _columnsDatabaseRecordResult = new HashMap<String, TableInfo.Column>(4);
        _columnsDatabaseRecordResult.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 1, null, 1));
        _columnsDatabaseRecordResult.put("recordReferenceId", new TableInfo.Column("recordReferenceId", "TEXT", true, 0, null, 1));
        _columnsDatabaseRecordResult.put("isCreated", new TableInfo.Column("isCreated", "INTEGER", true, 0, null, 1));
        _columnsDatabaseRecordResult.put("resultMessage", new TableInfo.Column("resultMessage", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseRecordResult = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseRecordResult.add(new TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseRecordResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDatabaseRecordResult = new TableInfo("DatabaseRecordResult", _columnsDatabaseRecordResult, _foreignKeysDatabaseRecordResult, _indicesDatabaseRecordResult);
        final TableInfo _existingDatabaseRecordResult = TableInfo.read(_db, "DatabaseRecordResult");
        if (!_infoDatabaseRecordResult.equals(_existingDatabaseRecordResult)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseRecordResult(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.response.DatabaseRecordResult).\n"
                  + " Expected:\n" + _infoDatabaseRecordResult + "\n"
                  + " Found:\n" + _existingDatabaseRecordResult);
        }
        // id is key position 1 though listed last; the foreign key maps parentEntryId to
        // DatabaseFormResponse, with a non-unique index on it.
        final HashMap<String, TableInfo.Column> _columnsDatabaseInputValue = new HashMap<String, TableInfo.Column>(7);
        _columnsDatabaseInputValue.put("parentEntryId", new TableInfo.Column("parentEntryId", "TEXT", true, 0, null, 1));
        _columnsDatabaseInputValue.put("inputValueType", new TableInfo.Column("inputValueType", "TEXT", true, 0, null, 1));
        _columnsDatabaseInputValue.put("inputValueId", new TableInfo.Column("inputValueId", "TEXT", true, 0, null, 1));
        _columnsDatabaseInputValue.put("inputValueLabel", new TableInfo.Column("inputValueLabel", "TEXT", false, 0, null, 1));
        _columnsDatabaseInputValue.put("valueType", new TableInfo.Column("valueType", "TEXT", false, 0, null, 1));
        _columnsDatabaseInputValue.put("value", new TableInfo.Column("value", "TEXT", false, 0, null, 1));
        _columnsDatabaseInputValue.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDatabaseInputValue = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysDatabaseInputValue.add(new TableInfo.ForeignKey("DatabaseFormResponse", "CASCADE", "CASCADE", Arrays.asList("parentEntryId"), Arrays.asList("parentEntryId")));
        final HashSet<TableInfo.Index> _indicesDatabaseInputValue = new HashSet<TableInfo.Index>(1);
        _indicesDatabaseInputValue.add(new TableInfo.Index("index_DatabaseInputValue_parentEntryId", false, Arrays.asList("parentEntryId"), Arrays.asList("ASC")));
        final TableInfo _infoDatabaseInputValue = new TableInfo("DatabaseInputValue", _columnsDatabaseInputValue, _foreignKeysDatabaseInputValue, _indicesDatabaseInputValue);
        final TableInfo _existingDatabaseInputValue = TableInfo.read(_db, "DatabaseInputValue");
        if (!_infoDatabaseInputValue.equals(_existingDatabaseInputValue)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseInputValue(com.salesforce.android.smi.core.internal.data.local.dto.entryPayload.message.component.form.input.DatabaseInputValue).\n"
                  + " Expected:\n" + _infoDatabaseInputValue + "\n"
                  + " Found:\n" + _existingDatabaseInputValue);
        }
        // The expected view is its full CREATE VIEW text, and ViewInfo.read takes the stored SQL
        // of the view from the file, so the comparison is on text: this string must match the one
        // run in createAllTables character for character, spaces and line breaks included.
        final ViewInfo _infoDatabaseActiveParticipant = new ViewInfo("DatabaseActiveParticipant", "CREATE VIEW `DatabaseActiveParticipant` AS SELECT conversationId, subject, operation, entryId, MAX(transcriptedTimestamp) as transcriptedTimestamp FROM DatabaseEntriesParticipantCrossRef\n" +
"       \n" +
"        INNER JOIN(SELECT unitId as parentUnitId, operation, entryId FROM DatabaseEntries)\n" +
"            ON unitId = parentUnitId\n" +
"            \n" +
"            INNER JOIN(SELECT conversationId, entryId as parentEntryId, transcriptedTimestamp, entryType FROM DatabaseConversationEntry)\n" +
"            ON entryId = parentEntryId AND entryType = \"ParticipantChanged\"\n" +
"\n" +
"        GROUP BY conversationId, subject\n" +
"        HAVING operation = \"Add\"\n" +
"        ORDER BY transcriptedTimestamp ASC");
        final ViewInfo _existingDatabaseActiveParticipant = ViewInfo.read(_db, "DatabaseActiveParticipant");
        if (!_infoDatabaseActiveParticipant.equals(_existingDatabaseActiveParticipant)) {
          return new RoomOpenHelper.ValidationResult(false, "DatabaseActiveParticipant(com.salesforce.android.smi.core.internal.data.local.dto.views.DatabaseActiveParticipant).\n"
                  + " Expected:\n" + _infoDatabaseActiveParticipant + "\n"
                  + " Found:\n" + _existingDatabaseActiveParticipant);
        }
        // Reached only after every table and the view matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1e7c1f10c7d8ee2363cd3af642bb0ba2", "10e75b100cc34185a9fbb06841593364");
    // Builds the helper configuration from the Room configuration's context and file name with
    // _openCallback as callback, so every create, upgrade and open of that file goes through the
    // delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    // config.sqliteOpenHelperFactory decides which SQLite implementation opens the file; its
    // helper is returned unchanged.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Tells Room which names are observable. Observers of the view are told about changes when any
  // of DatabaseEntriesParticipantCrossRef, DatabaseEntries or DatabaseConversationEntry is
  // written, because those three are the tables the view reads.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS tables exist in this schema, so the shadow-table map stays empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    HashSet<String> _tmpParticipantTables = new HashSet<String>(3);
    _tmpParticipantTables.add("DatabaseEntriesParticipantCrossRef");
    _tmpParticipantTables.add("DatabaseEntries");
    _tmpParticipantTables.add("DatabaseConversationEntry");
    // The view's key is stored in lower case, the form Room uses for its lookups.
    _viewTables.put("databaseactiveparticipant", _tmpParticipantTables);
    // The table list repeats createAllTables in the same order; a table built there but left out
    // here could not be observed.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseDeployment","DatabaseParticipant","DatabaseClientMenu","DatabaseClientMenuOptionItemCrossRef","DatabaseConversation","DatabaseConversationParticipantCrossRef","DatabaseConversationEntryParticipantCrossRef","DatabaseEntriesParticipantCrossRef","DatabaseAuthorizationToken","DatabaseNotificationToken","DatabaseConversationEntry","DatabaseMessage","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseOptionItem","DatabaseOptionItemCrossRef","DatabaseAttachment","DatabaseRichLink","DatabaseWebView","DatabasePreChatField","DatabaseUnknownEntry","DatabaseFormInputs","DatabaseSingleInputSection","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseFormOptionItemCrossRef","DatabaseFormOptionItemSelectionCrossRef","DatabaseFormResponse","DatabaseFormError","DatabaseRecordResult","DatabaseInputValue");
  }

  // Deletes every row from every table in one transaction and keeps the schema.
  // assertNotMainThread makes the call fail on the main thread, and the work runs on the writable
  // connection.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Statements on a framework SQLiteDatabase go through the New Relic instrumentation
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // defer_foreign_keys postpones foreign-key checks until commit, so deleting
          // DatabaseDeployment before the tables that reference it cannot fail partway; SQLite
          // switches the setting off again when the transaction ends.
          _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"PRAGMA defer_foreign_keys = TRUE");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Deletes run in createAllTables order. With foreign keys on, deleting parent rows also
          // cascades into child tables before their own DELETE runs, so later statements may find
          // them empty already; either way every table ends empty.
          _db.execSQL("DELETE FROM `DatabaseDeployment`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseDeployment`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseParticipant`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseParticipant`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseClientMenu`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseClientMenu`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseClientMenuOptionItemCrossRef`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseClientMenuOptionItemCrossRef`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseConversation`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseConversation`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseConversationParticipantCrossRef`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseConversationParticipantCrossRef`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseConversationEntryParticipantCrossRef`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseConversationEntryParticipantCrossRef`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseEntriesParticipantCrossRef`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseEntriesParticipantCrossRef`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseAuthorizationToken`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseAuthorizationToken`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseNotificationToken`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseNotificationToken`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseConversationEntry`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseConversationEntry`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseMessage`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseMessage`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // DELETE leaves the AUTOINCREMENT counter in sqlite_sequence untouched, so new unitId
          // values continue after the highest ever used: if it reached 57, the next row after
          // clearing gets 58. DatabaseSingleInputSection and DatabaseInputValue ids behave the
          // same way.
          _db.execSQL("DELETE FROM `DatabaseEntries`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseEntries`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseRoutingResult`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseRoutingResult`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseRoutingWorkResult`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseRoutingWorkResult`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseOptionItem`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseOptionItem`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseOptionItemCrossRef`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseOptionItemCrossRef`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseAttachment`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseAttachment`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseRichLink`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseRichLink`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseWebView`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseWebView`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabasePreChatField`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabasePreChatField`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseUnknownEntry`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseUnknownEntry`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseFormInputs`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseFormInputs`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseSingleInputSection`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseSingleInputSection`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseSelectInput`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseSelectInput`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseDatePickerInput`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseDatePickerInput`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseTextInput`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseTextInput`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseFormOptionItemCrossRef`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseFormOptionItemCrossRef`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseFormOptionItemSelectionCrossRef`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseFormOptionItemSelectionCrossRef`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseFormResponse`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseFormResponse`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseFormError`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseFormError`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseRecordResult`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseRecordResult`");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
          _db.execSQL("DELETE FROM `DatabaseInputValue`");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"DELETE FROM `DatabaseInputValue`");
        }
      // Reached only if every DELETE succeeded; an exception skips this line, so endTransaction
      // rolls everything back and no table is left half cleared.
      super.setTransactionSuccessful();
    } finally {
      // Commits when the transaction was marked successful, otherwise rolls it back.
      super.endTransaction();
      // A full WAL checkpoint copies committed pages back into the main file; the cursor returned
      // by query is closed at once because only the side effect matters. Being in finally, this
      // also runs after a rollback.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when the caller still holds an
      // outer transaction on this connection; the freed pages then remain in the file.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
            _db.execSQL("VACUUM");
          } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"VACUUM");
        }
      }
    }
  }

  // Keys are DAO types and values are the lists returned by the static getRequiredConverters of an
  // implementation class. For example UserDao is paired with DeploymentDao, the class userDao()
  // instantiates, and AuthTokenDao with AuthTokenDaoImpl. Room checks this map against the
  // converters supplied when the database is built.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(UserDao.class, DeploymentDao.getRequiredConverters());
    _result.put(AuthTokenDao.class, AuthTokenDaoImpl.getRequiredConverters());
    _result.put(DeviceDaoBase.class, NotificationTokenDao.getRequiredConverters());
    _result.put(CapabilitiesTokenDao.class, ParticipantDaoImpl.getRequiredConverters());
    _result.put(ClientMenuDao.class, ClientMenuDaoImpl.getRequiredConverters());
    _result.put(DeviceTokenDao.class, PreChatFieldDao.getRequiredConverters());
    _result.put(EntryDao.class, ConversationDao.getRequiredConverters());
    _result.put(ActiveParticipantReader.class, RoomActiveParticipantReader.getRequiredConverters());
    _result.put(ConversationEntryDao.class, ConversationEntryDaoImpl.getRequiredConverters());
    _result.put(LookupDaoBase.class, MessageDao_Impl.getRequiredConverters());
    _result.put(EntryDaoBase.class, EntryDao2.getRequiredConverters());
    _result.put(RoutingResultDao.class, RoutingResultDao2.getRequiredConverters());
    _result.put(DatabaseOptionItemDao.class, RoutingWorkDaoImpl.getRequiredConverters());
    _result.put(DatabaseQuestionDao.class, AttachmentDaoImpl.getRequiredConverters());
    _result.put(DatabaseOptionDao.class, RichLinkDaoImpl.getRequiredConverters());
    _result.put(DatabaseAnswerDao.class, OptionItemDao.getRequiredConverters());
    _result.put(OptionRemoteSource.class, DatabaseWebViewDao.getRequiredConverters());
    _result.put(UnknownEntryDaoBase.class, UnknownEntryDao.getRequiredConverters());
    _result.put(ValueDao.class, FormInputDao.getRequiredConverters());
    _result.put(InputSectionDaoBase.class, SingleInputSectionDao.getRequiredConverters());
    _result.put(SelectInputDaoBase.class, SelectInputDao.getRequiredConverters());
    _result.put(DatePickerInputDao.class, DatePickerInputDaoImpl.getRequiredConverters());
    _result.put(BaseFormDao.class, TextInputDao.getRequiredConverters());
    _result.put(FormResultDaoBase.class, FormResponseDao.getRequiredConverters());
    _result.put(FormErrorDaoBase.class, FormErrorDao.getRequiredConverters());
    _result.put(FormPayloadDaoBase.class, RecordResultDao.getRequiredConverters());
    _result.put(InputValueDao.class, InputValueDaoImpl.getRequiredConverters());
    _result.put(ConversationEntryParticipantCrossRefDao.class, ConversationParticipantCrossRefDao.getRequiredConverters());
    _result.put(SenderDao.class, ConversationParticipantDao.getRequiredConverters());
    _result.put(SectionDaoBase.class, ParticipantCrossRefDao.getRequiredConverters());
    _result.put(FormEntityDao.class, DatabaseOptionItemCrossRefDaoImpl.getRequiredConverters());
    _result.put(ClientMenuOptionItemDao.class, RoomClientMenuOptionItemDao.getRequiredConverters());
    _result.put(FormOptionItemDaoBase.class, FormOptionItemCrossRefDao.getRequiredConverters());
    _result.put(ItemDaoBase.class, FormOptionSelectionDao.getRequiredConverters());
    return _result;
  }

  // Returns eight migration objects, from RoutingResultMigration1To2 to Migration10To11, in a new
  // list on every call; Room picks the ones it needs from their start and end versions when a file
  // is older than the version the delegate expects.
  @Override
  public List<Migration> getAutoMigrations(final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> spec) {
    return Arrays.asList(new RoutingResultMigration1To2(), new PreChatFieldMigration3To4(),
        new ConversationEntryMigration4To5(), new WebViewMigration5To6(), new Migration6To7(), new ParticipantMigration8To9(),
        new ConversationMigration9To10(), new Migration10To11());
  }

  // No auto-migration spec classes are required, so a new empty set is returned on every call.
  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  // Returns the single DeploymentDao for this database, built on first use. The unlocked null
  // check lets later calls cost one volatile read; the second check inside synchronized(this)
  // stops two threads that both saw null from each building an instance. Every accessor locks this
  // same object, so first calls to different accessors wait for one another briefly.
  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        // Another thread may have filled the field while this one waited for the lock, so the null
        // test is repeated before building.
        if(_userDao == null) {
          _userDao = new DeploymentDao(this);
        }
        return _userDao;
      }
    }
  }

  // Same lazy pattern as userDao(): builds an AuthTokenDaoImpl bound to this database once, and
  // every later call returns that same object.
  @Override
  public AuthTokenDao authTokenDao() {
    if (_authTokenDao != null) {
      return _authTokenDao;
    } else {
      synchronized(this) {
        if(_authTokenDao == null) {
          _authTokenDao = new AuthTokenDaoImpl(this);
        }
        return _authTokenDao;
      }
    }
  }

  // Builds a NotificationTokenDao on first call and returns the cached one afterwards, typed as
  // DeviceDaoBase.
  @Override
  public DeviceDaoBase deviceDao() {
    if (_deviceDaoBase != null) {
      return _deviceDaoBase;
    } else {
      synchronized(this) {
        if(_deviceDaoBase == null) {
          _deviceDaoBase = new NotificationTokenDao(this);
        }
        return _deviceDaoBase;
      }
    }
  }

  // Builds a ParticipantDaoImpl on first call and returns the cached one afterwards, typed as
  // CapabilitiesTokenDao.
  @Override
  public CapabilitiesTokenDao capabilitiesTokenDao() {
    if (_capabilitiesTokenDao != null) {
      return _capabilitiesTokenDao;
    } else {
      synchronized(this) {
        if(_capabilitiesTokenDao == null) {
          _capabilitiesTokenDao = new ParticipantDaoImpl(this);
        }
        return _capabilitiesTokenDao;
      }
    }
  }

  // Builds a ClientMenuDaoImpl on first call and returns the cached one afterwards.
  @Override
  public ClientMenuDao clientMenuDao() {
    if (_clientMenuDao != null) {
      return _clientMenuDao;
    } else {
      synchronized(this) {
        if(_clientMenuDao == null) {
          _clientMenuDao = new ClientMenuDaoImpl(this);
        }
        return _clientMenuDao;
      }
    }
  }

  // Builds a PreChatFieldDao on first call and returns the cached one afterwards, typed as
  // DeviceTokenDao.
  @Override
  public DeviceTokenDao deviceTokenDao() {
    if (_deviceTokenDao != null) {
      return _deviceTokenDao;
    } else {
      synchronized(this) {
        if(_deviceTokenDao == null) {
          _deviceTokenDao = new PreChatFieldDao(this);
        }
        return _deviceTokenDao;
      }
    }
  }

  // Builds a ConversationDao on first call and returns the cached one afterwards, typed as
  // EntryDao.
  @Override
  public EntryDao entryDao() {
    if (_entryDao != null) {
      return _entryDao;
    } else {
      synchronized(this) {
        if(_entryDao == null) {
          _entryDao = new ConversationDao(this);
        }
        return _entryDao;
      }
    }
  }

  // Builds a RoomActiveParticipantReader on first call and returns the cached one afterwards.
  @Override
  public ActiveParticipantReader activeParticipantReader() {
    if (_activeParticipantReader != null) {
      return _activeParticipantReader;
    } else {
      synchronized(this) {
        if(_activeParticipantReader == null) {
          _activeParticipantReader = new RoomActiveParticipantReader(this);
        }
        return _activeParticipantReader;
      }
    }
  }

  // Builds a ConversationEntryDaoImpl on first call and returns the cached one afterwards.
  @Override
  public ConversationEntryDao conversationEntryDao() {
    if (_conversationEntryDao != null) {
      return _conversationEntryDao;
    } else {
      synchronized(this) {
        if(_conversationEntryDao == null) {
          _conversationEntryDao = new ConversationEntryDaoImpl(this);
        }
        return _conversationEntryDao;
      }
    }
  }

  // Builds a MessageDao_Impl on first call and returns the cached one afterwards, typed as
  // LookupDaoBase.
  @Override
  public LookupDaoBase lookupDao() {
    if (_lookupDaoBase != null) {
      return _lookupDaoBase;
    } else {
      synchronized(this) {
        if(_lookupDaoBase == null) {
          _lookupDaoBase = new MessageDao_Impl(this);
        }
        return _lookupDaoBase;
      }
    }
  }

  // Builds an EntryDao2 on first call and returns the cached one afterwards; it never shares an
  // object with entryDao().
  @Override
  public EntryDaoBase entryDaoBase() {
    if (_entryDaoBase != null) {
      return _entryDaoBase;
    } else {
      synchronized(this) {
        if(_entryDaoBase == null) {
          _entryDaoBase = new EntryDao2(this);
        }
        return _entryDaoBase;
      }
    }
  }

  // Builds a RoutingResultDao2 on first call and returns the cached one afterwards.
  @Override
  public RoutingResultDao routingResultDao() {
    if (_routingResultDao != null) {
      return _routingResultDao;
    } else {
      synchronized(this) {
        if(_routingResultDao == null) {
          _routingResultDao = new RoutingResultDao2(this);
        }
        return _routingResultDao;
      }
    }
  }

  // Builds a RoutingWorkDaoImpl on first call and returns the cached one afterwards, typed as
  // DatabaseOptionItemDao.
  @Override
  public DatabaseOptionItemDao databaseOptionItemDao() {
    if (_databaseOptionItemDao != null) {
      return _databaseOptionItemDao;
    } else {
      synchronized(this) {
        if(_databaseOptionItemDao == null) {
          _databaseOptionItemDao = new RoutingWorkDaoImpl(this);
        }
        return _databaseOptionItemDao;
      }
    }
  }

  // Builds an AttachmentDaoImpl on first call and returns the cached one afterwards, typed as
  // DatabaseQuestionDao.
  @Override
  public DatabaseQuestionDao databaseQuestionDao() {
    if (_databaseQuestionDao != null) {
      return _databaseQuestionDao;
    } else {
      synchronized(this) {
        if(_databaseQuestionDao == null) {
          _databaseQuestionDao = new AttachmentDaoImpl(this);
        }
        return _databaseQuestionDao;
      }
    }
  }

  // Builds a RichLinkDaoImpl on first call and returns the cached one afterwards, typed as
  // DatabaseOptionDao.
  @Override
  public DatabaseOptionDao databaseOptionDao() {
    if (_databaseOptionDao != null) {
      return _databaseOptionDao;
    } else {
      synchronized(this) {
        if(_databaseOptionDao == null) {
          _databaseOptionDao = new RichLinkDaoImpl(this);
        }
        return _databaseOptionDao;
      }
    }
  }

  // Builds an OptionItemDao on first call and returns the cached one afterwards, typed as
  // DatabaseAnswerDao.
  @Override
  public DatabaseAnswerDao databaseAnswerDao() {
    if (_databaseAnswerDao != null) {
      return _databaseAnswerDao;
    } else {
      synchronized(this) {
        if(_databaseAnswerDao == null) {
          _databaseAnswerDao = new OptionItemDao(this);
        }
        return _databaseAnswerDao;
      }
    }
  }

  // Builds a DatabaseWebViewDao on first call and returns the cached one afterwards, typed as
  // OptionRemoteSource.
  @Override
  public OptionRemoteSource optionRemoteSource() {
    if (_optionRemoteSource != null) {
      return _optionRemoteSource;
    } else {
      synchronized(this) {
        if(_optionRemoteSource == null) {
          _optionRemoteSource = new DatabaseWebViewDao(this);
        }
        return _optionRemoteSource;
      }
    }
  }

  // Builds an UnknownEntryDao on first call and returns the cached one afterwards.
  @Override
  public UnknownEntryDaoBase unknownEntryDaoBase() {
    if (_unknownEntryDaoBase != null) {
      return _unknownEntryDaoBase;
    } else {
      synchronized(this) {
        if(_unknownEntryDaoBase == null) {
          _unknownEntryDaoBase = new UnknownEntryDao(this);
        }
        return _unknownEntryDaoBase;
      }
    }
  }

  // Builds a FormInputDao on first call and returns the cached one afterwards, typed as ValueDao.
  @Override
  public ValueDao valueDao() {
    if (_valueDao != null) {
      return _valueDao;
    } else {
      synchronized(this) {
        if(_valueDao == null) {
          _valueDao = new FormInputDao(this);
        }
        return _valueDao;
      }
    }
  }

  // Builds a SingleInputSectionDao on first call and returns the cached one afterwards.
  @Override
  public InputSectionDaoBase inputSectionDao() {
    if (_inputSectionDaoBase != null) {
      return _inputSectionDaoBase;
    } else {
      synchronized(this) {
        if(_inputSectionDaoBase == null) {
          _inputSectionDaoBase = new SingleInputSectionDao(this);
        }
        return _inputSectionDaoBase;
      }
    }
  }

  // Builds a SelectInputDao on first call and returns the cached one afterwards.
  @Override
  public SelectInputDaoBase selectInputDao() {
    if (_selectInputDaoBase != null) {
      return _selectInputDaoBase;
    } else {
      synchronized(this) {
        if(_selectInputDaoBase == null) {
          _selectInputDaoBase = new SelectInputDao(this);
        }
        return _selectInputDaoBase;
      }
    }
  }

  // Builds a DatePickerInputDaoImpl on first call and returns the cached one afterwards, typed as
  // DatePickerInputDao.
  @Override
  public DatePickerInputDao optionSyncTask() {
    if (_optionSyncTask != null) {
      return _optionSyncTask;
    } else {
      synchronized(this) {
        if(_optionSyncTask == null) {
          _optionSyncTask = new DatePickerInputDaoImpl(this);
        }
        return _optionSyncTask;
      }
    }
  }

  // Builds a TextInputDao on first call and returns the cached one afterwards, typed as
  // BaseFormDao.
  @Override
  public BaseFormDao baseFormDao() {
    if (_baseFormDao != null) {
      return _baseFormDao;
    } else {
      synchronized(this) {
        if(_baseFormDao == null) {
          _baseFormDao = new TextInputDao(this);
        }
        return _baseFormDao;
      }
    }
  }

  // Builds a FormResponseDao on first call and returns the cached one afterwards.
  @Override
  public FormResultDaoBase formResultDao() {
    if (_formResultDaoBase != null) {
      return _formResultDaoBase;
    } else {
      synchronized(this) {
        if(_formResultDaoBase == null) {
          _formResultDaoBase = new FormResponseDao(this);
        }
        return _formResultDaoBase;
      }
    }
  }

  // Builds a FormErrorDao on first call and returns the cached one afterwards.
  @Override
  public FormErrorDaoBase formErrorDao() {
    if (_formErrorDaoBase != null) {
      return _formErrorDaoBase;
    } else {
      synchronized(this) {
        if(_formErrorDaoBase == null) {
          _formErrorDaoBase = new FormErrorDao(this);
        }
        return _formErrorDaoBase;
      }
    }
  }

  // Builds a RecordResultDao on first call and returns the cached one afterwards, typed as
  // FormPayloadDaoBase.
  @Override
  public FormPayloadDaoBase formPayloadDao() {
    if (_formPayloadDaoBase != null) {
      return _formPayloadDaoBase;
    } else {
      synchronized(this) {
        if(_formPayloadDaoBase == null) {
          _formPayloadDaoBase = new RecordResultDao(this);
        }
        return _formPayloadDaoBase;
      }
    }
  }

  // Builds an InputValueDaoImpl on first call and returns the cached one afterwards.
  @Override
  public InputValueDao inputValueDao() {
    if (_inputValueDao != null) {
      return _inputValueDao;
    } else {
      synchronized(this) {
        if(_inputValueDao == null) {
          _inputValueDao = new InputValueDaoImpl(this);
        }
        return _inputValueDao;
      }
    }
  }

  // Builds a ConversationParticipantCrossRefDao on first call and returns the cached one
  // afterwards, typed as SectionDao; the bare name chatSessionDao here is the field, not this
  // method.
  @Override
  public SectionDao chatSessionDao() {
    if (chatSessionDao != null) {
      return chatSessionDao;
    } else {
      synchronized(this) {
        if(chatSessionDao == null) {
          chatSessionDao = new ConversationParticipantCrossRefDao(this);
        }
        return chatSessionDao;
      }
    }
  }

  // Builds a ConversationParticipantDao on first call and returns the cached one afterwards, typed
  // as SenderDao.
  @Override
  public SenderDao senderDao() {
    if (_senderDao != null) {
      return _senderDao;
    } else {
      synchronized(this) {
        if(_senderDao == null) {
          _senderDao = new ConversationParticipantDao(this);
        }
        return _senderDao;
      }
    }
  }

  // Builds a ParticipantCrossRefDao on first call and returns the cached one afterwards, typed as
  // SectionDaoBase.
  @Override
  public SectionDaoBase sectionDao() {
    if (_sectionDaoBase != null) {
      return _sectionDaoBase;
    } else {
      synchronized(this) {
        if(_sectionDaoBase == null) {
          _sectionDaoBase = new ParticipantCrossRefDao(this);
        }
        return _sectionDaoBase;
      }
    }
  }

  // Builds a DatabaseOptionItemCrossRefDaoImpl on first call and returns the cached one
  // afterwards, typed as FormEntityDao.
  @Override
  public FormEntityDao formEntityDao() {
    if (_formEntityDao != null) {
      return _formEntityDao;
    } else {
      synchronized(this) {
        if(_formEntityDao == null) {
          _formEntityDao = new DatabaseOptionItemCrossRefDaoImpl(this);
        }
        return _formEntityDao;
      }
    }
  }

  // Builds a RoomClientMenuOptionItemDao on first call and returns the cached one afterwards.
  @Override
  public ClientMenuOptionItemDao clientMenuOptionItemDao() {
    if (_clientMenuOptionItemDao != null) {
      return _clientMenuOptionItemDao;
    } else {
      synchronized(this) {
        if(_clientMenuOptionItemDao == null) {
          _clientMenuOptionItemDao = new RoomClientMenuOptionItemDao(this);
        }
        return _clientMenuOptionItemDao;
      }
    }
  }

  // Builds a FormOptionItemCrossRefDao on first call and returns the cached one afterwards.
  @Override
  public FormOptionItemDaoBase formOptionItemDao() {
    if (_formOptionItemDaoBase != null) {
      return _formOptionItemDaoBase;
    } else {
      synchronized(this) {
        if(_formOptionItemDaoBase == null) {
          _formOptionItemDaoBase = new FormOptionItemCrossRefDao(this);
        }
        return _formOptionItemDaoBase;
      }
    }
  }

  // Builds a FormOptionSelectionDao on first call and returns the cached one afterwards, typed as
  // ItemDaoBase.
  @Override
  public ItemDaoBase itemDao() {
    if (_itemDaoBase != null) {
      return _itemDaoBase;
    } else {
      synchronized(this) {
        if(_itemDaoBase == null) {
          _itemDaoBase = new FormOptionSelectionDao(this);
        }
        return _itemDaoBase;
      }
    }
  }
}
