package app.ui;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

    /**
     * Room access to stored conversations. The observed queries are re-run whenever one of the
     * listed tables changes, and each row is mapped into a conversation state object together with
     * its related rows.
     */
    public final class ConversationDao extends EntryDao {
        private final RoomDatabase database;

        private final InsertionAdapter<SyncRecord> conversationInsertionAdapter;

        private final DeletionOrUpdateAdapter<SyncRecord> syncRecordUpdateAdapter;

        private final DeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> inboundHighWatermarkUpdateAdapter;

        private final DeletionOrUpdateAdapter<ConversationStaticValuesUpdate> staticValuesUpdateAdapter;

        private final DeletionOrUpdateAdapter<PreChatSubmissionUpdate> preChatSubmissionUpdateAdapter;

        private final SharedSQLiteStatement clearAllStatement;

        private final SharedSQLiteStatement clearStatement;

        /**
         * Emits the conversation with the given identifier, or null when no row matches. The query
         * re-runs whenever any listed table changes, and the statement bound here is reused on
         * every re-run.
         */
        @Override
        public Flow<PreChatState> observeConversation(final UUID id) {
            final String _sql = "SELECT * FROM DatabaseConversation WHERE identifier = ? LIMIT 1";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
            int _argIndex = 1;
            // A null id binds SQL NULL. Since "identifier = NULL" is never true, the flow then
            // emits null instead of failing.
            if (id == null) {
                _statement.bindNull(_argIndex);
            } else {
                // The identifier column holds the UUID as a blob, so the id is bound as bytes. The
                // read side reverses this with UuidBytes.fromBytes, so both conversions must stay
                // in step.
                _statement.bindBlob(_argIndex, UuidBytes.toBytes(id));
            }
            // Every table that a nested relation reads from must be listed here. A table left out
            // could change without a new emission, and observers would keep stale related rows.
            // The true argument makes the callable run inside a transaction, so the main row and
            // its related rows come from one consistent read.
            return CoroutinesRoom.createFlow(database, true, new String[] {"DatabaseClientMenuOptionItemCrossRef",
                "DatabaseOptionItem", "DatabaseClientMenu", "DatabaseConversationParticipantCrossRef",
                "DatabaseParticipant", "DatabasePreChatField", "DatabaseConversationEntryParticipantCrossRef",
                "DatabaseAttachment", "DatabaseOptionItemCrossRef", "DatabaseRichLink", "DatabaseWebView",
                "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput",
                "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs",
                "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult",
                "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage",
                "DatabaseEntriesParticipantCrossRef", "DatabaseEntries", "DatabaseRoutingResult",
                "DatabaseRoutingWorkResult", "DatabaseUnknownEntry", "DatabaseConversationEntry",
                "DatabaseActiveParticipant", "DatabaseConversation"}, new Callable<PreChatState>() {
                @Override
                public PreChatState call() throws Exception {
                    ArrayMap2<String, PreChatForm> _collectionInboundHighWatermarkEntry = null;
                    ArrayMap2<String, PreChatForm> _collectionOutboundHighWatermarkEntry = null;
                    LongEntryMap<PreChatForm> _collectionLastActivityEntry = null;
                    ArrayMap2<ByteBuffer, ArrayList<EntryPayloadHolder>> _collectionMessages = null;
                    ArrayMap2<ByteBuffer, ArrayList<PreChatField2>> _collectionPreChatFields = null;
                    ArrayMap2<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipants = null;
                    // This call pairs with the one in the outer finally, which runs on every exit,
                    // including a thrown exception. database.invoke() is reached only when mapping
                    // completes normally.
                    database.MediaBrowserCompatItemReceiver();
                    try {
                        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                        try {
                            // Column indices are looked up by name once per run, so the mapping
                            // does not depend on the column order returned by SELECT *.
                            final int _cursorIndexOfIdentifier = CursorUtil.bwc_(_cursor, "identifier");
                            final int _cursorIndexOfDeveloperName = CursorUtil.bwc_(_cursor, "developerName");
                            final int _cursorIndexOfCreatedAt = CursorUtil.bwc_(_cursor, "createdAt");
                            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.bwc_(_cursor, "inboundHighWatermarkEntryId");
                            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.bwc_(_cursor, "outboundHighWatermarkEntryId");
                            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.bwc_(_cursor, "lastActivityTimestamp");
                            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.bwc_(_cursor, "preChatSubmissionTimestamp");
                            final int _cursorIndexOfIsTermsAndConditionsEnabled = CursorUtil.bwc_(_cursor, "isTermsAndConditionsEnabled");
                            final int _cursorIndexOfIsTermsAndConditionsRequired = CursorUtil.bwc_(_cursor, "isTermsAndConditionsRequired");
                            final int _cursorIndexOfLabel = CursorUtil.bwc_(_cursor, "label");
                            final int _cursorIndexOfIsChecked = CursorUtil.bwc_(_cursor, "isChecked");
                            final int _cursorIndexOfErrorType = CursorUtil.bwc_(_cursor, "errorType");
                            final ArrayMap2<ByteBuffer, ArrayList<EntryPayloadHolder>> _collectionMessages_1 = new ArrayMap2<>();
                            final ArrayMap2<ByteBuffer, ArrayList<PreChatField2>> _collectionPreChatFields_1 = new ArrayMap2<>();
                            final ArrayMap2<String, PreChatForm> _collectionInboundHighWatermarkEntry_1 = new ArrayMap2<>();
                            final ArrayMap2<String, PreChatForm> _collectionOutboundHighWatermarkEntry_1 = new ArrayMap2<>();
                            final ArrayMap2<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipants_1 = new ArrayMap2<>();
                            final LongEntryMap<PreChatForm> _collectionLastActivityEntry_1 = new LongEntryMap<>();
                            // First pass: collect the keys of all related rows, then load them in bulk.
                            while (_cursor.moveToNext()) {
                                // Blob keys are wrapped in ByteBuffer because byte[] compares by
                                // identity while ByteBuffer compares content. Two separate reads
                                // of the same identifier therefore hit the same map entry.
                                final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
                                // Checking before put keeps a single list per identifier, even if
                                // the same identifier appears on more than one row.
                                if ((ArrayList) _collectionMessages_1.get(_tmpKey) == null) {
                                    _collectionMessages_1.put(_tmpKey, new ArrayList<EntryPayloadHolder>());
                                }
                                final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
                                if ((ArrayList) _collectionPreChatFields_1.get(_tmpKey_1) == null) {
                                    _collectionPreChatFields_1.put(_tmpKey_1, new ArrayList<PreChatField2>());
                                }
                                // Only non-null high-watermark ids become keys. A NULL id adds
                                // nothing, and the matching form resolves to null in the second
                                // pass.
                                if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                                    // The value stays null here. The second pass reads whatever
                                    // the map holds for this key after the loaders have run.
                                    _collectionInboundHighWatermarkEntry_1.put(_tmpKey_2, null);
                                }
                                if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                                    _collectionOutboundHighWatermarkEntry_1.put(_tmpKey_3, null);
                                }
                                final ByteBuffer _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
                                if ((ArrayList) _collectionActiveParticipants_1.get(_tmpKey_4) == null) {
                                    _collectionActiveParticipants_1.put(_tmpKey_4, new ArrayList<DatabaseActiveParticipant>());
                                }
                                // This map is keyed by the timestamp value itself. Two
                                // conversations with the same lastActivityTimestamp share one
                                // entry.
                                final long _newKey = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
                                _collectionLastActivityEntry_1.put(_newKey, null);
                            }
                            // Rewinds to before the first row so the result-building pass starts
                            // again from row one.
                            _cursor.moveToPosition(-1);
                            // Related rows are loaded in bulk only after every key is known, and
                            // before any result is built. If this moves earlier, keys go missing;
                            // if it moves later, results are built from empty placeholders.
                            ConversationDao.this.loadEntryPayloads(_collectionMessages_1);
                            ConversationDao.this.loadPreChatFields(_collectionPreChatFields_1);
                            // Inbound and outbound ids use the same loader but separate maps. An
                            // id present in both is filled in each map independently.
                            ConversationDao.this.loadPreChatForms(_collectionInboundHighWatermarkEntry_1);
                            ConversationDao.this.loadPreChatForms(_collectionOutboundHighWatermarkEntry_1);
                            ConversationDao.this.loadActiveParticipants(_collectionActiveParticipants_1);
                            ConversationDao.this.loadLastActivityEntries(_collectionLastActivityEntry_1);
                            // The outer variables receive the maps only after all loaders have
                            // run, so the second pass never sees a half-filled map.
                            _collectionInboundHighWatermarkEntry = _collectionInboundHighWatermarkEntry_1;
                            _collectionOutboundHighWatermarkEntry = _collectionOutboundHighWatermarkEntry_1;
                            _collectionLastActivityEntry = _collectionLastActivityEntry_1;
                            _collectionMessages = _collectionMessages_1;
                            _collectionPreChatFields = _collectionPreChatFields_1;
                            _collectionActiveParticipants = _collectionActiveParticipants_1;
                            final PreChatState _result;
                            // LIMIT 1 leaves at most one row. An empty cursor yields a null
                            // result.
                            if (_cursor.moveToFirst()) {
                                final SyncRecord _tmpSyncRecord;
                                // The record is null only when every column of the row is NULL.
                                // Any single non-null column produces a record, with the remaining
                                // fields set to null.
                                if (!(_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType))) {
                                    final UUID _tmpIdentifier;
                                    if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                                        _tmpIdentifier = null;
                                    } else {
                                        final byte[] _tmp = _cursor.getBlob(_cursorIndexOfIdentifier);
                                        _tmpIdentifier = UuidBytes.fromBytes(_tmp);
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
                                    final TermsAndConditionsState _tmpTerms;
                                    // Terms state is null only when all five terms columns are
                                    // NULL. Otherwise enabled and checked are read as integers,
                                    // and any non-zero value counts as true; for example, 1 and 2
                                    // both give true.
                                    if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                                        _tmpTerms = null;
                                    } else {
                                        final boolean _tmpIsEnabled;
                                        final int _tmp_1;
                                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled);
                                        _tmpIsEnabled = _tmp_1 != 0;
                                        final Boolean _tmpRequired;
                                        final Integer _tmp_2;
                                        if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                                            _tmp_2 = null;
                                        } else {
                                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
                                        }
                                        // Required stays three-valued: NULL gives null, 0 gives
                                        // false, and any other integer gives true.
                                        _tmpRequired = _tmp_2 == null ? null : _tmp_2 != 0;
                                        final String _tmpLabel;
                                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                                            _tmpLabel = null;
                                        } else {
                                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                                        }
                                        final boolean _tmpIsChecked;
                                        final int _tmp_3;
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsChecked);
                                        _tmpIsChecked = _tmp_3 != 0;
                                        final PreChatErrorType _tmpErrorType;
                                        final String _tmp_4;
                                        if (_cursor.isNull(_cursorIndexOfErrorType)) {
                                            _tmp_4 = null;
                                        } else {
                                            _tmp_4 = _cursor.getString(_cursorIndexOfErrorType);
                                        }
                                        // The raw string, including null, goes to
                                        // PreChatErrorTypeConverter unchanged.
                                        _tmpErrorType = PreChatErrorTypeConverter.toPreChatErrorType(_tmp_4);
                                        _tmpTerms = new TermsAndConditionsState(_tmpIsEnabled, _tmpRequired, _tmpLabel, _tmpIsChecked, _tmpErrorType);
                                    }
                                    _tmpSyncRecord = new SyncRecord(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTerms);
                                } else {
                                    _tmpSyncRecord = null;
                                }
                                ArrayList<EntryPayloadHolder> _tmpMessagesCollection = null;
                                // The lookup uses a fresh ByteBuffer over the same bytes. An
                                // identifier missing from the map falls back to an empty list, so
                                // the state never holds a null list.
                                final ArrayList<EntryPayloadHolder> _tmpMessagesCollection_1 = (ArrayList<EntryPayloadHolder>) _collectionMessages.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
                                if (_tmpMessagesCollection_1 != null) {
                                    _tmpMessagesCollection = _tmpMessagesCollection_1;
                                } else {
                                    _tmpMessagesCollection = new ArrayList<EntryPayloadHolder>();
                                }
                                ArrayList<PreChatField2> _tmpPreChatFieldsCollection = null;
                                final ArrayList<PreChatField2> _tmpPreChatFieldsCollection_1 = (ArrayList<PreChatField2>) _collectionPreChatFields.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
                                if (_tmpPreChatFieldsCollection_1 != null) {
                                    _tmpPreChatFieldsCollection = _tmpPreChatFieldsCollection_1;
                                } else {
                                    _tmpPreChatFieldsCollection = new ArrayList<PreChatField2>();
                                }
                                final PreChatForm _tmpInboundHighWatermarkEntryCollection;
                                // A NULL foreign id skips the lookup and gives a null form. A
                                // non-null id yields whatever the map holds after loading, which
                                // may still be null.
                                if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                                    final String _tmpKey_5 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                                    _tmpInboundHighWatermarkEntryCollection = (PreChatForm) _collectionInboundHighWatermarkEntry.get(_tmpKey_5);
                                } else {
                                    _tmpInboundHighWatermarkEntryCollection = null;
                                }
                                final PreChatForm _tmpOutboundHighWatermarkEntryCollection;
                                if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                                    final String _tmpKey_6 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                                    _tmpOutboundHighWatermarkEntryCollection = (PreChatForm) _collectionOutboundHighWatermarkEntry.get(_tmpKey_6);
                                } else {
                                    _tmpOutboundHighWatermarkEntryCollection = null;
                                }
                                ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantsCollection = null;
                                final ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantsCollection_1 = (ArrayList<DatabaseActiveParticipant>) _collectionActiveParticipants.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
                                if (_tmpActiveParticipantsCollection_1 != null) {
                                    _tmpActiveParticipantsCollection = _tmpActiveParticipantsCollection_1;
                                } else {
                                    _tmpActiveParticipantsCollection = new ArrayList<DatabaseActiveParticipant>();
                                }
                                // The lookup uses the same timestamp key as the first pass.
                                // Conversations sharing a timestamp therefore get the same entry.
                                final PreChatForm _tmpLastActivityEntryCollection = (PreChatForm) _collectionLastActivityEntry.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
                                _result = new PreChatState(_tmpSyncRecord, _tmpMessagesCollection, _tmpPreChatFieldsCollection, _tmpInboundHighWatermarkEntryCollection, _tmpOutboundHighWatermarkEntryCollection, _tmpActiveParticipantsCollection, _tmpLastActivityEntryCollection);
                            } else {
                                _result = null;
                            }
                            // Reached only after the result is fully built. An exception on the
                            // way skips this call, but both finally blocks still run.
                            database.invoke();
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    } finally {
                        database.MediaDescriptionCompat();
                    }
                }

                // The statement's MediaBrowserCompatMediaItem runs here rather than after each
                // call, because every re-run of the flow reuses the statement bound above.
                @Override
                protected void finalize() {
                    _statement.MediaBrowserCompatMediaItem();
                }
            });
        }

        /**
         * Emits up to limit conversations created strictly before createdAt, newest first, and
         * re-queries when any listed table changes. For example, limit 20 with createdAt 5000
         * returns the 20 rows with the largest createdAt below 5000. Passing the smallest
         * createdAt of that page fetches the next page. Rows whose createdAt is NULL never match.
         */
        @Override
        public Flow<List<PreChatState>> observeConversationsBefore(final int limit,
                final Long createdAt) {
            final String _sql = "SELECT * FROM DatabaseConversation WHERE createdAt < ? ORDER BY createdAt DESC LIMIT ?";
            final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
            int _argIndex = 1;
            // A null createdAt binds NULL. Since "createdAt < NULL" is never true, the flow then
            // emits an empty list.
            if (createdAt == null) {
                _statement.bindNull(_argIndex);
            } else {
                _statement.bindLong(_argIndex, createdAt);
            }
            // Bind indexes follow the placeholder order in the SQL: 1 is createdAt and 2 is the
            // limit. A limit of 0 gives an empty list, and in SQLite a negative LIMIT means no
            // upper bound.
            _argIndex = 2;
            _statement.bindLong(_argIndex, limit);
            // This table list must match the relations read below, as in observeConversation. An
            // omitted table would stop changes there from re-emitting the list.
            return CoroutinesRoom.createFlow(database, true, new String[] {"DatabaseClientMenuOptionItemCrossRef",
                "DatabaseOptionItem", "DatabaseClientMenu", "DatabaseConversationParticipantCrossRef",
                "DatabaseParticipant", "DatabasePreChatField", "DatabaseConversationEntryParticipantCrossRef",
                "DatabaseAttachment", "DatabaseOptionItemCrossRef", "DatabaseRichLink", "DatabaseWebView",
                "DatabaseFormOptionItemCrossRef", "DatabaseSelectInput", "DatabaseDatePickerInput",
                "DatabaseTextInput", "DatabaseSingleInputSection", "DatabaseFormInputs",
                "DatabaseFormOptionItemSelectionCrossRef", "DatabaseInputValue", "DatabaseRecordResult",
                "DatabaseFormError", "DatabaseFormResponse", "DatabaseMessage",
                "DatabaseEntriesParticipantCrossRef", "DatabaseEntries", "DatabaseRoutingResult",
                "DatabaseRoutingWorkResult", "DatabaseUnknownEntry", "DatabaseConversationEntry",
                "DatabaseActiveParticipant", "DatabaseConversation"}, new Callable<List<PreChatState>>() {
                @Override
                public List<PreChatState> call() throws Exception {
                    ArrayMap2<String, PreChatForm> _collectionInboundHighWatermarkEntry = null;
                    ArrayMap2<String, PreChatForm> _collectionOutboundHighWatermarkEntry = null;
                    LongEntryMap<PreChatForm> _collectionLastActivityEntry = null;
                    ArrayMap2<ByteBuffer, ArrayList<EntryPayloadHolder>> _collectionMessages = null;
                    ArrayMap2<ByteBuffer, ArrayList<PreChatField2>> _collectionPreChatFields = null;
                    ArrayMap2<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipants = null;
                    // This call pairs with the one in the outer finally, which runs on every exit.
                    // database.invoke() runs only after the whole list is built.
                    database.MediaBrowserCompatItemReceiver();
                    try {
                        final Cursor _cursor = DBUtil.query(database, _statement, true, null);
                        try {
                            final int _cursorIndexOfIdentifier = CursorUtil.bwc_(_cursor, "identifier");
                            final int _cursorIndexOfDeveloperName = CursorUtil.bwc_(_cursor, "developerName");
                            final int _cursorIndexOfCreatedAt = CursorUtil.bwc_(_cursor, "createdAt");
                            final int _cursorIndexOfInboundHighWatermarkEntryId = CursorUtil.bwc_(_cursor, "inboundHighWatermarkEntryId");
                            final int _cursorIndexOfOutboundHighWatermarkEntryId = CursorUtil.bwc_(_cursor, "outboundHighWatermarkEntryId");
                            final int _cursorIndexOfLastActivityTimestamp = CursorUtil.bwc_(_cursor, "lastActivityTimestamp");
                            final int _cursorIndexOfPreChatSubmissionTimestamp = CursorUtil.bwc_(_cursor, "preChatSubmissionTimestamp");
                            final int _cursorIndexOfIsTermsAndConditionsEnabled = CursorUtil.bwc_(_cursor, "isTermsAndConditionsEnabled");
                            final int _cursorIndexOfIsTermsAndConditionsRequired = CursorUtil.bwc_(_cursor, "isTermsAndConditionsRequired");
                            final int _cursorIndexOfLabel = CursorUtil.bwc_(_cursor, "label");
                            final int _cursorIndexOfIsChecked = CursorUtil.bwc_(_cursor, "isChecked");
                            final int _cursorIndexOfErrorType = CursorUtil.bwc_(_cursor, "errorType");
                            final ArrayMap2<ByteBuffer, ArrayList<EntryPayloadHolder>> _collectionMessages_1 = new ArrayMap2<>();
                            final ArrayMap2<ByteBuffer, ArrayList<PreChatField2>> _collectionPreChatFields_1 = new ArrayMap2<>();
                            final ArrayMap2<String, PreChatForm> _collectionInboundHighWatermarkEntry_1 = new ArrayMap2<>();
                            final ArrayMap2<String, PreChatForm> _collectionOutboundHighWatermarkEntry_1 = new ArrayMap2<>();
                            final ArrayMap2<ByteBuffer, ArrayList<DatabaseActiveParticipant>> _collectionActiveParticipants_1 = new ArrayMap2<>();
                            final LongEntryMap<PreChatForm> _collectionLastActivityEntry_1 = new LongEntryMap<>();
                            // First pass: collect the keys of all related rows, then load them in bulk.
                            while (_cursor.moveToNext()) {
                                // ByteBuffer gives content equality for the blob key, so repeated
                                // reads of one identifier share a single map entry.
                                final ByteBuffer _tmpKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
                                if ((ArrayList) _collectionMessages_1.get(_tmpKey) == null) {
                                    _collectionMessages_1.put(_tmpKey, new ArrayList<EntryPayloadHolder>());
                                }
                                final ByteBuffer _tmpKey_1 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
                                if ((ArrayList) _collectionPreChatFields_1.get(_tmpKey_1) == null) {
                                    _collectionPreChatFields_1.put(_tmpKey_1, new ArrayList<PreChatField2>());
                                }
                                // Only non-null ids are collected. A row with a NULL id gets a
                                // null form in the second pass.
                                if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                                    final String _tmpKey_2 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                                    _collectionInboundHighWatermarkEntry_1.put(_tmpKey_2, null);
                                }
                                if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                                    final String _tmpKey_3 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                                    _collectionOutboundHighWatermarkEntry_1.put(_tmpKey_3, null);
                                }
                                final ByteBuffer _tmpKey_4 = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier));
                                if ((ArrayList) _collectionActiveParticipants_1.get(_tmpKey_4) == null) {
                                    _collectionActiveParticipants_1.put(_tmpKey_4, new ArrayList<DatabaseActiveParticipant>());
                                }
                                // Keyed by timestamp value. Rows with equal lastActivityTimestamp
                                // share one loaded entry.
                                final long _newKey = _cursor.getLong(_cursorIndexOfLastActivityTimestamp);
                                _collectionLastActivityEntry_1.put(_newKey, null);
                            }
                            // Without this rewind, the cursor stays after the last row, the second
                            // moveToNext loop never runs, and the result is always empty.
                            _cursor.moveToPosition(-1);
                            // All loaders run after every row's keys are collected and before any
                            // item is built. Each loader therefore sees the full key set for the
                            // page in one call.
                            ConversationDao.this.loadEntryPayloads(_collectionMessages_1);
                            ConversationDao.this.loadPreChatFields(_collectionPreChatFields_1);
                            ConversationDao.this.loadPreChatForms(_collectionInboundHighWatermarkEntry_1);
                            ConversationDao.this.loadPreChatForms(_collectionOutboundHighWatermarkEntry_1);
                            ConversationDao.this.loadActiveParticipants(_collectionActiveParticipants_1);
                            ConversationDao.this.loadLastActivityEntries(_collectionLastActivityEntry_1);
                            _collectionInboundHighWatermarkEntry = _collectionInboundHighWatermarkEntry_1;
                            _collectionOutboundHighWatermarkEntry = _collectionOutboundHighWatermarkEntry_1;
                            _collectionLastActivityEntry = _collectionLastActivityEntry_1;
                            _collectionMessages = _collectionMessages_1;
                            _collectionPreChatFields = _collectionPreChatFields_1;
                            _collectionActiveParticipants = _collectionActiveParticipants_1;
                            // Presized to the row count. Items are appended in cursor order, so
                            // the list keeps the createdAt-descending order of the query.
                            final List<PreChatState> _result = new ArrayList<PreChatState>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final PreChatState _item;
                                final SyncRecord _tmpSyncRecord;
                                // A row yields a null record only when every column is NULL.
                                // Otherwise the missing fields are set to null individually.
                                if (!(_cursor.isNull(_cursorIndexOfIdentifier) && _cursor.isNull(_cursorIndexOfDeveloperName) && _cursor.isNull(_cursorIndexOfCreatedAt) && _cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId) && _cursor.isNull(_cursorIndexOfLastActivityTimestamp) && _cursor.isNull(_cursorIndexOfPreChatSubmissionTimestamp) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType))) {
                                    final UUID _tmpIdentifier;
                                    if (_cursor.isNull(_cursorIndexOfIdentifier)) {
                                        _tmpIdentifier = null;
                                    } else {
                                        final byte[] _tmp = _cursor.getBlob(_cursorIndexOfIdentifier);
                                        _tmpIdentifier = UuidBytes.fromBytes(_tmp);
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
                                    final TermsAndConditionsState _tmpTerms;
                                    // Terms state is null only when all five terms columns are
                                    // NULL. Enabled and checked then treat any non-zero integer as
                                    // true.
                                    if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsEnabled) && _cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired) && _cursor.isNull(_cursorIndexOfLabel) && _cursor.isNull(_cursorIndexOfIsChecked) && _cursor.isNull(_cursorIndexOfErrorType)) {
                                        _tmpTerms = null;
                                    } else {
                                        final boolean _tmpIsEnabled;
                                        final int _tmp_1;
                                        _tmp_1 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsEnabled);
                                        _tmpIsEnabled = _tmp_1 != 0;
                                        final Boolean _tmpRequired;
                                        final Integer _tmp_2;
                                        if (_cursor.isNull(_cursorIndexOfIsTermsAndConditionsRequired)) {
                                            _tmp_2 = null;
                                        } else {
                                            _tmp_2 = _cursor.getInt(_cursorIndexOfIsTermsAndConditionsRequired);
                                        }
                                        // Required keeps NULL as null, 0 as false, and any other
                                        // integer as true.
                                        _tmpRequired = _tmp_2 == null ? null : _tmp_2 != 0;
                                        final String _tmpLabel;
                                        if (_cursor.isNull(_cursorIndexOfLabel)) {
                                            _tmpLabel = null;
                                        } else {
                                            _tmpLabel = _cursor.getString(_cursorIndexOfLabel);
                                        }
                                        final boolean _tmpIsChecked;
                                        final int _tmp_3;
                                        _tmp_3 = _cursor.getInt(_cursorIndexOfIsChecked);
                                        _tmpIsChecked = _tmp_3 != 0;
                                        final PreChatErrorType _tmpErrorType;
                                        final String _tmp_4;
                                        if (_cursor.isNull(_cursorIndexOfErrorType)) {
                                            _tmp_4 = null;
                                        } else {
                                            _tmp_4 = _cursor.getString(_cursorIndexOfErrorType);
                                        }
                                        _tmpErrorType = PreChatErrorTypeConverter.toPreChatErrorType(_tmp_4);
                                        _tmpTerms = new TermsAndConditionsState(_tmpIsEnabled, _tmpRequired, _tmpLabel, _tmpIsChecked, _tmpErrorType);
                                    }
                                    _tmpSyncRecord = new SyncRecord(_tmpIdentifier, _tmpDeveloperName, _tmpCreatedAt, _tmpInboundHighWatermarkEntryId, _tmpOutboundHighWatermarkEntryId, _tmpLastActivityTimestamp, _tmpPreChatSubmissionTimestamp, _tmpTerms);
                                } else {
                                    _tmpSyncRecord = null;
                                }
                                ArrayList<EntryPayloadHolder> _tmpMessagesCollection = null;
                                // An identifier absent from the map falls back to an empty list,
                                // so no item holds a null message list.
                                final ArrayList<EntryPayloadHolder> _tmpMessagesCollection_1 = (ArrayList<EntryPayloadHolder>) _collectionMessages.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
                                if (_tmpMessagesCollection_1 != null) {
                                    _tmpMessagesCollection = _tmpMessagesCollection_1;
                                } else {
                                    _tmpMessagesCollection = new ArrayList<EntryPayloadHolder>();
                                }
                                ArrayList<PreChatField2> _tmpPreChatFieldsCollection = null;
                                final ArrayList<PreChatField2> _tmpPreChatFieldsCollection_1 = (ArrayList<PreChatField2>) _collectionPreChatFields.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
                                if (_tmpPreChatFieldsCollection_1 != null) {
                                    _tmpPreChatFieldsCollection = _tmpPreChatFieldsCollection_1;
                                } else {
                                    _tmpPreChatFieldsCollection = new ArrayList<PreChatField2>();
                                }
                                final PreChatForm _tmpInboundHighWatermarkEntryCollection;
                                // Forms are looked up only for non-null ids. The result can still
                                // be null if loading left the entry null.
                                if (!_cursor.isNull(_cursorIndexOfInboundHighWatermarkEntryId)) {
                                    final String _tmpKey_5 = _cursor.getString(_cursorIndexOfInboundHighWatermarkEntryId);
                                    _tmpInboundHighWatermarkEntryCollection = (PreChatForm) _collectionInboundHighWatermarkEntry.get(_tmpKey_5);
                                } else {
                                    _tmpInboundHighWatermarkEntryCollection = null;
                                }
                                final PreChatForm _tmpOutboundHighWatermarkEntryCollection;
                                if (!_cursor.isNull(_cursorIndexOfOutboundHighWatermarkEntryId)) {
                                    final String _tmpKey_6 = _cursor.getString(_cursorIndexOfOutboundHighWatermarkEntryId);
                                    _tmpOutboundHighWatermarkEntryCollection = (PreChatForm) _collectionOutboundHighWatermarkEntry.get(_tmpKey_6);
                                } else {
                                    _tmpOutboundHighWatermarkEntryCollection = null;
                                }
                                ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantsCollection = null;
                                final ArrayList<DatabaseActiveParticipant> _tmpActiveParticipantsCollection_1 = (ArrayList<DatabaseActiveParticipant>) _collectionActiveParticipants.get(ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfIdentifier)));
                                if (_tmpActiveParticipantsCollection_1 != null) {
                                    _tmpActiveParticipantsCollection = _tmpActiveParticipantsCollection_1;
                                } else {
                                    _tmpActiveParticipantsCollection = new ArrayList<DatabaseActiveParticipant>();
                                }
                                // Items sharing a lastActivityTimestamp receive the same loaded
                                // entry.
                                final PreChatForm _tmpLastActivityEntryCollection = (PreChatForm) _collectionLastActivityEntry.get(_cursor.getLong(_cursorIndexOfLastActivityTimestamp));
                                _item = new PreChatState(_tmpSyncRecord, _tmpMessagesCollection, _tmpPreChatFieldsCollection, _tmpInboundHighWatermarkEntryCollection, _tmpOutboundHighWatermarkEntryCollection, _tmpActiveParticipantsCollection, _tmpLastActivityEntryCollection);
                                _result.add(_item);
                            }
                            // Reached only after every row is mapped. An exception skips it, but
                            // the cursor is still closed and the outer finally still runs.
                            database.invoke();
                            return _result;
                        } finally {
                            _cursor.close();
                        }
                    } finally {
                        database.MediaDescriptionCompat();
                    }
                }

                // The statement's MediaBrowserCompatMediaItem runs only when the callable is
                // collected, because each re-run reuses the statement bound with createdAt and
                // limit above.
                @Override
                protected void finalize() {
                    _statement.MediaBrowserCompatMediaItem();
                }
            });
        }

    }
