package app.ui;

import android.database.Cursor;

import androidx.annotation.Nullable;
import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.MessageReason;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.event.ParticipantChangedOperation;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingWorkType;
import java.util.ArrayList;
import java.util.Set;

/**
 * Loads related rows for conversation entries into maps the caller supplies, keyed by entry id or
 * unit id. Every fill method splits its keys to stay under the bind-parameter limit. Each closes
 * its cursor in a finally block, even when a value converter throws.
 */
public final class ConversationDao extends EntryDao {
    private final RoomDatabase __db;
    private final DeletionOrUpdateAdapter<SyncRecord> __adapterOfSyncRecord;
    private final DeletionOrUpdateAdapter<SyncRecord> __adapterOfSyncRecord_1;
    private final DeletionOrUpdateAdapter<PreChatSubmission> __adapterOfPreChatSubmission;
    private final DeletionOrUpdateAdapter<PreChatSubmissionUpdate> __adapterOfPreChatSubmissionUpdate;
    private final DeletionOrUpdateAdapter<ConversationStaticValuesUpdate> __adapterOfConversationStaticValuesUpdate;
    private final DeletionOrUpdateAdapter<ConversationInboundHighWatermarkUpdate> __adapterOfConversationInboundHighWatermarkUpdate;
    private final SharedSQLiteStatement __preparedStmt;
    private final SharedSQLiteStatement __preparedStmt_1;
    private final SharedSQLiteStatement __preparedStmt_2;

    /**
     * Loads the DatabaseMessage rows whose entryId is a key of _map, with their auth token,
     * formatted messages, rich link, endpoint config, form block and form submission. Each result
     * is stored in _map under its entryId. An empty map returns without running a query. Callers
     * here pass maps whose values are all null, so a key with no matching row stays null.
     */
    private void fillMessages(ArrayMap2<String, DatabaseMessageWithRelated> _map) {
        final Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // check if the size is too big, if so divide;
            ArrayMap2<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            // Splits the keys into chunks of at most MAX_BIND_PARAMETER_CNT, so no single query
            // binds more placeholders than SQLite accepts. With a limit of 999 and 2500 keys, the
            // recursive calls cover 999, 999 and then 502 keys. Each chunk is within the limit, so
            // the recursion is only one level deep.
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillMessages(_tmpInnerMap);
                    // The chunk starts with null values and the recursive call replaces them with
                    // loaded objects. Copying it back overwrites the same keys in the caller's
                    // map, and keys that matched no row come back as null.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // Flushes the last partial chunk. When the key count is an exact multiple of the
            // limit, _tmpIndex is 0 here and there is nothing left to query.
            if (_tmpIndex > 0) {
                fillMessages(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // The fixed column indexes below follow this SELECT's column order. Reordering or adding
        // columns here means updating them.
        _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `entryId` IN (");
        final int _inputSize = _mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // No other parameters come before the keys, so the argument count equals the key count.
        // SQLite bind positions start at 1.
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _mapKeySet) {
            // A null key binds NULL, and under SQL comparison an IN list never matches NULL, so
            // such a key keeps its null value.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Index of the key column; if the query lacks it there is nothing to fill.
            final int _cursorIndexOfkey = CursorUtil.getColumnIndex(_cursor, "entryId");
            if (_cursorIndexOfkey == -1) {
                return;
            }
            // These positions mirror the SELECT list, from entryId at 0 to messageReason at 5.
            final int _cursorIndexOfEntryId = 0;
            final int _cursorIndexOfMessageType = 1;
            final int _cursorIndexOfFormatType = 2;
            final int _cursorIndexOfText = 3;
            final int _cursorIndexOfInReplyToMessageId = 4;
            final int _cursorIndexOfMessageReason = 5;
            final ArrayMap2<String, AuthToken2> _collectionauthTokens = new ArrayMap2<>();
            final ArrayMap2<String, ArrayList<FormattedMessage>> _mapFormattedMessages = new ArrayMap2<>();
            final ArrayMap2<String, DatabaseRichLink> _collectionRichLinks = new ArrayMap2<>();
            final ArrayMap2<String, EndpointConfig> _mapEndpoints = new ArrayMap2<>();
            final ArrayMap2<String, FormBlock> _mapFormBlock = new ArrayMap2<>();
            final ArrayMap2<String, FormSubmission> _mapFormSubmission = new ArrayMap2<>();
            // The first pass only registers each row's entryId as a key in every related map. The
            // values stay null, or an empty list for formatted messages, until the fill calls
            // below load them.
            while (_cursor.moveToNext()) {
                _collectionauthTokens.put(_cursor.getString(_cursorIndexOfEntryId), null);
                final String _tmpKey = _cursor.getString(_cursorIndexOfEntryId);
                ArrayList<FormattedMessage> _tmpFormattedMessagesCollection = _mapFormattedMessages.get(_tmpKey);
                if (_tmpFormattedMessagesCollection == null) {
                    _tmpFormattedMessagesCollection = new ArrayList<>();
                    _mapFormattedMessages.put(_tmpKey, _tmpFormattedMessagesCollection);
                }
                _collectionRichLinks.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _mapEndpoints.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _mapFormBlock.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _mapFormSubmission.put(_cursor.getString(_cursorIndexOfEntryId), null);
            }
            // Rewinds to before the first row so the second loop's moveToNext starts again at the
            // first row. The related maps must be filled between the two passes, because the
            // second pass reads them to build each result.
            _cursor.moveToPosition(-1);
            fillAuthTokens(_collectionauthTokens);
            fillFormattedMessages(_mapFormattedMessages);
            fillRichLinks(_collectionRichLinks);
            fillEndpointConfigs(_mapEndpoints);
            fillFormBlocks(_mapFormBlock);
            fillFormSubmissions(_mapFormSubmission);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfkey);
                if (_map.containsKey(_tmpKey_1)) {
                    final DatabaseMessageEntry _item_1;
                    final boolean _cursorIsNull;
                    _cursorIsNull = _cursor.isNull(_cursorIndexOfEntryId);
                    // The message part is null only when every selected column is null. A single
                    // non-null column is enough to build an entry whose other fields may still be
                    // null.
                    if (_cursorIsNull && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfInReplyToMessageId) && _cursor.isNull(_cursorIndexOfMessageReason)) {
                        _item_1 = null;
                    } else {
                        final String _tmpEntryId;
                        if (_cursor.isNull(_cursorIndexOfEntryId)) {
                            _tmpEntryId = null;
                        } else {
                            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                        }
                        final Message.ConversationEntryMessageType _tmpMessageType;
                        _tmpMessageType = toConversationEntryMessageType(_cursor.getString(_cursorIndexOfMessageType));
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFormatType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFormatType);
                        }
                        final MessageFormat.FormatType _tmpFormatType;
                        _tmpFormatType = FormatTypeMapper.INSTANCE.toFormatType(_tmp);
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpInReplyToMessageId;
                        if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
                            _tmpInReplyToMessageId = null;
                        } else {
                            _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
                        }
                        final MessageReason _tmpMessageReason;
                        _tmpMessageReason = toMessageReason(_cursor.getString(_cursorIndexOfMessageReason));
                        _item_1 = new DatabaseMessageEntry(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
                    }
                    // Related objects are looked up by the row's entryId. An entry with no related
                    // row of a given kind gets null for it.
                    final AuthToken2 _tmpAuthTokenInstance = _collectionauthTokens.get(_cursor.getString(_cursorIndexOfEntryId));
                    final ArrayList<FormattedMessage> _tmpFormattedMessagesCollection_1;
                    final ArrayList<FormattedMessage> _tmpFormattedMessagesCollection_2 = _mapFormattedMessages.get(_cursor.getString(_cursorIndexOfEntryId));
                    // A message without formatted messages gets a fresh empty list, so the
                    // constructor never receives null for this collection.
                    if (_tmpFormattedMessagesCollection_2 == null) {
                        _tmpFormattedMessagesCollection_1 = new ArrayList<FormattedMessage>();
                    } else {
                        _tmpFormattedMessagesCollection_1 = _tmpFormattedMessagesCollection_2;
                    }
                    final DatabaseRichLink _tmpRichLinkInstance = _collectionRichLinks.get(_cursor.getString(_cursorIndexOfEntryId));
                    final EndpointConfig _tmpEndpointConfigInstance = _mapEndpoints.get(_cursor.getString(_cursorIndexOfEntryId));
                    final FormBlock _tmpFormBlockInstance = _mapFormBlock.get(_cursor.getString(_cursorIndexOfEntryId));
                    final FormSubmission _tmpFormSubmissionInstance = _mapFormSubmission.get(_cursor.getString(_cursorIndexOfEntryId));
                    final DatabaseMessageWithRelated _item_2 = new DatabaseMessageWithRelated(_item_1,_tmpAuthTokenInstance,_tmpFormattedMessagesCollection_1,_tmpRichLinkInstance,_tmpEndpointConfigInstance,_tmpFormBlockInstance,_tmpFormSubmissionInstance);
                    _map.put(_tmpKey_1, _item_2);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Loads the participants linked to each unitId through DatabaseEntriesParticipantCrossRef and
     * stores one participant per key. Keys are long values, so no null binding is needed. If
     * several participants link to the same unitId, each later row replaces the earlier one and
     * the map keeps the last row returned.
     */
    private void fillParticipants(LongEntryMap<ConversationEntryDraft> _map) {
        if (_map.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // check if the size is too big, if so divide;
            LongEntryMap<ConversationEntryDraft> _tmpInnerMap = new LongEntryMap<ConversationEntryDraft>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillParticipants(_tmpInnerMap);
                    // Same chunking as the string-keyed methods, with long keys copied back after
                    // each chunk.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new LongEntryMap<ConversationEntryDraft>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillParticipants(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`unitId` FROM `DatabaseEntriesParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`unitId` IN (");
        final int _inputSize = _map.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // The junction's unitId is the last selected column.
            final int _cursorIndexOfkey = 6;
            final int _cursorIndexOfSubject = 0;
            final int _cursorIndexOfIsLocal = 1;
            final int _cursorIndexOfApp = 2;
            final int _cursorIndexOfRole = 3;
            final int _cursorIndexOfContext = 4;
            final int _cursorIndexOfDisplayName = 5;
            while (_cursor.moveToNext()) {
                // Rows whose unitId is not a requested key are skipped.
                final long _tmpKey = _cursor.getLong(_cursorIndexOfkey);
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpSubject;
                    if (_cursor.isNull(_cursorIndexOfSubject)) {
                        _tmpSubject = null;
                    } else {
                        _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                    }
                    final boolean _tmpIsLocal;
                    final int _tmp;
                    _tmp = _cursor.getInt(_cursorIndexOfIsLocal);
                    // isLocal is stored as an integer, and any non-zero value reads as true.
                    _tmpIsLocal = _tmp != 0;
                    final String _tmpApp;
                    if (_cursor.isNull(_cursorIndexOfApp)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _cursor.getString(_cursorIndexOfApp);
                    }
                    final String _tmpRole;
                    if (_cursor.isNull(_cursorIndexOfRole)) {
                        _tmpRole = null;
                    } else {
                        _tmpRole = _cursor.getString(_cursorIndexOfRole);
                    }
                    final String _tmpContext;
                    if (_cursor.isNull(_cursorIndexOfContext)) {
                        _tmpContext = null;
                    } else {
                        _tmpContext = _cursor.getString(_cursorIndexOfContext);
                    }
                    final String _tmpDisplayName;
                    if (_cursor.isNull(_cursorIndexOfDisplayName)) {
                        _tmpDisplayName = null;
                    } else {
                        _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
                    }
                    final ConversationEntryDraft _item_1 = new ConversationEntryDraft(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps a stored operation name to ParticipantChangedOperation by exact, case-sensitive match.
     * Null gives null. Any other unlisted string throws IllegalArgumentException, which ends the
     * whole fill after the cursor is closed.
     */
    private ParticipantChangedOperation parseOperation(@Nullable final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "Add": {
                return ParticipantChangedOperation.Add;
            }
            case "Remove": {
                return ParticipantChangedOperation.Remove;
            }
            case "Unknown": {
                return ParticipantChangedOperation.Unknown;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    /**
     * For each requested entryId, appends one TargetPair per DatabaseEntries row, pairing the
     * participant change with the participant found by its unitId. This method appends rather than
     * replaces, so every matching row is kept. Each key therefore needs a non-null list; rows for
     * a key mapped to null are skipped.
     */
    private void fillParticipantChanges(
            ArrayMap2<String, ArrayList<TargetPair>> _map) {
        final Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // check if the size is too big, if so divide;
            ArrayMap2<String, ArrayList<TargetPair>> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                // Each chunk entry shares the caller's list object, so rows appended during the
                // recursive call land directly in the caller's lists. That is why this method,
                // unlike the other fill methods, never copies the chunk back with putAll.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillParticipantChanges(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillParticipantChanges(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        _stringBuilder.append("SELECT `entryId`,`operation`,`displayName`,`unitId` FROM `DatabaseEntries` WHERE `entryId` IN (");
        final int _inputSize = _mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Index of the key column; if the query lacks it there is nothing to fill.
            final int _cursorIndexOfkey = CursorUtil.getColumnIndex(_cursor, "entryId");
            if (_cursorIndexOfkey == -1) {
                return;
            }
            final int _cursorIndexOfTargetPairTargetPairParticipantChange = 0;
            final int _cursorIndexOfTargetPairTargetPairParticipantChangeOperation = 1;
            final int _cursorIndexOfTargetPairTargetPairParticipantChangeDisplayName = 2;
            final int _cursorIndexOfTargetPairTargetPairParticipantChangeUnitId = 3;
            final LongEntryMap<ConversationEntryDraft> _collectionParticipant = new LongEntryMap<>();
            while (_cursor.moveToNext()) {
                // The first pass gathers every unitId so that all participants load in one batched
                // call before any change is built.
                final long _tmpTmpKey = _cursor.getLong(_cursorIndexOfTargetPairTargetPairParticipantChangeUnitId);
                _collectionParticipant.put(_tmpTmpKey, null);
            }
            _cursor.moveToPosition(-1);
            fillParticipants(_collectionParticipant);
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfkey);
                ArrayList<TargetPair> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final ParticipantChange _tmpParticipantChange;
                    final boolean _cursorIsNull;
                    _cursorIsNull = _cursor.isNull(_cursorIndexOfTargetPairTargetPairParticipantChange);
                    // The change is null only when all four of its columns are null.
                    if (_cursorIsNull && _cursor.isNull(_cursorIndexOfTargetPairTargetPairParticipantChangeOperation) && _cursor.isNull(_cursorIndexOfTargetPairTargetPairParticipantChangeDisplayName) && _cursor.isNull(_cursorIndexOfTargetPairTargetPairParticipantChangeUnitId)) {
                        _tmpParticipantChange = null;
                    } else {
                        final String _tmpEntryId;
                        if (_cursor.isNull(_cursorIndexOfTargetPairTargetPairParticipantChange)) {
                            _tmpEntryId = null;
                        } else {
                            _tmpEntryId = _cursor.getString(_cursorIndexOfTargetPairTargetPairParticipantChange);
                        }
                        final ParticipantChangedOperation _tmpOperation;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfTargetPairTargetPairParticipantChangeOperation);
                        _tmpOperation = parseOperation(_tmp);
                        final String _tmpDisplayName;
                        if (_cursor.isNull(_cursorIndexOfTargetPairTargetPairParticipantChangeDisplayName)) {
                            _tmpDisplayName = null;
                        } else {
                            _tmpDisplayName = _cursor.getString(_cursorIndexOfTargetPairTargetPairParticipantChangeDisplayName);
                        }
                        final long _tmpUnitId;
                        _tmpUnitId = _cursor.getLong(_cursorIndexOfTargetPairTargetPairParticipantChangeUnitId);
                        _tmpParticipantChange = new ParticipantChange(_tmpEntryId,_tmpOperation,_tmpDisplayName,_tmpUnitId);
                    }
                    final ConversationEntryDraft _tmpParticipant;
                    // The participant is looked up by the row's unitId, so a change with no linked
                    // participant is paired with null.
                    final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfTargetPairTargetPairParticipantChangeUnitId);
                    _tmpParticipant = _collectionParticipant.get(_tmpKey_1);
                    final TargetPair _item_1 = new TargetPair(_tmpParticipantChange,_tmpParticipant);
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Works like fillMessages, but keys are matched against inReplyToMessageId. Each key therefore
     * receives a message that replies to it, not the message whose id it is.
     */
    private void fillMessagesByReplyTo(ArrayMap2<String, DatabaseMessageWithRelated> _map) {
        final Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // check if the size is too big, if so divide;
            ArrayMap2<String, DatabaseMessageWithRelated> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillMessagesByReplyTo(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillMessagesByReplyTo(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        _stringBuilder.append("SELECT `entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason` FROM `DatabaseMessage` WHERE `inReplyToMessageId` IN (");
        final int _inputSize = _mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = DBUtil.query(__db, _stmt, true, null);
        try {
            // Index of the key column; if the query lacks it there is nothing to fill.
            final int _cursorIndexOfkey = CursorUtil.getColumnIndex(_cursor, "inReplyToMessageId");
            if (_cursorIndexOfkey == -1) {
                return;
            }
            final int _cursorIndexOfEntryId = 0;
            final int _cursorIndexOfMessageType = 1;
            final int _cursorIndexOfFormatType = 2;
            final int _cursorIndexOfText = 3;
            final int _cursorIndexOfInReplyToMessageId = 4;
            final int _cursorIndexOfMessageReason = 5;
            final ArrayMap2<String, AuthToken2> _collectionauthTokens = new ArrayMap2<>();
            final ArrayMap2<String, ArrayList<FormattedMessage>> _mapFormattedMessages = new ArrayMap2<>();
            final ArrayMap2<String, DatabaseRichLink> _collectionRichLinks = new ArrayMap2<>();
            final ArrayMap2<String, EndpointConfig> _mapEndpoints = new ArrayMap2<>();
            final ArrayMap2<String, FormBlock> _mapFormBlock = new ArrayMap2<>();
            final ArrayMap2<String, FormSubmission> _mapFormSubmission = new ArrayMap2<>();
            while (_cursor.moveToNext()) {
                _collectionauthTokens.put(_cursor.getString(_cursorIndexOfEntryId), null);
                final String _tmpKey1 = _cursor.getString(_cursorIndexOfEntryId);
                ArrayList<FormattedMessage> _tmpFormattedMessagesCollection = _mapFormattedMessages.get(_tmpKey1);
                if (_tmpFormattedMessagesCollection == null) {
                    _tmpFormattedMessagesCollection = new ArrayList<>();
                    _mapFormattedMessages.put(_tmpKey1, _tmpFormattedMessagesCollection);
                }
                _collectionRichLinks.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _mapEndpoints.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _mapFormBlock.put(_cursor.getString(_cursorIndexOfEntryId), null);
                _mapFormSubmission.put(_cursor.getString(_cursorIndexOfEntryId), null);
            }
            _cursor.moveToPosition(-1);
            fillAuthTokens(_collectionauthTokens);
            fillFormattedMessages(_mapFormattedMessages);
            fillRichLinks(_collectionRichLinks);
            fillEndpointConfigs(_mapEndpoints);
            fillFormBlocks(_mapFormBlock);
            fillFormSubmissions(_mapFormSubmission);
            while (_cursor.moveToNext()) {
                final String _tmpKey_1 = _cursor.getString(_cursorIndexOfkey);
                if (_map.containsKey(_tmpKey_1)) {
                    final DatabaseMessageEntry _item_1;
                    final boolean _cursorIsNull;
                    _cursorIsNull = _cursor.isNull(_cursorIndexOfEntryId);
                    if (_cursorIsNull && _cursor.isNull(_cursorIndexOfMessageType) && _cursor.isNull(_cursorIndexOfFormatType) && _cursor.isNull(_cursorIndexOfText) && _cursor.isNull(_cursorIndexOfInReplyToMessageId) && _cursor.isNull(_cursorIndexOfMessageReason)) {
                        _item_1 = null;
                    } else {
                        final String _tmpEntryId;
                        if (_cursor.isNull(_cursorIndexOfEntryId)) {
                            _tmpEntryId = null;
                        } else {
                            _tmpEntryId = _cursor.getString(_cursorIndexOfEntryId);
                        }
                        final Message.ConversationEntryMessageType _tmpMessageType;
                        _tmpMessageType = toConversationEntryMessageType(_cursor.getString(_cursorIndexOfMessageType));
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfFormatType)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfFormatType);
                        }
                        final MessageFormat.FormatType _tmpFormatType;
                        _tmpFormatType = FormatTypeMapper.INSTANCE.toFormatType(_tmp);
                        final String _tmpText;
                        if (_cursor.isNull(_cursorIndexOfText)) {
                            _tmpText = null;
                        } else {
                            _tmpText = _cursor.getString(_cursorIndexOfText);
                        }
                        final String _tmpInReplyToMessageId;
                        if (_cursor.isNull(_cursorIndexOfInReplyToMessageId)) {
                            _tmpInReplyToMessageId = null;
                        } else {
                            _tmpInReplyToMessageId = _cursor.getString(_cursorIndexOfInReplyToMessageId);
                        }
                        final MessageReason _tmpMessageReason;
                        _tmpMessageReason = toMessageReason(_cursor.getString(_cursorIndexOfMessageReason));
                        _item_1 = new DatabaseMessageEntry(_tmpEntryId,_tmpMessageType,_tmpFormatType,_tmpText,_tmpInReplyToMessageId,_tmpMessageReason);
                    }
                    final AuthToken2 _tmpAuthTokenInstance = _collectionauthTokens.get(_cursor.getString(_cursorIndexOfEntryId));
                    final ArrayList<FormattedMessage> _tmpFormattedMessagesCollection_1;
                    final ArrayList<FormattedMessage> _tmpFormattedMessagesCollection_2 = _mapFormattedMessages.get(_cursor.getString(_cursorIndexOfEntryId));
                    if (_tmpFormattedMessagesCollection_2 == null) {
                        _tmpFormattedMessagesCollection_1 = new ArrayList<FormattedMessage>();
                    } else {
                        _tmpFormattedMessagesCollection_1 = _tmpFormattedMessagesCollection_2;
                    }
                    final DatabaseRichLink _tmpRichLinkInstance = _collectionRichLinks.get(_cursor.getString(_cursorIndexOfEntryId));
                    final EndpointConfig _tmpEndpointConfigInstance = _mapEndpoints.get(_cursor.getString(_cursorIndexOfEntryId));
                    final FormBlock _tmpFormBlockInstance = _mapFormBlock.get(_cursor.getString(_cursorIndexOfEntryId));
                    final FormSubmission _tmpFormSubmissionInstance = _mapFormSubmission.get(_cursor.getString(_cursorIndexOfEntryId));
                    final DatabaseMessageWithRelated _item_2 = new DatabaseMessageWithRelated(_item_1,_tmpAuthTokenInstance,_tmpFormattedMessagesCollection_1,_tmpRichLinkInstance,_tmpEndpointConfigInstance,_tmpFormBlockInstance,_tmpFormSubmissionInstance);
                    // Several replies to the same message share this key. Each later row replaces
                    // the earlier one, so only the last reply returned is kept.
                    _map.put(_tmpKey_1, _item_2);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Exact, case-sensitive mapping of a stored name to RoutingFailureType. For example,
     * "Cancelled" gives Cancelled, while "cancelled" throws IllegalArgumentException. Null maps to
     * null.
     */
    @Nullable
    private RoutingFailureType toRoutingFailureType(@Nullable final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "Cancelled": {
                return RoutingFailureType.Cancelled;
            }
            case "SubmissionError": {
                return RoutingFailureType.SubmissionError;
            }
            case "RoutingError": {
                return RoutingFailureType.RoutingError;
            }
            case "None": {
                return RoutingFailureType.None;
            }
            case "Unknown": {
                return RoutingFailureType.Unknown;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    /**
     * Only "Initial" and "Transfer" are accepted. Any other non-null string throws
     * IllegalArgumentException, and null maps to null.
     */
    @Nullable
    private RoutingType toRoutingType(@Nullable final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "Initial": {
                return RoutingType.Initial;
            }
            case "Transfer": {
                return RoutingType.Transfer;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

    /**
     * Loads DatabaseRoutingResult rows by parentEntryId and keeps one result per key. When a
     * parent has several results, later rows replace earlier ones. No related tables are involved,
     * so the cursor is read in a single pass.
     */
    private void fillRoutingResults(
            ArrayMap2<String, DatabaseRoutingResult> _map) {
        final Set<String> _mapKeySet = _map.keySet();
        if (_mapKeySet.isEmpty()) {
            return;
        }
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // check if the size is too big, if so divide;
            ArrayMap2<String, DatabaseRoutingResult> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fillRoutingResults(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                fillRoutingResults(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        _stringBuilder.append("SELECT `id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds` FROM `DatabaseRoutingResult` WHERE `parentEntryId` IN (");
        final int _inputSize = _mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        for (String _item : _mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Rows are matched on parentEntryId. Rows whose parent is not a requested key are ignored
        // further down.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Index of the key column; if the query lacks it there is nothing to fill.
            final int _cursorIndexOfkey = CursorUtil.getColumnIndex(_cursor, "parentEntryId");
            if (_cursorIndexOfkey == -1) {
                return;
            }
            final int _cursorIndexOfId = 0;
            final int _cursorIndexOfRecordId = 1;
            final int _cursorIndexOfFailureType = 2;
            final int _cursorIndexOfRoutingType = 3;
            final int _cursorIndexOfFailureReason = 4;
            final int _cursorIndexOfParentEntryId = 5;
            final int _cursorIndexOfEstimatedWaitTime = 6;
            final int _cursorIndexOfEstimatedWaitTimeEstimatedWaitTimeInSeconds = 7;
            while (_cursor.moveToNext()) {
                final String _tmpKey = _cursor.getString(_cursorIndexOfkey);
                if (_map.containsKey(_tmpKey)) {
                    final String _tmpId;
                    if (_cursor.isNull(_cursorIndexOfId)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                    }
                    final String _tmpRecordId;
                    if (_cursor.isNull(_cursorIndexOfRecordId)) {
                        _tmpRecordId = null;
                    } else {
                        _tmpRecordId = _cursor.getString(_cursorIndexOfRecordId);
                    }
                    final RoutingFailureType _tmpFailureType;
                    final String _tmp;
                    _tmp = _cursor.getString(_cursorIndexOfFailureType);
                    // failureType and routingType are passed to the converters without a null
                    // check. The converters return null for null and throw on an unlisted name,
                    // which aborts the whole fill.
                    _tmpFailureType = toRoutingFailureType(_tmp);
                    final RoutingType _tmpRoutingType;
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(_cursorIndexOfRoutingType);
                    _tmpRoutingType = toRoutingType(_tmp_1);
                    final String _tmpFailureReason;
                    if (_cursor.isNull(_cursorIndexOfFailureReason)) {
                        _tmpFailureReason = null;
                    } else {
                        _tmpFailureReason = _cursor.getString(_cursorIndexOfFailureReason);
                    }
                    final String _tmpParentEntryId;
                    if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                        _tmpParentEntryId = null;
                    } else {
                        _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                    }
                    final EstimatedWaitTime _tmpEstimatedWaitTime;
                    final boolean _cursorIsNull;
                    _cursorIsNull = _cursor.isNull(_cursorIndexOfEstimatedWaitTime);
                    // EstimatedWaitTime is null only when both of its columns are null. For
                    // example, isEWTRequested 1 with NULL seconds gives EstimatedWaitTime(true,
                    // null).
                    if (_cursorIsNull && _cursor.isNull(_cursorIndexOfEstimatedWaitTimeEstimatedWaitTimeInSeconds)) {
                        _tmpEstimatedWaitTime = null;
                    } else {
                        final Boolean _tmpRequested;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfEstimatedWaitTime)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfEstimatedWaitTime);
                        }
                        // Keeps three states: NULL stays null, 0 becomes false, and any other
                        // value becomes true.
                        _tmpRequested = _tmp_2 == null ? null : _tmp_2 != 0;
                        final Integer _tmpInSeconds;
                        if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeEstimatedWaitTimeInSeconds)) {
                            _tmpInSeconds = null;
                        } else {
                            _tmpInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeEstimatedWaitTimeInSeconds);
                        }
                        _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmpRequested,_tmpInSeconds);
                    }
                    // The constructor takes the wait time before parentEntryId, which differs from
                    // the SELECT column order.
                    final DatabaseRoutingResult _item_1 = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureReason,_tmpEstimatedWaitTime,_tmpParentEntryId);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Exact, case-sensitive mapping to RoutingWorkType for "Accepted", "Assigned", "Declined" and
     * "Closed". Null maps to null, and any other string throws IllegalArgumentException.
     */
    @Nullable
    private RoutingWorkType toRoutingWorkType(@Nullable final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "Accepted": {
                return RoutingWorkType.Accepted;
            }
            case "Assigned": {
                return RoutingWorkType.Assigned;
            }
            case "Declined": {
                return RoutingWorkType.Declined;
            }
            case "Closed": {
                return RoutingWorkType.Closed;
            }
            default: {
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
            }
        }
    }

}
