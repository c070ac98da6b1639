package app.ui;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.UUIDUtil;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;

/**
 * Room implementation of the conversation queries.
 */
public final class ConversationDao extends EntryDao {
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<SyncRecord> __insertionAdapterOfSyncRecord;
  private final EntityDeletionOrUpdateAdapter<SyncRecord> __deletionOrUpdateAdapterOfSyncRecord;
  private final EntityDeletionOrUpdateAdapter<DatabaseConversationUpdate> __deletionOrUpdateAdapterOfDatabaseConversationUpdate;
  private final EntityDeletionOrUpdateAdapter<DatabaseConversationPartial> __deletionOrUpdateAdapterOfDatabaseConversationPartial;
  private final EntityDeletionOrUpdateAdapter<DatabaseConversationPatch> __deletionOrUpdateAdapterOfDatabaseConversationPatch;
  private final SharedSQLiteStatement __sharedStatement;
  private final SharedSQLiteStatement __secondSharedStatement;

  /**
   * Observes the conversations with their relations, least recently active first.
   */
  @Override
  public Flow<List<PreChatState>> getConversationsAsc(int limit) {
    // Rows with equal lastActivityTimestamp are ordered by createdAt, and in SQLite a NULL
    // createdAt sorts first in ascending order. LIMIT takes the bound value: 0 gives an empty
    // list, and a negative value removes the bound.
    final String sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp ASC, createdAt ASC LIMIT ?";
    final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql,1);
    statement.bindLong(1, limit);
    // The flow re-runs the whole query whenever any listed table changes, so this list must name
    // every table the relation fetchers below read. A table left out means edits to it never reach
    // observers. inTransaction is true so the main query and every relation load see one
    // consistent database state.
    return CoroutinesRoom.createFlow(__db,true,new String[]{"DatabaseClientMenuOptionItemCrossRef", "DatabaseOptionItem", "DatabaseClientMenu", "DatabaseConversationParticipantCrossRef", "DatabaseParticipant", "DatabasePreChatField", "DatabaseConversationEntryParticipantCrossRef", "DatabaseAttachment", "DatabaseOptionItemCrossRef", "DatabaseRichLink", "DatabaseWebView", "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput", "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs", "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult", "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage", "DatabaseEntriesParticipantCrossRef", "DatabaseEntries", "DatabaseRoutingResult", "DatabaseRoutingWorkResult", "DatabaseUnknownEntry", "DatabaseConversationEntry", "DatabaseActiveParticipant", "DatabaseConversation"},new Callable<List<PreChatState>>() {
      @Override
      public List<PreChatState> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db,statement,true,null);
          try {
            final int identifierIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"identifier");
            final int developerNameIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"developerName");
            final int createdAtIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"createdAt");
            final int inboundHighWatermarkEntryIdIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"inboundHighWatermarkEntryId");
            final int outboundHighWatermarkIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"outboundHighWatermarkEntryId");
            final int lastActivityTimestampIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"lastActivityTimestamp");
            final int preChatSubmissionTimestampIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"preChatSubmissionTimestamp");
            final int isTermsAndConditionsEnabledIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"isTermsAndConditionsEnabled");
            final int isTermsAndConditionsRequiredIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"isTermsAndConditionsRequired");
            final int labelIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"label");
            final int isCheckedIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"isChecked");
            final int errorTypeIndex = CursorUtil.getColumnIndexOrThrow(_cursor,"errorType");
            final ArrayMap<ByteBuffer, ArrayList<EntryPayloads>> _collectionEntryPayloads = new ArrayMap<ByteBuffer, ArrayList<EntryPayloads>>();
            final ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>> _collectionPreChatFields = new ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>>();
            final ArrayMap<String, DatabasePreChatForm> _collectionInboundPreChatForm = new ArrayMap<String, DatabasePreChatForm>();
            final ArrayMap<String, DatabasePreChatForm> _collectionOutboundPreChatForm = new ArrayMap<String, DatabasePreChatForm>();
            final ArrayMap<ByteBuffer, ArrayList<DatabaseConversationParticipant>> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseConversationParticipant>>();
            final LongSparseArray<DatabasePreChatForm> _collectionEntryDraft = new LongSparseArray<DatabasePreChatForm>();
            while (_cursor.moveToNext()) {
              final ByteBuffer _key;
              // Blobs are wrapped in ByteBuffer because byte arrays compare by identity, while
              // ByteBuffer equality and hashing use the bytes' content. The second pass wraps a
              // fresh copy of the same blob and still finds this entry.
              _key = ByteBuffer.wrap(_cursor.getBlob(identifierIndex));
              ArrayList<EntryPayloads> _tmpRelationEntry = _collectionEntryPayloads.get(_key);
              // Each conversation gets its list before the fetch so the fetcher can append into
              // it. A conversation seen twice reuses the same list.
              if (_tmpRelationEntry == null) {
                _tmpRelationEntry = new ArrayList<EntryPayloads>();
                _collectionEntryPayloads.put(_key, _tmpRelationEntry);
              }
              final ByteBuffer _key_1;
              _key_1 = ByteBuffer.wrap(_cursor.getBlob(identifierIndex));
              ArrayList<DatabasePreChatField> _tmpRelationEntry_1 = _collectionPreChatFields.get(_key_1);
              if (_tmpRelationEntry_1 == null) {
                _tmpRelationEntry_1 = new ArrayList<DatabasePreChatField>();
                _collectionPreChatFields.put(_key_1, _tmpRelationEntry_1);
              }
              if (!_cursor.isNull(inboundHighWatermarkEntryIdIndex)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(inboundHighWatermarkEntryIdIndex);
                // Only the key is recorded here, with a null placeholder value. The fetch below
                // replaces the placeholders it can match, and any key left unmatched keeps null. A
                // row whose inbound id is NULL adds no key and later gets a null form.
                _collectionInboundPreChatForm.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(outboundHighWatermarkIndex)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(outboundHighWatermarkIndex);
                _collectionOutboundPreChatForm.put(_tmpKey_2, null);
              }
              final ByteBuffer _key_2;
              _key_2 = ByteBuffer.wrap(_cursor.getBlob(identifierIndex));
              ArrayList<DatabaseConversationParticipant> _tmpRelationEntry_2 = _collectionActiveParticipants.get(_key_2);
              if (_tmpRelationEntry_2 == null) {
                _tmpRelationEntry_2 = new ArrayList<DatabaseConversationParticipant>();
                _collectionActiveParticipants.put(_key_2, _tmpRelationEntry_2);
              }
              final long _key_3;
              _key_3 = _cursor.getLong(lastActivityTimestampIndex);
              // Collected as a placeholder like the form keys. The draft fetch below replaces the
              // null for each key it finds.
              _collectionEntryDraft.put(_key_3, null);
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at row
            // 0. Without it the second loop sees no rows and the flow emits an empty list.
            _cursor.moveToPosition(-1);
            // These fetches run after every key has been collected and must come before the second
            // pass, which only reads the filled maps and never queries.
            __fetchRelationshipDatabaseEntryItemAscomSmiExampleToolDatabaseDatabaseEntryItem(_collectionEntryPayloads);
            __fetchRelationshipDatabasePreChatFieldAscomSmiExampleToolDatabasePreChatField(_collectionPreChatFields);
            // Inbound and outbound forms use the same fetch but separate maps, because each row
            // looks them up by a different column.
            __fetchRelationshipDatabasePreChatFormAscomSmiExampleToolDatabasePreChatForm(_collectionInboundPreChatForm);
            __fetchRelationshipDatabasePreChatFormAscomSmiExampleToolDatabasePreChatForm(_collectionOutboundPreChatForm);
            __fetchRelationshipDatabaseConversationParticipantAscomSmiExampleToolDatabaseDatabaseConversationParticipant(_collectionActiveParticipants);
            __fetchRelationshipDatabaseConversationEntryDraftAscomSmiExampleToolDatabaseDatabaseConversationEntryDraft(_collectionEntryDraft);
            // Sized to the row count because exactly one PreChatState is added per row, in query
            // order.
            final List<PreChatState> _result = new ArrayList<PreChatState>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SyncRecord _tmpIdentifier;
              // The SyncRecord is null only when every selected column of the row is NULL. A
              // single non-NULL column yields a record whose other fields may still be null.
              if (!(_cursor.isNull(identifierIndex) && _cursor.isNull(developerNameIndex) && _cursor.isNull(createdAtIndex) && _cursor.isNull(inboundHighWatermarkEntryIdIndex) && _cursor.isNull(outboundHighWatermarkIndex) && _cursor.isNull(lastActivityTimestampIndex) && _cursor.isNull(preChatSubmissionTimestampIndex) && _cursor.isNull(isTermsAndConditionsEnabledIndex) && _cursor.isNull(isTermsAndConditionsRequiredIndex) && _cursor.isNull(labelIndex) && _cursor.isNull(isCheckedIndex) && _cursor.isNull(errorTypeIndex))) {
                final UUID _tmpIdentifier_1;
                if (_cursor.isNull(identifierIndex)) {
                  _tmpIdentifier_1 = null;
                }
                else {
                  _tmpIdentifier_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(identifierIndex));
                }
                final String _tmpDeveloperName;
                if (_cursor.isNull(developerNameIndex)) {
                  _tmpDeveloperName = null;
                }
                else {
                  _tmpDeveloperName = _cursor.getString(developerNameIndex);
                }
                final Long _tmpCreatedAt;
                if (_cursor.isNull(createdAtIndex)) {
                  _tmpCreatedAt = null;
                }
                else {
                  _tmpCreatedAt = _cursor.getLong(createdAtIndex);
                }
                final String _tmpInboundHighWatermarkId;
                if (_cursor.isNull(inboundHighWatermarkEntryIdIndex)) {
                  _tmpInboundHighWatermarkId = null;
                }
                else {
                  _tmpInboundHighWatermarkId = _cursor.getString(inboundHighWatermarkEntryIdIndex);
                }
                final String _tmpOutboundHighWatermarkId;
                if (_cursor.isNull(outboundHighWatermarkIndex)) {
                  _tmpOutboundHighWatermarkId = null;
                }
                else {
                  _tmpOutboundHighWatermarkId = _cursor.getString(outboundHighWatermarkIndex);
                }
                final long _tmpLastActivityTimestamp;
                // Unlike createdAt, this is read as a primitive long with no null check.
                _tmpLastActivityTimestamp = _cursor.getLong(lastActivityTimestampIndex);
                final Long _tmpPreChatSubmissionTimestamp;
                if (_cursor.isNull(preChatSubmissionTimestampIndex)) {
                  _tmpPreChatSubmissionTimestamp = null;
                }
                else {
                  _tmpPreChatSubmissionTimestamp = _cursor.getLong(preChatSubmissionTimestampIndex);
                }
                final TermsAndConditionsState _tmpTermsAndConditionsState;
                // The terms state is null only when all five of its columns are NULL. Otherwise
                // isEnabled and isChecked are read with getInt without a null check, and any
                // nonzero value counts as true.
                if (!(_cursor.isNull(isTermsAndConditionsEnabledIndex) && _cursor.isNull(isTermsAndConditionsRequiredIndex) && _cursor.isNull(labelIndex) && _cursor.isNull(isCheckedIndex) && _cursor.isNull(errorTypeIndex))) {
                  final boolean _tmpKey_4;
                  _tmpKey_4 = _cursor.getInt(isTermsAndConditionsEnabledIndex) != 0;
                  final Integer _tmpKey_5;
                  if (_cursor.isNull(isTermsAndConditionsRequiredIndex)) {
                    _tmpKey_5 = null;
                  }
                  else {
                    _tmpKey_5 = _cursor.getInt(isTermsAndConditionsRequiredIndex);
                  }
                  final Boolean _tmpIsTermsAndConditionsRequired;
                  if (_tmpKey_5 == null) {
                    _tmpIsTermsAndConditionsRequired = null;
                  }
                  else {
                    // This is a three-state value. NULL gives null, 0 gives false, and any other
                    // integer gives true, so 1 and 2 both map to true.
                    _tmpIsTermsAndConditionsRequired = _tmpKey_5 != 0;
                  }
                  final String _tmpLabel;
                  if (_cursor.isNull(labelIndex)) {
                    _tmpLabel = null;
                  }
                  else {
                    _tmpLabel = _cursor.getString(labelIndex);
                  }
                  final boolean _tmpIsChecked;
                  _tmpIsChecked = _cursor.getInt(isCheckedIndex) != 0;
                  final String _tmpKey_6;
                  if (_cursor.isNull(errorTypeIndex)) {
                    _tmpKey_6 = null;
                  }
                  else {
                    _tmpKey_6 = _cursor.getString(errorTypeIndex);
                  }
                  final PreChatErrorType _tmpErrorType;
                  // The raw string is passed even when it is NULL, so the converter decides what a
                  // missing error type becomes.
                  _tmpErrorType = PreChatErrorTypeConverter.INSTANCE.toPreChatErrorType(_tmpKey_6);
                  _tmpTermsAndConditionsState = new TermsAndConditionsState(_tmpKey_4,_tmpIsTermsAndConditionsRequired,_tmpLabel,_tmpIsChecked,_tmpErrorType);
                }
                else {
                  _tmpTermsAndConditionsState = null;
                }
                _tmpIdentifier = new SyncRecord(_tmpIdentifier_1,_tmpDeveloperName,_tmpCreatedAt,_tmpInboundHighWatermarkId,_tmpOutboundHighWatermarkId,_tmpLastActivityTimestamp,_tmpPreChatSubmissionTimestamp,_tmpTermsAndConditionsState);
              }
              else {
                _tmpIdentifier = null;
              }
              final ArrayList<EntryPayloads> _tmpEntries;
              final ByteBuffer _key_4;
              _key_4 = ByteBuffer.wrap(_cursor.getBlob(identifierIndex));
              final ArrayList<EntryPayloads> _tmpRelationEntry_3 = _collectionEntryPayloads.get(_key_4);
              if (_tmpRelationEntry_3 == null) {
                // Falls back to a new empty list so PreChatState never receives a null entries
                // list. The first pass already put a list in place for every identifier it read.
                _tmpEntries = new ArrayList<EntryPayloads>();
              }
              else {
                _tmpEntries = _tmpRelationEntry_3;
              }
              final ArrayList<DatabasePreChatField> _tmpPreChatFields;
              final ByteBuffer _key_5;
              _key_5 = ByteBuffer.wrap(_cursor.getBlob(identifierIndex));
              final ArrayList<DatabasePreChatField> _tmpRelationEntry_4 = _collectionPreChatFields.get(_key_5);
              if (_tmpRelationEntry_4 == null) {
                _tmpPreChatFields = new ArrayList<DatabasePreChatField>();
              }
              else {
                _tmpPreChatFields = _tmpRelationEntry_4;
              }
              final String _tmpKey_7;
              if (_cursor.isNull(inboundHighWatermarkEntryIdIndex)) {
                _tmpKey_7 = null;
              }
              else {
                _tmpKey_7 = _cursor.getString(inboundHighWatermarkEntryIdIndex);
              }
              final DatabasePreChatForm _tmpInboundPreChatForm;
              // A null id gives a null form without a lookup. A non-null id that the fetch did not
              // match also gives null, because its placeholder was never replaced.
              if (_tmpKey_7 != null) {
                _tmpInboundPreChatForm = _collectionInboundPreChatForm.get(_tmpKey_7);
              }
              else {
                _tmpInboundPreChatForm = null;
              }
              final String _tmpKey_8;
              if (_cursor.isNull(outboundHighWatermarkIndex)) {
                _tmpKey_8 = null;
              }
              else {
                _tmpKey_8 = _cursor.getString(outboundHighWatermarkIndex);
              }
              final DatabasePreChatForm _tmpOutboundPreChatForm;
              if (_tmpKey_8 != null) {
                _tmpOutboundPreChatForm = _collectionOutboundPreChatForm.get(_tmpKey_8);
              }
              else {
                _tmpOutboundPreChatForm = null;
              }
              final ArrayList<DatabaseConversationParticipant> _tmpActiveParticipants;
              final ByteBuffer _key_6;
              _key_6 = ByteBuffer.wrap(_cursor.getBlob(identifierIndex));
              final ArrayList<DatabaseConversationParticipant> _tmpRelationEntry_5 = _collectionActiveParticipants.get(_key_6);
              if (_tmpRelationEntry_5 == null) {
                _tmpActiveParticipants = new ArrayList<DatabaseConversationParticipant>();
              }
              else {
                _tmpActiveParticipants = _tmpRelationEntry_5;
              }
              final DatabasePreChatForm _tmpEntryDraft;
              final long _key_7;
              _key_7 = _cursor.getLong(lastActivityTimestampIndex);
              _tmpEntryDraft = _collectionEntryDraft.get(_key_7);
              final PreChatState _item = new PreChatState(_tmpIdentifier,_tmpEntries,_tmpPreChatFields,_tmpInboundPreChatForm,_tmpOutboundPreChatForm,_tmpActiveParticipants,_tmpEntryDraft);
              _result.add(_item);
            }
            // Marked successful just before returning so endTransaction commits. If anything above
            // throws, the finally blocks close the cursor first and then end the transaction
            // without this mark.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // The query object stays alive for the whole flow because every table change re-runs it.
        // It returns to Room's shared pool only when this callable is finalized.
        statement.release();
      }
    });
  }

  /**
   * Observes the conversations with their relations, most recently active first.
   */
  @Override
  public Flow<List<PreChatState>> getConversationsDesc(int limit) {
    // Reverse of getConversationsAsc. Ties go to the later createdAt first, and a NULL createdAt
    // sorts last. The LIMIT rules are the same: 0 gives an empty list and a negative value removes
    // the bound.
    final String _sql = "SELECT * FROM DatabaseConversation ORDER BY lastActivityTimestamp DESC, createdAt DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // Same table list as getConversationsAsc. Keep both lists in step with the fetchers, or one
    // ordering stops re-emitting on changes the other still sees.
    return CoroutinesRoom.createFlow(__db, true, new String[]{"DatabaseClientMenuOptionItemCrossRef","DatabaseOptionItem","DatabaseClientMenu","DatabaseConversationParticipantCrossRef","DatabaseParticipant","DatabasePreChatField","DatabaseConversationEntryParticipantCrossRef","DatabaseAttachment","DatabaseOptionItemCrossRef","DatabaseRichLink","DatabaseWebView","DatabaseFormOptionItemCrossRef","DatabaseSelectInput","DatabaseDatePickerInput","DatabaseTextInput","DatabaseSingleInputSection","DatabaseFormInputs","DatabaseFormOptionItemSelectionCrossRef","DatabaseInputValue","DatabaseRecordResult","DatabaseFormError","DatabaseFormResponse","DatabaseMessage","DatabaseEntriesParticipantCrossRef","DatabaseEntries","DatabaseRoutingResult","DatabaseRoutingWorkResult","DatabaseUnknownEntry","DatabaseConversationEntry","DatabaseActiveParticipant","DatabaseConversation"}, new Callable<List<PreChatState>>() {
      @Override
      public List<PreChatState> call() throws Exception {
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfIdentifier = CursorUtil.getColumnIndexOrThrow(_cursor, "identifier");
            final int _cursorIndexOfDeveloperName = CursorUtil.getColumnIndexOrThrow(_cursor, "developerName");
            final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "createdAt");
            final int _cursorIndexOfInboundHighWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "inboundHighWatermarkEntryId");
            final int _cursorIndexOfOutboundHighWatermarkId = CursorUtil.getColumnIndexOrThrow(_cursor, "outboundHighWatermarkEntryId");
            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastActivityTimestamp");
            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "preChatSubmissionTimestamp");
            final int _cursorIndexOfIsTermsAndConditionsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsEnabled");
            final int _cursorIndexOfIsTermsAndConditionsRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "isTermsAndConditionsRequired");
            final int _cursorIndexOfLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "label");
            final int _cursorIndexOfIsChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "isChecked");
            final int _cursorIndexOfErrorType = CursorUtil.getColumnIndexOrThrow(_cursor, "errorType");
            final ArrayMap<ByteBuffer, ArrayList<EntryPayloads>> _collectionEntryPayloads = new ArrayMap<ByteBuffer, ArrayList<EntryPayloads>>();
            final ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>> _collectionPreChatFields = new ArrayMap<ByteBuffer, ArrayList<DatabasePreChatField>>();
            final ArrayMap<String, DatabasePreChatForm> _collectionInboundPreChatForm = new ArrayMap<String, DatabasePreChatForm>();
            final ArrayMap<String, DatabasePreChatForm> _collectionOutboundPreChatForm = new ArrayMap<String, DatabasePreChatForm>();
            final ArrayMap<ByteBuffer, ArrayList<DatabaseConversationParticipant>> _collectionActiveParticipants = new ArrayMap<ByteBuffer, ArrayList<DatabaseConversationParticipant>>();
            final LongSparseArray<DatabasePreChatForm> _collectionEntryDraft = new LongSparseArray<DatabasePreChatForm>();
            while (_cursor.moveToNext()) {
              final ByteBuffer _key;
              // Wrapped for content equality, so a fresh wrap of the same blob in the second pass
              // finds this entry.
              _key = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList<EntryPayloads> _tmpRelationEntry = _collectionEntryPayloads.get(_key);
              if (_tmpRelationEntry == null) {
                _tmpRelationEntry = new ArrayList<EntryPayloads>();
                _collectionEntryPayloads.put(_key, _tmpRelationEntry);
              }
              final ByteBuffer _key_1;
              _key_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList<DatabasePreChatField> _tmpRelationEntry_1 = _collectionPreChatFields.get(_key_1);
              if (_tmpRelationEntry_1 == null) {
                _tmpRelationEntry_1 = new ArrayList<DatabasePreChatField>();
                _collectionPreChatFields.put(_key_1, _tmpRelationEntry_1);
              }
              if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkId)) {
                final String _tmpKey_1;
                _tmpKey_1 = _cursor.getString(_cursorIndexOfInboundHighWatermarkId);
                // Placeholder key only. The fetch below fills in matching forms, and unmatched
                // keys keep null.
                _collectionInboundPreChatForm.put(_tmpKey_1, null);
              }
              if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkId)) {
                final String _tmpKey_2;
                _tmpKey_2 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkId);
                _collectionOutboundPreChatForm.put(_tmpKey_2, null);
              }
              final ByteBuffer _key_2;
              _key_2 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              ArrayList<DatabaseConversationParticipant> _tmpRelationEntry_2 = _collectionActiveParticipants.get(_key_2);
              if (_tmpRelationEntry_2 == null) {
                _tmpRelationEntry_2 = new ArrayList<DatabaseConversationParticipant>();
                _collectionActiveParticipants.put(_key_2, _tmpRelationEntry_2);
              }
              final long _key_3;
              _key_3 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _collectionEntryDraft.put(_key_3, null);
            }
            // Rewinds so the second loop starts again at row 0. Without it no rows are mapped.
            _cursor.moveToPosition(-1);
            // All fetches must finish before the second pass, which only reads the filled maps.
            __fetchRelationshipDatabaseEntryItemAscomSmiExampleToolDatabaseDatabaseEntryItem(_collectionEntryPayloads);
            __fetchRelationshipDatabasePreChatFieldAscomSmiExampleToolDatabasePreChatField(_collectionPreChatFields);
            __fetchRelationshipDatabasePreChatFormAscomSmiExampleToolDatabasePreChatForm(_collectionInboundPreChatForm);
            __fetchRelationshipDatabasePreChatFormAscomSmiExampleToolDatabasePreChatForm(_collectionOutboundPreChatForm);
            __fetchRelationshipDatabaseConversationParticipantAscomSmiExampleToolDatabaseDatabaseConversationParticipant(_collectionActiveParticipants);
            __fetchRelationshipDatabaseConversationEntryDraftAscomSmiExampleToolDatabaseDatabaseConversationEntryDraft(_collectionEntryDraft);
            final List<PreChatState> _result = new ArrayList<PreChatState>(_cursor.getCount());
            while (_cursor.moveToNext()) {
              final SyncRecord _tmpIdentifier;
              // Null only when every selected column is NULL, as in the ascending query.
              if (!(_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType))) {
                final UUID _tmpIdentifier_1;
                if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                  _tmpIdentifier_1 = null;
                } else {
                  _tmpIdentifier_1 = UUIDUtil.convertByteToUUID(_cursor.getBlob(_cursorIndexOfIdentifier));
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
                final String _tmpInboundHighWatermarkId;
                if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkId)) {
                  _tmpInboundHighWatermarkId = null;
                } else {
                  _tmpInboundHighWatermarkId = _cursor.getString(_cursorIndexOfInboundHighWatermarkId);
                }
                final String _tmpOutboundHighWatermarkId;
                if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkId)) {
                  _tmpOutboundHighWatermarkId = null;
                } else {
                  _tmpOutboundHighWatermarkId = _cursor.getString(_cursorIndexOfOutboundHighWatermarkId);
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
                // Null only when all five terms columns are NULL. The enabled and checked flags
                // then come from getInt, where nonzero means true.
                if (!(_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType))) {
                  final boolean _tmpKey_4;
                  _tmpKey_4 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled) != 0;
                  final Integer _tmpKey_5;
                  if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                    _tmpKey_5 = null;
                  } else {
                    _tmpKey_5 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
                  }
                  final Boolean _tmpIsTermsAndConditionsRequired;
                  if (_tmpKey_5 == null) {
                    _tmpIsTermsAndConditionsRequired = null;
                  } else {
                    // NULL gives null, 0 gives false, and any other integer gives true.
                    _tmpIsTermsAndConditionsRequired = _tmpKey_5 != 0;
                  }
                  final String _tmpLabel;
                  if (_cursor.isNull(_cursorIndexOfLabel)) {
                    _tmpLabel = null;
                  } else {
                    _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                  }
                  final boolean _tmpIsChecked;
                  _tmpIsChecked = _cursor.getInt(_cursorIndexOfIsChecked) != 0;
                  final String _tmpKey_6;
                  if (_cursor.isNull(_cursorIndexOfErrorType)) {
                    _tmpKey_6 = null;
                  } else {
                    _tmpKey_6 = _cursor.getString(_cursorIndexOfErrorType);
                  }
                  final PreChatErrorType _tmpErrorType;
                  _tmpErrorType = PreChatErrorTypeConverter.INSTANCE.toPreChatErrorType(_tmpKey_6);
                  _tmpTermsAndConditionsState = new TermsAndConditionsState(_tmpKey_4, _tmpIsTermsAndConditionsRequired, _tmpLabel, _tmpIsChecked, _tmpErrorType);
                } else {
                  _tmpTermsAndConditionsState = null;
                }
                _tmpIdentifier = new SyncRecord(_tmpIdentifier_1, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkId, _tmpOutboundHighWatermarkId, _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTermsAndConditionsState);
              } else {
                _tmpIdentifier = null;
              }
              final ArrayList<EntryPayloads> _tmpEntries;
              final ByteBuffer _key_4;
              _key_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              final ArrayList<EntryPayloads> _tmpRelationEntry_3 = _collectionEntryPayloads.get(_key_4);
              // An empty list stands in if no list is found, so PreChatState never gets a null
              // list.
              if (_tmpRelationEntry_3 == null) {
                _tmpEntries = new ArrayList<EntryPayloads>();
              } else {
                _tmpEntries = _tmpRelationEntry_3;
              }
              final ArrayList<DatabasePreChatField> _tmpPreChatFields;
              final ByteBuffer _key_5;
              _key_5 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              final ArrayList<DatabasePreChatField> _tmpRelationEntry_4 = _collectionPreChatFields.get(_key_5);
              if (_tmpRelationEntry_4 == null) {
                _tmpPreChatFields = new ArrayList<DatabasePreChatField>();
              } else {
                _tmpPreChatFields = _tmpRelationEntry_4;
              }
              final String _tmpKey_7;
              if (_cursor.isNull(_cursorIndexOfInboundHighWatermarkId)) {
                _tmpKey_7 = null;
              } else {
                _tmpKey_7 = _cursor.getString(_cursorIndexOfInboundHighWatermarkId);
              }
              final DatabasePreChatForm _tmpInboundPreChatForm;
              if (_tmpKey_7 != null) {
                _tmpInboundPreChatForm = _collectionInboundPreChatForm.get(_tmpKey_7);
              } else {
                _tmpInboundPreChatForm = null;
              }
              final String _tmpKey_8;
              if (_cursor.isNull(_cursorIndexOfOutboundHighWatermarkId)) {
                _tmpKey_8 = null;
              } else {
                _tmpKey_8 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkId);
              }
              final DatabasePreChatForm _tmpOutboundPreChatForm;
              if (_tmpKey_8 != null) {
                _tmpOutboundPreChatForm = _collectionOutboundPreChatForm.get(_tmpKey_8);
              } else {
                _tmpOutboundPreChatForm = null;
              }
              final ArrayList<DatabaseConversationParticipant> _tmpActiveParticipants;
              final ByteBuffer _key_6;
              _key_6 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
              final ArrayList<DatabaseConversationParticipant> _tmpRelationEntry_5 = _collectionActiveParticipants.get(_key_6);
              if (_tmpRelationEntry_5 == null) {
                _tmpActiveParticipants = new ArrayList<DatabaseConversationParticipant>();
              } else {
                _tmpActiveParticipants = _tmpRelationEntry_5;
              }
              final DatabasePreChatForm _tmpEntryDraft;
              final long _key_7;
              _key_7 = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
              _tmpEntryDraft = _collectionEntryDraft.get(_key_7);
              final PreChatState _item = new PreChatState(_tmpIdentifier, _tmpEntries, _tmpPreChatFields, _tmpInboundPreChatForm, _tmpOutboundPreChatForm, _tmpActiveParticipants, _tmpEntryDraft);
              _result.add(_item);
            }
            // Commits only after every row is mapped. A throw skips this, and the finally blocks
            // close the cursor before ending the transaction.
            __db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          __db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Released only when the callable is finalized, since each emission re-runs this same
        // query.
        _statement.release();
      }
    });
  }
}
