package app.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import app.ui.eyE;
import app.ui.eyF;
import app.ui.eyK;
import app.ui.eyf;
import app.ui.eyq;
import app.ui.ewO;
import app.ui.exb;
import app.ui.exf;
import kotlin.coroutines.Continuation;
import app.ui.u138u399;
import app.ui.u408u237;

/**
 * Data access for DatabaseConversation rows. Reads assemble each row together with its payloads,
 * pre-chat fields, forms and active participants. Writes each run inside their own transaction on
 * __db.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversationDao extends EntryDao {
  private final RoomDatabase __db;

  // Adapters and prepared statements are held for the life of the DAO and reused by every call. A
  // statement taken with write() is always handed back in a finally block.
  private final exf<SyncRecord> __insertionAdapterOfSyncRecord;

  private final exb<SyncRecord> __deletionOrUpdateAdapterOfSyncRecord;

  private final exb<ConversationInboundHighWatermarkUpdate> __deletionOrUpdateAdapterOfConversationInboundHighWatermarkUpdate;

  private final exb<ConversationStaticValuesUpdate> __deletionOrUpdateAdapterOfConversationStaticValuesUpdate;

  private final exb<PreChatSubmissionUpdate> __deletionOrUpdateAdapterOfPreChatSubmissionUpdate;

  private final eyq __preparedStmtOfDeleteByDeveloperName;

  private final eyq __preparedStmtOfDeleteByIdentifier;

  @Override
  public Object deleteByIdentifier(final UUID identifier, Continuation<? super Integer>  p1) {
    return ewO.read(__db, true,new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The prepared statement is reused across calls, so it is bound fresh each time and handed
        // back in finally, after the transaction has ended.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByIdentifier.write();
        int _argIndex = 1;
        if (identifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // The UUID is stored as a blob, produced by eyK.RemoteActionCompatParcelizer. The same
          // conversion is used by every query that matches on identifier, so all of them must
          // agree on it.
          _stmt.bindBlob(_argIndex, eyK.RemoteActionCompatParcelizer(identifier));
        }
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of rows affected, so a result of 0 means
          // nothing matched.
          final Integer _result = _stmt.executeUpdateDelete();
          // This must come before the return. Without it, endTransaction in finally would end the
          // transaction without marking it successful, and the delete would be lost.
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByIdentifier.MediaBrowserCompatCustomActionResultReceiver(_stmt);
        }
      }
    }, p1);
  }

  @Override
  public Object deleteByDeveloperName(final String developerName,
      Continuation<? super Integer> _continuation) {
    return ewO.read(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByDeveloperName.write();
        int _argIndex = 1;
        if (developerName == null) {
          _stmt.bindNull(_argIndex);
        } else {
          // developerName is bound as text. A null name binds NULL instead.
          _stmt.bindString(_argIndex, developerName);
        }
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteByDeveloperName.MediaBrowserCompatCustomActionResultReceiver(_stmt);
        }
      }
    }, _continuation);
  }

  @Override
  public Object updateLastActivityTimestamp(final UUID identifier, final long timestamp,
      Continuation<? super Integer> _continuation) {
    return ewO.read(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        // The same timestamp is bound to placeholders 1 and 3, with the identifier at 2. The
        // statement text must keep this order, or the values will land in the wrong columns.
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateLastActivityTimestamp.write();
        int _argIndex = 1;
        // Both timestamp bindings are primitive longs, so they can never be NULL. Only the
        // identifier can bind NULL.
        _stmt.bindLong(_argIndex, timestamp);
        _argIndex = 2;
        if (identifier == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindBlob(_argIndex, eyK.RemoteActionCompatParcelizer(identifier));
        }
        _argIndex = 3;
        _stmt.bindLong(_argIndex, timestamp);
        __db.beginTransaction();
        try {
          final Integer _result = _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
          __preparedStmtOfUpdateLastActivityTimestamp.MediaBrowserCompatCustomActionResultReceiver(_stmt);
        }
      }
    }, _continuation);
  }

  @Override
  public Object updatePreChatSubmission(final PreChatSubmission submission,
      Continuation<? super Integer> _continuation) {
    return ewO.read(__db, true, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter returns the number of rows it changed. That count is returned only if the
          // transaction is marked successful right after.
          final Integer _total =  __deletionOrUpdateAdapterOfPreChatSubmission.MediaBrowserCompatCustomActionResultReceiver(submission);
          __db.setTransactionSuccessful();
          return _total;
        } finally {
          __db.endTransaction();
        }
      }
    }, _continuation);
  }

  @Override
  public List<PreChatState> getConversations(final int limit) {
    // SQLite treats a negative LIMIT as no upper bound. A limit of 0 returns an empty list.
    final String _sql = "SELECT * FROM DatabaseConversation LIMIT ?";
    final eyf _statement = eyf.RemoteActionCompatParcelizer(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // This method blocks the caller rather than suspending, so it must not be called from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    // The main query and all the related-row loads run in one transaction, so they read a
    // consistent state of the tables.
    __db.beginTransaction();
    try {
      // The query keeps no cancellation signal, so once started it runs to completion.
      final Cursor _cursor = eyE.bwi_(__db, _statement, true, null);
      try {
        final int _cursorIndexOfIdentifier = eyF.bwc_(_cursor, "identifier");
        final int _cursorIndexOfDeveloperName = eyF.bwc_(_cursor, "developerName");
        final int _cursorIndexOfCreatedAt = eyF.bwc_(_cursor, "createdAt");
        final int _cursorIndexOfInboundHighWatermarkEntryId = eyF.bwc_(_cursor, "inboundHighWatermarkEntryId");
        final int _cursorIndexOfOutboundHighWatermarkEntryId = eyF.bwc_(_cursor, "outboundHighWatermarkEntryId");
        final int _cursorIndexOfLastActivityTimestamp = eyF.bwc_(_cursor, "lastActivityTimestamp");
        final int _cursorIndexOfPreChatSubmissionTimestamp = eyF.bwc_(_cursor, "preChatSubmissionTimestamp");
        final int _cursorIndexOfIsTermsAndConditionsEnabled = eyF.bwc_(_cursor, "isTermsAndConditionsEnabled");
        final int _cursorIndexOfIsTermsAndConditionsRequired = eyF.bwc_(_cursor, "isTermsAndConditionsRequired");
        final int _cursorIndexOfLabel = eyF.bwc_(_cursor, "label");
        final int _cursorIndexOfIsChecked = eyF.bwc_(_cursor, "isChecked");
        final int _cursorIndexOfErrorType = eyF.bwc_(_cursor, "errorType");
        final u408u237<ByteBuffer, ArrayList<EntryPayloadHolder>> _collectionEntryPayload = new u408u237<ByteBuffer, ArrayList<EntryPayloadHolder>>();
        final u408u237<ByteBuffer, ArrayList<PreChatField2>> _collectionPreChatField = new u408u237<ByteBuffer, ArrayList<PreChatField2>>();
        final u408u237<String, PreChatForm> _collectionInboundPreChatForm = new u408u237<String, PreChatForm>();
        final u408u237<String, PreChatForm> _collectionOutboundPreChatForm = new u408u237<String, PreChatForm>();
        final u408u237<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipants = new u408u237<ByteBuffer, ArrayList<DatabaseActiveParticipant>>();
        final u138u399<PreChatForm> _collectionForms = new u138u399<PreChatForm>();
        // First pass collects the keys of related rows, which are then loaded in bulk.
        while (_cursor.moveToNext()) {
          final ByteBuffer _key;
          // Keys are byte arrays wrapped in ByteBuffer because ByteBuffer equality and hashing
          // compare the remaining bytes, while a plain byte[] compares by identity. Two rows with
          // the same identifier therefore share one list, and a later lookup with a freshly read
          // blob finds it.
          _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          ArrayList<EntryPayloadHolder> _tmpPayloadValuesCollection = _collectionEntryPayload.get(_key);
          if (_tmpPayloadValuesCollection == null) {
            _tmpPayloadValuesCollection = new ArrayList<EntryPayloadHolder>();
            _collectionEntryPayload.put(_key, _tmpPayloadValuesCollection);
          }
          final ByteBuffer _key_1;
          _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          ArrayList<PreChatField2> _tmpPreChatFieldValuesCollection = _collectionPreChatField.get(_key_1);
          if (_tmpPreChatFieldValuesCollection == null) {
            _tmpPreChatFieldValuesCollection = new ArrayList<PreChatField2>();
            _collectionPreChatField.put(_key_1, _tmpPreChatFieldValuesCollection);
          }
          if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            final String _tmpKey_1;
            _tmpKey_1 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            // Only the key matters here; the null value is a placeholder. A null watermark column
            // adds no key, so that row later gets a null inbound form.
            _collectionInboundPreChatForm.put(_tmpKey_1, null);
          }
          if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            final String _tmpKey_2;
            _tmpKey_2 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            _collectionOutboundPreChatForm.put(_tmpKey_2, null);
          }
          final ByteBuffer _key_2;
          _key_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantValuesCollection = _collectionActiveParticipants.get(_key_2);
          if (_tmpActiveParticipantValuesCollection == null) {
            _tmpActiveParticipantValuesCollection = new ArrayList<DatabaseActiveParticipant>();
            _collectionActiveParticipants.put(_key_2, _tmpActiveParticipantValuesCollection);
          }
          final long _tmpKey_3;
          _tmpKey_3 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          // Keyed by lastActivityTimestamp, which is read as a primitive long without a null
          // check. Rows with the same timestamp share one form slot.
          _collectionForms.RemoteActionCompatParcelizer(_tmpKey_3, null);
        }
        // Rewinds to before the first row so the second pass can walk the cursor again with
        // moveToNext. Without this the second loop would see no rows and the result would always
        // be empty.
        _cursor.moveToPosition(-1);
        // Each loader fills the maps it is given in place, so it must run after the first pass has
        // collected every key and before the second pass reads the values back. Entries put with a
        // null value are placeholders that the loader is expected to overwrite.
        loadEntryPayloads(_collectionEntryPayload);
        loadPreChatFields(_collectionPreChatField);
        loadForms(_collectionInboundPreChatForm);
        loadForms(_collectionOutboundPreChatForm);
        loadActiveParticipants(_collectionActiveParticipants);
        loadFormsByTimestamp(_collectionForms);
        // The list is sized from the row count, which LIMIT has already capped.
        final List<PreChatState> _result = new ArrayList<PreChatState>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final SyncRecord _tmpSyncRecord;
          // A SyncRecord is built only when at least one column is non-null. If every column is
          // null, the record is null, but the related collections are still attached below.
          if (_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
            _tmpSyncRecord = null;
          } else {
            final UUID _tmpIdentifier;
            if (_cursor.isNull(_cursorIndexOfIdentifier)) {
              _tmpIdentifier = null;
            } else {
              final byte[] _tmp_1;
              _tmp_1 = _cursor.getBlob(_cursorIndexOfIdentifier);
              // eyK.write turns the stored blob back into a UUID, reversing the conversion used
              // when binding identifiers.
              _tmpIdentifier = eyK.write(_tmp_1);
            }
            final String _tmpDeveloperName;
            if (_cursor.isNull(_cursorIndexOfDeveloperName)) {
              _tmpDeveloperName = null;
            } else {
              _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
            }
            final Long _tmpCreatedAt;
            if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
              _tmpCreatedAt = null;
            } else {
              _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
            }
            final String _tmpInboundHighWatermarkEntryId;
            if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
              _tmpInboundHighWatermarkEntryId = null;
            } else {
              _tmpInboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            }
            final String _tmpOutboundHighWatermarkEntryId;
            if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
              _tmpOutboundHighWatermarkEntryId = null;
            } else {
              _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            }
            final long _tmpLastActivityTimestamp;
            // lastActivityTimestamp is the only scalar column here that is read without a null
            // check, so it is a primitive long and never null.
            _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
            final Long _tmpPreChatSubmissionTimestamp;
            if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
              _tmpPreChatSubmissionTimestamp = null;
            } else {
              _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
            }
            final TermsAndConditionsState _tmpTermsAndConditionsState;
            // The terms-and-conditions state is null only when all five of its columns are null.
            // If any one is set, the object is built, and isEnabled and isChecked are read with
            // getInt without a null check.
            if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
              _tmpTermsAndConditionsState = null;
            } else {
              final boolean _tmpIsEnabled;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled);
              _tmpIsEnabled = _tmp_2 != 0;
              final Boolean _tmpIsRequired;
              final Integer _tmp_3;
              if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
              }
              // isRequired keeps three states: NULL stays null, 0 is false, and any other integer
              // is true (for example 2 gives true).
              if (_tmp_3 == null) {
                _tmpIsRequired = null;
              } else {
                _tmpIsRequired = _tmp_3 != 0;
              }
              final String _tmpLabel;
              if (_cursor.isNull(_cursorIndexOfLabel)) {
                _tmpLabel = null;
              } else {
                _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
              }
              final boolean _tmpIsChecked;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfIsChecked);
              _tmpIsChecked = _tmp_4 != 0;
              final PreChatErrorType _tmpErrorType;
              final String _tmp_5;
              if (_cursor.isNull(_cursorIndexOfErrorType)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getString(_cursorIndexOfErrorType);
              }
              // The error type is always passed through the converter, including when it is null,
              // so the converter decides what a missing value maps to.
              _tmpErrorType = PreChatErrorTypeConverter.INSTANCE.toPreChatErrorType(_tmp_5);
              _tmpTermsAndConditionsState = new TermsAndConditionsState(_tmpIsEnabled, _tmpIsRequired, _tmpLabel, _tmpIsChecked, _tmpErrorType);
            }
            _tmpSyncRecord = new SyncRecord(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditionsState);
          }
          ArrayList<EntryPayloadHolder> _tmpPayloadCollection;
          final ByteBuffer _key_3;
          _key_3 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          _tmpPayloadCollection = _collectionEntryPayload.get(_key_3);
          // A missing entry becomes a new empty list, so PreChatState never receives a null
          // payload list for a row.
          if(_tmpPayloadCollection == null) {
            _tmpPayloadCollection = new ArrayList<EntryPayloadHolder>();
          }
          ArrayList<PreChatField2> _tmpFieldCollection;
          final ByteBuffer _key_4;
          _key_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          _tmpFieldCollection = _collectionPreChatField.get(_key_4);
          if(_tmpFieldCollection == null) {
            _tmpFieldCollection = new ArrayList<PreChatField2>();
          }
          PreChatForm _tmpInboundFormCollection = null;
          if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
            final String _tmpKey_5;
            _tmpKey_5 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
            // The lookup returns whatever loadForms stored for this key. If the loader left the
            // placeholder in place, the form is null.
            _tmpInboundFormCollection = _collectionInboundPreChatForm.get(_tmpKey_5);
          }
          PreChatForm _tmpOutboundFormCollection = null;
          if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
            final String _tmpKey_6;
            _tmpKey_6 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
            _tmpOutboundFormCollection = _collectionOutboundPreChatForm.get(_tmpKey_6);
          }
          ArrayList<DatabaseActiveParticipant> _tmpParticipantCollection;
          final ByteBuffer _key_5;
          _key_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
          _tmpParticipantCollection = _collectionActiveParticipants.get(_key_5);
          if(_tmpParticipantCollection == null) {
            _tmpParticipantCollection = new ArrayList<DatabaseActiveParticipant>();
          }
          PreChatForm _tmpFormCollection;
          final long _key_6;
          _key_6 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
          // May return null when the loader found no form for this timestamp. Unlike the lists
          // above, the form is passed on as null rather than replaced with a default.
          _tmpFormCollection = _collectionForms.read(_key_6);
          final PreChatState _item;
          _item = new PreChatState(_tmpSyncRecord,_tmpPayloadCollection,_tmpFieldCollection,_tmpInboundFormCollection,_tmpOutboundFormCollection,_tmpParticipantCollection,_tmpFormCollection);
          _result.add(_item);
        }
        // This is marked successful only after every row has been mapped. If mapping throws,
        // endTransaction ends the transaction without it being marked successful.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement is passed to MediaBrowserCompatMediaItem whether
        // or not mapping throws. The transaction is ended in the outer finally, after both.
        _cursor.close();
        _statement.MediaBrowserCompatMediaItem();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Object findByIdentifier(final UUID identifier,
      Continuation<? super PreChatState>  p1) {
    // With identifier = ?, a null identifier binds NULL, and in SQL that comparison never matches.
    // A null argument therefore always produces a null result.
    final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
    final eyf _statement = eyf.RemoteActionCompatParcelizer(_sql, 1);
    int _argIndex = 1;
    // The statement is built and bound outside the Callable, so the argument is fixed when the
    // method is called, not when the query runs.
    if (identifier == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindBlob(_argIndex, eyK.RemoteActionCompatParcelizer(identifier));
    }
    // The cancellation signal is handed to ewO.bvJ_ along with the query, so this lookup can be
    // cancelled from outside.
    final CancellationSignal _cancellationSignal = eyE.bwf_();
    return ewO.bvJ_(__db, true, _cancellationSignal, new Callable<PreChatState>() {
      @Override
      public PreChatState call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = eyE.bwi_(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIdentifier = eyF.bwc_(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = eyF.bwc_(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = eyF.bwc_(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkEntryId = eyF.bwc_(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkEntryId = eyF.bwc_(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = eyF.bwc_(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = eyF.bwc_(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfIsTermsAndConditionsEnabled = eyF.bwc_(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfIsTermsAndConditionsRequired = eyF.bwc_(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = eyF.bwc_(_cursor, "label");
            final int _cursorIndexOfIsChecked = eyF.bwc_(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = eyF.bwc_(_cursor, "errorType");
            final u408u237<ByteBuffer, ArrayList<EntryPayloadHolder>> _collectionEntryPayload = new u408u237<ByteBuffer, ArrayList<EntryPayloadHolder>>();
            final u408u237<ByteBuffer, ArrayList<PreChatField2>> _collectionPreChatField = new u408u237<ByteBuffer, ArrayList<PreChatField2>>();
            final u408u237<String, PreChatForm> _collectionInboundPreChatForm = new u408u237<String, PreChatForm>();
            final u408u237<String, PreChatForm> _collectionOutboundPreChatForm = new u408u237<String, PreChatForm>();
            final u408u237<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipants = new u408u237<ByteBuffer, ArrayList<DatabaseActiveParticipant>>();
            final u138u399<PreChatForm> _collectionForms = new u138u399<PreChatForm>();
            // First pass collects the keys of related rows, which are then loaded in bulk.
            while (_cursor.moveToNext()) {
              final ByteBuffer _key;
              _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList<EntryPayloadHolder> _tmpPayloadValuesCollection = _collectionEntryPayload.get(_key);
              if (_tmpPayloadValuesCollection == null) {
                _tmpPayloadValuesCollection = new ArrayList<EntryPayloadHolder>();
                _collectionEntryPayload.put(_key, _tmpPayloadValuesCollection);
              }
              final ByteBuffer _key_1;
              _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList<PreChatField2> _tmpPreChatFieldValuesCollection = _collectionPreChatField.get(_key_1);
              if (_tmpPreChatFieldValuesCollection == null) {
                _tmpPreChatFieldValuesCollection = new ArrayList<PreChatField2>();
                _collectionPreChatField.put(_key_1, _tmpPreChatFieldValuesCollection);
              }
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                _collectionInboundPreChatForm.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                _collectionOutboundPreChatForm.put(_tmpKey_2, null);
              }
              final ByteBuffer _key_2;
              _key_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantValuesCollection = _collectionActiveParticipants.get(_key_2);
              if (_tmpActiveParticipantValuesCollection == null) {
                _tmpActiveParticipantValuesCollection = new ArrayList<DatabaseActiveParticipant>();
                _collectionActiveParticipants.put(_key_2, _tmpActiveParticipantValuesCollection);
              }
              final long _tmpKey_3;
              _tmpKey_3 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _collectionForms.RemoteActionCompatParcelizer(_tmpKey_3, null);
            }
            // Rewinds after the key-collecting pass. moveToFirst below then reads the single
            // matching row.
            _cursor.moveToPosition(-1);
            loadEntryPayloads(_collectionEntryPayload);
            loadPreChatFields(_collectionPreChatField);
            loadForms(_collectionInboundPreChatForm);
            loadForms(_collectionOutboundPreChatForm);
            loadActiveParticipants(_collectionActiveParticipants);
            loadFormsByTimestamp(_collectionForms);
            final PreChatState _result;
            // LIMIT 1 means at most one row. moveToFirst is false when nothing matched, and the
            // method then returns null instead of throwing.
            if(_cursor.moveToFirst()) {
              final SyncRecord _tmpSyncRecord;
              if (_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                _tmpSyncRecord = null;
              } else {
                final UUID _tmpIdentifier;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier = null;
                } else {
                  final byte[] _tmp_1;
                  _tmp_1 = _cursor.getBlob(_cursorIndexOfIdentifier);
                  _tmpIdentifier = eyK.write(_tmp_1);
                }
                final String _tmpDeveloperName;
                if (_cursor.isNull(_cursorIndexOfDeveloperName)) {
                  _tmpDeveloperName = null;
                } else {
                  _tmpDeveloperName = _cursor.getString(_cursorIndexOfDeveloperName);
                }
                final Long _tmpCreatedAt;
                if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                  _tmpCreatedAt = null;
                } else {
                  _tmpCreatedAt = _cursor.getLong(_cursorIndexOfCreatedAt);
                }
                final String _tmpInboundHighWatermarkEntryId;
                if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                  _tmpInboundHighWatermarkEntryId = null;
                } else {
                  _tmpInboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                }
                final String _tmpOutboundHighWatermarkEntryId;
                if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                  _tmpOutboundHighWatermarkEntryId = null;
                } else {
                  _tmpOutboundHighWatermarkEntryId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                }
                final long _tmpLastActivityTimestamp;
                _tmpLastActivityTimestamp = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
                final Long _tmpPreChatSubmissionTimestamp;
                if (_cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp)) {
                  _tmpPreChatSubmissionTimestamp = null;
                } else {
                  _tmpPreChatSubmissionTimestamp = _cursor.getLong(_cursorIndexOfPreChatSubmissionTimestamp);
                }
                final TermsAndConditionsState _tmpTermsAndConditionsState;
                if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                  _tmpTermsAndConditionsState = null;
                } else {
                  final boolean _tmpIsEnabled;
                  final int _tmp_2;
                  _tmp_2 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled);
                  _tmpIsEnabled = _tmp_2 != 0;
                  final Boolean _tmpIsRequired;
                  final Integer _tmp_3;
                  if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                    _tmp_3 = null;
                  } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
                  }
                  if (_tmp_3 == null) {
                    _tmpIsRequired = null;
                  } else {
                    _tmpIsRequired = _tmp_3 != 0;
                  }
                  final String _tmpLabel;
                  if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                  } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                  }
                  final boolean _tmpIsChecked;
                  final int _tmp_4;
                  _tmp_4 = _cursor.getInt(_cursorIndexOfIsChecked);
                  _tmpIsChecked = _tmp_4 != 0;
                  final PreChatErrorType _tmpErrorType;
                  final String _tmp_5;
                  if (_cursor.isNull(_cursorIndexOfErrorType)) {
                    _tmp_5 = null;
                  } else {
                    _tmp_5 = _cursor.getString(_cursorIndexOfErrorType);
                  }
                  _tmpErrorType = PreChatErrorTypeConverter.INSTANCE.toPreChatErrorType(_tmp_5);
                  _tmpTermsAndConditionsState = new TermsAndConditionsState(_tmpIsEnabled, _tmpIsRequired, _tmpLabel, _tmpIsChecked, _tmpErrorType);
                }
                _tmpSyncRecord = new SyncRecord(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditionsState);
              }
              ArrayList<EntryPayloadHolder> _tmpPayloadCollection;
              final ByteBuffer _key_3;
              _key_3 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpPayloadCollection = _collectionEntryPayload.get(_key_3);
              if(_tmpPayloadCollection == null) {
                _tmpPayloadCollection = new ArrayList<EntryPayloadHolder>();
              }
              ArrayList<PreChatField2> _tmpFieldCollection;
              final ByteBuffer _key_4;
              _key_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpFieldCollection = _collectionPreChatField.get(_key_4);
              if(_tmpFieldCollection == null) {
                _tmpFieldCollection = new ArrayList<PreChatField2>();
              }
              PreChatForm _tmpInboundFormCollection = null;
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                final String _tmpKey_5;
                _tmpKey_5 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                _tmpInboundFormCollection = _collectionInboundPreChatForm.get(_tmpKey_5);
              }
              PreChatForm _tmpOutboundFormCollection = null;
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                final String _tmpKey_6;
                _tmpKey_6 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                _tmpOutboundFormCollection = _collectionOutboundPreChatForm.get(_tmpKey_6);
              }
              ArrayList<DatabaseActiveParticipant> _tmpParticipantCollection;
              final ByteBuffer _key_5;
              _key_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              _tmpParticipantCollection = _collectionActiveParticipants.get(_key_5);
              if(_tmpParticipantCollection == null) {
                _tmpParticipantCollection = new ArrayList<DatabaseActiveParticipant>();
              }
              PreChatForm _tmpFormCollection;
              final long _key_6;
              _key_6 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _tmpFormCollection = _collectionForms.read(_key_6);
              _result = new PreChatState(_tmpSyncRecord,_tmpPayloadCollection,_tmpFieldCollection,_tmpInboundFormCollection,_tmpOutboundFormCollection,_tmpParticipantCollection,_tmpFormCollection);
            } else {
              _result = null;
            }
            // This is reached for both a match and no match, so an empty lookup still ends the
            // transaction cleanly.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
            _statement.MediaBrowserCompatMediaItem();
          }
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

}
