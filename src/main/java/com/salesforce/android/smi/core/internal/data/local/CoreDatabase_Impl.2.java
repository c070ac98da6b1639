package com.salesforce.android.smi.core.internal.data.local;

import android.database.sqlite.SQLiteDatabase;
import androidx.room.InvalidationTracker;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.newrelic.agent.android.instrumentation.SQLiteInstrumentation;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import app.ui.ActiveParticipantReader;
import app.ui.ActiveParticipantReader_Impl;
import app.ui.AuthTokenDao;
import app.ui.AuthTokenDao_Impl;
import app.ui.BaseFormDao;
import app.ui.BaseFormDao_Impl;
import app.ui.CapabilitiesTokenDao;
import app.ui.CapabilitiesTokenDao_Impl;
import app.ui.ClientMenuDao;
import app.ui.ClientMenuDao_Impl;
import app.ui.ClientMenuOptionItemDao;
import app.ui.ClientMenuOptionItemDao_Impl;
import app.ui.ConversationEntryDao;
import app.ui.ConversationEntryDao_Impl;
import app.ui.ConversationEntryParticipantCrossRefDao;
import app.ui.ConversationEntryParticipantCrossRefDao_Impl;
import app.ui.DatabaseAnswerDao;
import app.ui.DatabaseAnswerDao_Impl;
import app.ui.DatabaseOptionDao;
import app.ui.DatabaseOptionDao_Impl;
import app.ui.DatabaseOptionItemDao;
import app.ui.DatabaseOptionItemDao_Impl;
import app.ui.DatabaseQuestionDao;
import app.ui.DatabaseQuestionDao_Impl;
import app.ui.DeviceDaoBase;
import app.ui.DeviceDaoBase_Impl;
import app.ui.DeviceTokenDao;
import app.ui.DeviceTokenDao_Impl;
import app.ui.EntryDao;
import app.ui.EntryDao_Impl;
import app.ui.EntryDaoBase;
import app.ui.EntryDaoBase_Impl;
import app.ui.FormEntityDao;
import app.ui.FormEntityDao_Impl;
import app.ui.FormErrorDaoBase;
import app.ui.FormErrorDaoBase_Impl;
import app.ui.FormOptionItemDaoBase;
import app.ui.FormOptionItemDaoBase_Impl;
import app.ui.FormPayloadDaoBase;
import app.ui.FormPayloadDaoBase_Impl;
import app.ui.FormResultDaoBase;
import app.ui.FormResultDaoBase_Impl;
import app.ui.InputSectionDaoBase;
import app.ui.InputSectionDaoBase_Impl;
import app.ui.InputValueDao;
import app.ui.InputValueDao_Impl;
import app.ui.ItemDaoBase;
import app.ui.ItemDaoBase_Impl;
import app.ui.LookupDaoBase;
import app.ui.LookupDaoBase_Impl;
import app.ui.OptionRemoteSource;
import app.ui.OptionRemoteSource_Impl;
import app.ui.OptionSyncTask;
import app.ui.OptionSyncTask_Impl;
import app.ui.RoutingResultDao;
import app.ui.RoutingResultDao_Impl;
import app.ui.SectionDaoBase;
import app.ui.SectionDaoBase_Impl;
import app.ui.SelectInputDaoBase;
import app.ui.SelectInputDaoBase_Impl;
import app.ui.SenderDao;
import app.ui.SenderDao_Impl;
import app.ui.UnknownEntryDaoBase;
import app.ui.UnknownEntryDaoBase_Impl;
import app.ui.UserDao;
import app.ui.UserDao_Impl;
import app.ui.ValueDao;
import app.ui.ValueDao_Impl;

/**
 * Room-backed implementation of CoreDatabase. It owns the invalidation tracker, the full-clear
 * routine and the per-DAO converter requirements.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CoreDatabase_Impl extends CoreDatabase {
  // Cached DAO instances. They are volatile so that an instance stored by one thread is seen fully
  // built by other threads.
  private volatile ClientMenuOptionItemDao _clientMenuOptionItemDao;

  private volatile ClientMenuDao _clientMenuDao;

  private volatile ValueDao _valueDao;

  // Builds the tracker that tells observers which tables changed. Every entity table must appear
  // in the list passed to the tracker, or queries reading it will not refresh when it changes.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Empty, because no table here has a shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // Sized for its single entry, the active-participant view.
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(1);
    HashSet<String> _tmpParticipantTables = new HashSet<String>(3);
    _tmpParticipantTables.add("DatabaseEntriesParticipantCrossRef");
    _tmpParticipantTables.add("DatabaseEntries");
    _tmpParticipantTables.add("DatabaseConversationEntry");
    // A change to any of these three tables marks the databaseactiveparticipant view as changed.
    // If the view's query comes to read another table, that table must be added here, or observers
    // of the view go stale.
    _viewTables.put("databaseactiveparticipant", _tmpParticipantTables);
    // The table names must match the entity table names exactly.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DatabaseDeployment","DatabaseParticipant","DatabaseClientMenu","DatabaseClientMenuOptionItemCrossRef","DatabaseConversation","DatabaseConversationParticipantCrossRef","DatabaseConversationEntryParticipantCrossRef","DatabaseEntriesParticipantCrossRef","DatabaseAuthorizationToken","DatabaseNotificationToken","DatabaseConversationEntry","DatabaseMessage","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseOptionItem","DatabaseOptionItemCrossRef","DatabaseAttachment","DatabaseRichLink","DatabaseWebView","DatabasePreChatField","DatabaseUnknownEntry","DatabaseFormInputs","DatabaseSingleInputSection","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseFormOptionItemCrossRef","DatabaseFormOptionItemSelectionCrossRef","DatabaseFormResponse","DatabaseFormError","DatabaseRecordResult","DatabaseInputValue");
  }

  // Deletes every row of every entity table in one transaction, then compacts the file. The
  // deletes either all commit or all roll back. Callers must be off the main thread and must list
  // any new entity table here, or its rows survive a clear.
  @Override
  public void clearAllTables() {
    // Clearing every table blocks for a noticeable time, so the call is refused on the main
    // thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the database wrapper rather than on _db directly, so
      // Room's own transaction bookkeeping stays consistent.
      super.beginTransaction();
      // Statements on a framework SQLiteDatabase go through the New Relic instrumentation
      if (!((Object) _db instanceof SQLiteDatabase)) {
          // Foreign-key checks are postponed until commit, so a parent table can be emptied before
          // its child tables. Without this, the table order below would have to follow the key
          // graph, or the first parent delete would fail.
          _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
        } else {
          SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"PRAGMA defer_foreign_keys = TRUE");
        }
      if (!((Object) _db instanceof SQLiteDatabase)) {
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
      // Reached only if every DELETE succeeded; any exception skips it and endTransaction rolls
      // back all of them.
      super.setTransactionSuccessful();
    } finally {
      // Must come before the checkpoint and VACUUM, since both need this transaction to be
      // finished.
      super.endTransaction();
      // Runs even when a delete failed and the transaction rolled back. It moves write-ahead-log
      // pages into the main file so the following VACUUM works on the full data; the returned
      // cursor must be closed or it stays open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller already held an outer transaction,
      // endTransaction leaves it open and the vacuum is skipped, so the file is not compacted on
      // that call.
      if (!_db.inTransaction()) {
        if (!((Object) _db instanceof SQLiteDatabase)) {
            _db.execSQL("VACUUM");
          } else {
            SQLiteInstrumentation.execSQL((SQLiteDatabase) (Object) _db,"VACUUM");
        }
      }
    }
  }

  // Maps each DAO interface to the type-converter classes its implementation needs, so Room can
  // check that required converters were supplied when the database was built. A DAO left out of
  // this map is not checked.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _result = new HashMap<Class<?>, List<Class<?>>>();
    _result.put(UserDao.class, UserDao_Impl.getRequiredConverters());
    _result.put(AuthTokenDao.class, AuthTokenDao_Impl.getRequiredConverters());
    _result.put(DeviceDaoBase.class, DeviceDaoBase_Impl.getRequiredConverters());
    _result.put(CapabilitiesTokenDao.class, CapabilitiesTokenDao_Impl.getRequiredConverters());
    _result.put(ClientMenuDao.class, ClientMenuDao_Impl.getRequiredConverters());
    _result.put(DeviceTokenDao.class, DeviceTokenDao_Impl.getRequiredConverters());
    _result.put(EntryDao.class, EntryDao_Impl.getRequiredConverters());
    _result.put(ActiveParticipantReader.class, ActiveParticipantReader_Impl.getRequiredConverters());
    _result.put(ConversationEntryDao.class, ConversationEntryDao_Impl.getRequiredConverters());
    _result.put(LookupDaoBase.class, LookupDaoBase_Impl.getRequiredConverters());
    _result.put(EntryDaoBase.class, EntryDaoBase_Impl.getRequiredConverters());
    _result.put(RoutingResultDao.class, RoutingResultDao_Impl.getRequiredConverters());
    _result.put(DatabaseOptionItemDao.class, DatabaseOptionItemDao_Impl.getRequiredConverters());
    _result.put(DatabaseQuestionDao.class, DatabaseQuestionDao_Impl.getRequiredConverters());
    _result.put(DatabaseOptionDao.class, DatabaseOptionDao_Impl.getRequiredConverters());
    _result.put(DatabaseAnswerDao.class, DatabaseAnswerDao_Impl.getRequiredConverters());
    _result.put(OptionRemoteSource.class, OptionRemoteSource_Impl.getRequiredConverters());
    _result.put(UnknownEntryDaoBase.class, UnknownEntryDaoBase_Impl.getRequiredConverters());
    _result.put(ValueDao.class, ValueDao_Impl.getRequiredConverters());
    _result.put(InputSectionDaoBase.class, InputSectionDaoBase_Impl.getRequiredConverters());
    _result.put(SelectInputDaoBase.class, SelectInputDaoBase_Impl.getRequiredConverters());
    _result.put(OptionSyncTask.class, OptionSyncTask_Impl.getRequiredConverters());
    _result.put(BaseFormDao.class, BaseFormDao_Impl.getRequiredConverters());
    _result.put(FormResultDaoBase.class, FormResultDaoBase_Impl.getRequiredConverters());
    _result.put(FormErrorDaoBase.class, FormErrorDaoBase_Impl.getRequiredConverters());
    _result.put(FormPayloadDaoBase.class, FormPayloadDaoBase_Impl.getRequiredConverters());
    _result.put(InputValueDao.class, InputValueDao_Impl.getRequiredConverters());
    _result.put(ConversationEntryParticipantCrossRefDao.class, ConversationEntryParticipantCrossRefDao_Impl.getRequiredConverters());
    _result.put(SenderDao.class, SenderDao_Impl.getRequiredConverters());
    _result.put(SectionDaoBase.class, SectionDaoBase_Impl.getRequiredConverters());
    _result.put(FormEntityDao.class, FormEntityDao_Impl.getRequiredConverters());
    _result.put(ClientMenuOptionItemDao.class, ClientMenuOptionItemDao_Impl.getRequiredConverters());
    _result.put(FormOptionItemDaoBase.class, FormOptionItemDaoBase_Impl.getRequiredConverters());
    _result.put(ItemDaoBase.class, ItemDaoBase_Impl.getRequiredConverters());
    return _result;
  }
}
