package app.ui;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatErrorType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatFieldType;
import com.salesforce.android.smi.network.data.domain.prechat.PreChatLabels;

import java.net.URL;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Loads related rows for batches of parent keys. Each fetch method fills the map it is given
 * instead of returning a result. List relations add rows to the lists already stored as values, so
 * callers must put an empty list under every key first. Single-value relations overwrite the value
 * stored under each key that has a matching row.
 */
public final class ConversationDao extends EntryDao {
    private final RoomDatabase __db;
    private final EntityAdapter<EntryRecord> __adapterOfEntryRecord;
    private final EntityAdapter<EntryRecord> __adapterOfEntryRecord_1;
    private final EntityAdapter<EntryUpdateRecord> __adapterOfEntryUpdateRecord;
    private final EntityAdapter<EntryRelationRecord> __adapterOfEntryRelationRecord;
    private final SharedSQLiteStatement __preparedStmtOfRemoveConversationFields;

    private void __fetchRelationshipDatabasePreChatField(
            final ArrayMap2<ByteBuffer, ArrayList<PreChatField2>> _map
            ) {
        final Set<ByteBuffer> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Room caps bound parameters per statement at MAX_BIND_PARAMETER_CNT, which is 999. For
        // example, 2,100 keys run as three queries of 999, 999 and 102 keys. Each chunk holds at
        // most the limit, so the recursive call goes straight to the query and recursion is one
        // level deep.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: fetch in chunks, the lists are filled in place.
            ArrayMap2<ByteBuffer, ArrayList<PreChatField2>> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                // The chunk shares the same list objects as _map, so rows added by the recursive
                // call already show up in _map and nothing has to be copied back.
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabasePreChatField(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            // This fetches the last, partial chunk. When the key count is an exact multiple of the
            // limit, _tmpIndex is 0 here and no empty query runs.
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabasePreChatField(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // The row-reading code below reads columns by position 0 to 9 in this SELECT order.
        // Reordering or inserting a column means changing every index below.
        _stringBuilder.append("SELECT `name`,`order`,`type`,`required`,`maxLength`,`userInput`,`errorType`,`isHidden`,`conversationId`,`display` FROM `DatabasePreChatField` WHERE `conversationId` IN (");
        final int _inputSize = __mapKeySet.size();
        // The placeholder count must equal the number of keys bound below and the count passed to
        // acquire, or binding fails.
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (ByteBuffer _item : __mapKeySet) {
            // A NULL in an IN list never matches, so a null key gets no rows and its list stays as
            // it was.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                // array() binds the whole backing array and ignores position and limit. Keys must
                // therefore be array-backed buffers whose full array is the id. Read-only and
                // direct buffers make array() throw.
                _stmt.bindBlob(_argIndex, _item.array());
            }
            _argIndex++;
        }
        // The cursor is closed in the finally block on every path, including the early return when
        // the key column is missing.
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _cursorIndexOfConversationId must not be mutated as it is used in the loop bellow.
            final int _cursorIndexOfConversationId = CursorHelper.getColumnIndex(_cursor, "conversationId");
            // Without the key column no row can be matched, so every list is left unchanged.
            if (_cursorIndexOfConversationId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {

                final ByteBuffer _cursorKey;
                // A fresh wrapper still finds the map entry because ByteBuffer equality and
                // hashing compare the remaining bytes, not the object. Every row here has a
                // non-null conversationId, since NULL never satisfies IN, so wrap gets a real
                // array.
                _cursorKey = ByteBuffer.wrap(_cursor.getBlob(_cursorIndexOfConversationId));
                final ArrayList<PreChatField2> _tmpRelation = _map.get(_cursorKey);
                if (_tmpRelation != null) {
                    final String _tmpName;
                    if (_cursor.isNull(0)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(0);
                    }
                    final int _tmpOrder;
                    _tmpOrder = _cursor.getInt(1);
                    final PreChatFieldType _tmpType;
                    final String _tmp;
                    _tmp = _cursor.getString(2);
                    _tmpType = parsePreChatFieldType(_tmp);
                    final boolean _tmpRequired;
                    _tmpRequired = _cursor.getInt(3) != 0;
                    final int _tmpMaxLength;
                    _tmpMaxLength = _cursor.getInt(4);
                    final String _tmpUserInput;
                    if (_cursor.isNull(5)) {
                        _tmpUserInput = null;
                    } else {
                        _tmpUserInput = _cursor.getString(5);
                    }
                    final PreChatErrorType _tmpErrorType;
                    final String _tmp_1;
                    _tmp_1 = _cursor.getString(6);
                    _tmpErrorType = parsePreChatErrorType(_tmp_1);
                    final boolean _tmpIsHidden;
                    _tmpIsHidden = _cursor.getInt(7) != 0;
                    final UUID _tmpConversationId;
                    if (_cursor.isNull(8)) {
                        _tmpConversationId = null;
                    } else {
                        final byte[] _tmp_2;
                        _tmp_2 = _cursor.getBlob(8);
                        _tmpConversationId = Converters2.fromBytes(_tmp_2);
                    }
                    final PreChatLabels _tmpDisplay;
                    if (!(_cursor.isNull(9))) {
                        final String _tmpDisplay_1;
                        if (_cursor.isNull(9)) {
                            _tmpDisplay_1 = null;
                        } else {
                            _tmpDisplay_1 = _cursor.getString(9);
                        }
                        _tmpDisplay = new PreChatLabels(_tmpDisplay_1);
                    } else {
                        _tmpDisplay = null;
                    }
                    // The query has no ORDER BY, so list order is whatever SQLite returns. The
                    // stored order value travels with each field for callers that need a fixed
                    // order.
                    _tmpRelation.add(new PreChatField2(_tmpName,_tmpOrder,_tmpDisplay,_tmpType,_tmpRequired,_tmpMaxLength,_tmpUserInput,_tmpErrorType,_tmpIsHidden,_tmpConversationId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void __fetchRelationshipDatabaseParticipant(
            final ArrayMap2<String, ConversationEntryDraft> _map
            ) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Single-value relation: the chunk starts with null values and is filled by the recursive
        // call, then copied back into _map.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: fetch in chunks and copy each chunk's results back.
            ArrayMap2<String, ConversationEntryDraft> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabaseParticipant(_tmpInnerMap);
                    // putAll only rewrites keys taken from _map, so _map's size stays equal to
                    // _mapSize. After this copy, a key that matched no row holds null, whatever it
                    // held before. On the unchunked path such a key keeps its old value.
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseParticipant(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // The junction table links entries to participants. A participant linked to several
        // entries comes back once per entry. The junction entryId is appended as column 6 so each
        // row can be matched to its key.
        _stringBuilder.append("SELECT `DatabaseParticipant`.`subject` AS `subject`,`DatabaseParticipant`.`isLocal` AS `isLocal`,`DatabaseParticipant`.`app` AS `app`,`DatabaseParticipant`.`role` AS `role`,`DatabaseParticipant`.`context` AS `context`,`DatabaseParticipant`.`displayName` AS `displayName`,_junction.`entryId` FROM `DatabaseConversationEntryParticipantCrossRef` AS _junction INNER JOIN `DatabaseParticipant` ON (_junction.`subject` = `DatabaseParticipant`.`subject`) WHERE _junction.`entryId` IN (");
        final int _inputSize = __mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _junction.entryId
            final int _itemKeyIndex = 6;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                // When an entry has several participants, each matching row overwrites the
                // previous one, so only the last row returned is kept.
                if (_map.containsKey(_tmpKey)) {
                    final ConversationEntryDraft _item_1;
                    final String _tmpSubject;
                    if (_cursor.isNull(0)) {
                        _tmpSubject = null;
                    } else {
                        _tmpSubject = _cursor.getString(0);
                    }
                    final boolean _tmpIsLocal;
                    final int _tmp;
                    _tmp = _cursor.getInt(1);
                    _tmpIsLocal = _tmp != 0;
                    final String _tmpApp;
                    if (_cursor.isNull(2)) {
                        _tmpApp = null;
                    } else {
                        _tmpApp = _cursor.getString(2);
                    }
                    final String _tmpRole;
                    if (_cursor.isNull(3)) {
                        _tmpRole = null;
                    } else {
                        _tmpRole = _cursor.getString(3);
                    }
                    final String _tmpContext;
                    if (_cursor.isNull(4)) {
                        _tmpContext = null;
                    } else {
                        _tmpContext = _cursor.getString(4);
                    }
                    final String _tmpDisplayName;
                    if (_cursor.isNull(5)) {
                        _tmpDisplayName = null;
                    } else {
                        _tmpDisplayName = _cursor.getString(5);
                    }
                    _item_1 = new ConversationEntryDraft(_tmpSubject,_tmpIsLocal,_tmpApp,_tmpRole,_tmpContext,_tmpDisplayName);
                    _map.put(_tmpKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void __fetchRelationshipDatabaseAttachment(
            final ArrayMap2<String, AuthToken2> _map
            ) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // This works the same way as the participant fetch: null placeholders per chunk, then
        // copied back with putAll.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: fetch in chunks and copy each chunk's results back.
            ArrayMap2<String, AuthToken2> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabaseAttachment(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseAttachment(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // Column positions 0 to 4 below follow this SELECT order.
        _stringBuilder.append("SELECT `id`,`name`,`mimeType`,`url`,`parentEntryId` FROM `DatabaseAttachment` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _cursorIndexOfParentEntryId must not be mutated as it is used in the loop bellow.
            final int _cursorIndexOfParentEntryId = CursorHelper.getColumnIndex(_cursor, "parentEntryId");
            if (_cursorIndexOfParentEntryId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {

                final String _cursorKey;
                _cursorKey = _cursor.getString(_cursorIndexOfParentEntryId);
                // If several attachments share one parentEntryId, the last row returned overwrites
                // the earlier ones.
                if (_map.containsKey(_cursorKey)) {
                    final AuthToken2 _item_1;
                    final String _tmpId;
                    if (_cursor.isNull(0)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(0);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(1)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(1);
                    }
                    final String _tmpMimeType;
                    if (_cursor.isNull(2)) {
                        _tmpMimeType = null;
                    } else {
                        _tmpMimeType = _cursor.getString(2);
                    }
                    final String _tmpUrl;
                    if (_cursor.isNull(3)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(3);
                    }
                    final String _tmpParentEntryId;
                    if (_cursor.isNull(4)) {
                        _tmpParentEntryId = null;
                    } else {
                        _tmpParentEntryId = _cursor.getString(4);
                    }
                    _item_1 = new AuthToken2(_tmpId,_tmpName,_tmpMimeType,_tmpUrl,_tmpParentEntryId);
                    _map.put(_cursorKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void __fetchRelationshipDatabaseOptionItem(
            final ArrayMap2<String, ArrayList<FormattedMessage>> _map
            ) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // The chunk shares list objects with _map, so options added per chunk appear in _map
        // without a copy-back.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: fetch in chunks, the lists are filled in place.
            ArrayMap2<String, ArrayList<FormattedMessage>> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabaseOptionItem(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseOptionItem(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // Option items reach entries through a junction table, so one option can be added to the
        // lists of several entries. The junction entryId is column 4.
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`entryId` FROM `DatabaseOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`entryId` IN (");
        final int _inputSize = __mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _junction.entryId
            final int _itemKeyIndex = 4;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FormattedMessage> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final String _tmpOptionId;
                    if (_cursor.isNull(0)) {
                        _tmpOptionId = null;
                    } else {
                        _tmpOptionId = _cursor.getString(0);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(1)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(1);
                    }
                    final MessageFormat.FormatType _tmpFormatType;
                    final String _tmp;
                    if (_cursor.isNull(2)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(2);
                    }
                    // The stored type text is converted here, and a NULL column is passed on as
                    // null.
                    _tmpFormatType = FormatTypeConverter.toFormatType(_tmp);
                    final int _tmpSortId;
                    _tmpSortId = _cursor.getInt(3);
                    // The query has no ORDER BY. The sortId value is carried with each option so
                    // that callers can order them.
                    _tmpRelation.add(new FormattedMessage(_tmpOptionId,_tmpTitle,_tmpFormatType,_tmpSortId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void __fetchRelationshipDatabaseRichLink(
            final ArrayMap2<String, DatabaseRichLink> _map
            ) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // This works the same way as the other single-value fetches: null placeholders per chunk,
        // then copied back with putAll.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: fetch in chunks and copy each chunk's results back.
            ArrayMap2<String, DatabaseRichLink> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabaseRichLink(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseRichLink(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // Column positions 0 to 7 below follow this SELECT order.
        _stringBuilder.append("SELECT `imageId`,`title`,`url`,`assetUrl`,`mimeType`,`description`,`name`,`parentEntryId` FROM `DatabaseRichLink` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _cursorIndexOfParentEntryId must not be mutated as it is used in the loop bellow.
            final int _cursorIndexOfParentEntryId = CursorHelper.getColumnIndex(_cursor, "parentEntryId");
            if (_cursorIndexOfParentEntryId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {

                final String _cursorKey;
                _cursorKey = _cursor.getString(_cursorIndexOfParentEntryId);
                // If several links share one parentEntryId, only the last row returned is kept.
                if (_map.containsKey(_cursorKey)) {
                    final DatabaseRichLink _item_1;
                    final String _tmpImageId;
                    if (_cursor.isNull(0)) {
                        _tmpImageId = null;
                    } else {
                        _tmpImageId = _cursor.getString(0);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(1)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(1);
                    }
                    final String _tmpUrl;
                    if (_cursor.isNull(2)) {
                        _tmpUrl = null;
                    } else {
                        _tmpUrl = _cursor.getString(2);
                    }
                    final String _tmpAssetUrl;
                    if (_cursor.isNull(3)) {
                        _tmpAssetUrl = null;
                    } else {
                        _tmpAssetUrl = _cursor.getString(3);
                    }
                    final String _tmpMimeType;
                    if (_cursor.isNull(4)) {
                        _tmpMimeType = null;
                    } else {
                        _tmpMimeType = _cursor.getString(4);
                    }
                    final String _tmpDescription;
                    if (_cursor.isNull(5)) {
                        _tmpDescription = null;
                    } else {
                        _tmpDescription = _cursor.getString(5);
                    }
                    final String _tmpName;
                    if (_cursor.isNull(6)) {
                        _tmpName = null;
                    } else {
                        _tmpName = _cursor.getString(6);
                    }
                    final String _tmpParentEntryId;
                    if (_cursor.isNull(7)) {
                        _tmpParentEntryId = null;
                    } else {
                        _tmpParentEntryId = _cursor.getString(7);
                    }
                    _item_1 = new DatabaseRichLink(_tmpImageId,_tmpTitle,_tmpUrl,_tmpAssetUrl,_tmpMimeType,_tmpDescription,_tmpName,_tmpParentEntryId);
                    _map.put(_cursorKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    private void __fetchRelationshipDatabaseWebView(
            final ArrayMap2<String, EndpointConfig> _map
            ) {
        final Set<String> __mapKeySet = _map.keySet();
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // This works the same way as the other single-value fetches: null placeholders per chunk,
        // then copied back with putAll.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            // Too many keys for one query: fetch in chunks and copy each chunk's results back.
            ArrayMap2<String, EndpointConfig> _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabaseWebView(_tmpInnerMap);
                    _map.putAll(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap2<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseWebView(_tmpInnerMap);
                _map.putAll(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        // Column positions 0 to 6 below follow this SELECT order. url and formattedUrl are stored
        // as text, and queryParams and pathParams are stored as serialized maps.
        _stringBuilder.append("SELECT `id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl` FROM `DatabaseWebView` WHERE `parentEntryId` IN (");
        final int _inputSize = __mapKeySet.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _cursorIndexOfParentEntryId must not be mutated as it is used in the loop bellow.
            final int _cursorIndexOfParentEntryId = CursorHelper.getColumnIndex(_cursor, "parentEntryId");
            if (_cursorIndexOfParentEntryId == -1) {
                return;
            }
            while (_cursor.moveToNext()) {

                final String _cursorKey;
                _cursorKey = _cursor.getString(_cursorIndexOfParentEntryId);
                if (_map.containsKey(_cursorKey)) {
                    final EndpointConfig _item_1;
                    final String _tmpId;
                    if (_cursor.isNull(0)) {
                        _tmpId = null;
                    } else {
                        _tmpId = _cursor.getString(0);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(1)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(1);
                    }
                    final URL _tmpUrl;
                    final String _tmp;
                    if (_cursor.isNull(2)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(2);
                    }
                    // The stored text is turned back into a URL here, and a NULL column is passed
                    // on as null.
                    _tmpUrl = UrlConverter.toUrl(_tmp);
                    final Map<String, String> _tmpQueryParams;
                    final String _tmp_1;
                    if (_cursor.isNull(3)) {
                        _tmp_1 = null;
                    } else {
                        _tmp_1 = _cursor.getString(3);
                    }
                    // The query and path parameters are rebuilt from their stored text.
                    _tmpQueryParams = MapJsonConverter.toMap(_tmp_1);
                    final Map<String, String> _tmpPathParams;
                    final String _tmp_2;
                    if (_cursor.isNull(4)) {
                        _tmp_2 = null;
                    } else {
                        _tmp_2 = _cursor.getString(4);
                    }
                    _tmpPathParams = MapJsonConverter.toMap(_tmp_2);
                    final String _tmpParentEntryId;
                    if (_cursor.isNull(5)) {
                        _tmpParentEntryId = null;
                    } else {
                        _tmpParentEntryId = _cursor.getString(5);
                    }
                    final URL _tmpFormattedUrl;
                    final String _tmp_3;
                    if (_cursor.isNull(6)) {
                        _tmp_3 = null;
                    } else {
                        _tmp_3 = _cursor.getString(6);
                    }
                    _tmpFormattedUrl = UrlConverter.toUrl(_tmp_3);
                    _item_1 = new EndpointConfig(_tmpId,_tmpTitle,_tmpUrl,_tmpQueryParams,_tmpPathParams,_tmpParentEntryId,_tmpFormattedUrl);
                    _map.put(_cursorKey, _item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * This is the same option-item mapping as the entry-keyed fetch, but it is keyed by a long
     * parentSectionId through a separate junction table.
     */
    private void __fetchRelationshipDatabaseFormOptionItem(
            final LongEntryMap<ArrayList<FormattedMessage>> _map
            ) {
        if (_map.isEmpty()) {
            return;
        }
        // The chunk shares list objects with _map, so no copy-back is needed.
        if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT)  {
            // Too many keys for one query: fetch in chunks, the lists are filled in place.
            LongEntryMap<ArrayList<FormattedMessage>> _tmpInnerMap = new LongEntryMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            final int _mapSize = _map.size();
            int _mapIndex = 0;
            int _tmpIndex = 0;
            while (_mapIndex < _mapSize) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    __fetchRelationshipDatabaseFormOptionItem(_tmpInnerMap);
                    _tmpInnerMap = new LongEntryMap<>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                    _tmpIndex = 0;
                }
            }
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseFormOptionItem(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = QueryBuilderHelper.newStringBuilder();
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`parentSectionId` FROM `DatabaseFormOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`parentSectionId` IN (");
        final int _inputSize = _map.size();
        QueryBuilderHelper.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
        int _argIndex = 1;
        // Keys are primitive longs, so there is no null case and every key is bound as an integer.
        for (int i = 0; i < _map.size(); i++) {
            long _item = _map.keyAt(i);
            _stmt.bindLong(_argIndex, _item);
            _argIndex++;
        }
        final Cursor _cursor = QueryUtil.query(__db, _stmt, false, null);
        try {
            // _junction.parentSectionId
            final int _itemKeyIndex = 4;
            while (_cursor.moveToNext()) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_itemKeyIndex);
                final ArrayList<FormattedMessage> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final String _tmpOptionId;
                    if (_cursor.isNull(0)) {
                        _tmpOptionId = null;
                    } else {
                        _tmpOptionId = _cursor.getString(0);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(1)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(1);
                    }
                    final MessageFormat.FormatType _tmpFormatType;
                    final String _tmp;
                    if (_cursor.isNull(2)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(2);
                    }
                    _tmpFormatType = FormatTypeConverter.toFormatType(_tmp);
                    final int _tmpSortId;
                    _tmpSortId = _cursor.getInt(3);
                    _tmpRelation.add(new FormattedMessage(_tmpOptionId,_tmpTitle,_tmpFormatType,_tmpSortId));
                }
            }
        } finally {
            _cursor.close();
        }
    }

    /**
     * Maps a stored name to its enum constant by exact, case-sensitive match. A null value gives
     * null. Any other unknown text throws IllegalArgumentException, so stored values must match
     * the constant names exactly.
     */
    private Input.InputType parseInputType(final String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "DatePickerInput":
                return Input.InputType.DatePickerInput;
            case "OptionPickerInput":
                return Input.InputType.OptionPickerInput;
            case "TextInput":
                return Input.InputType.TextInput;
            case "SelectInput":
                return Input.InputType.SelectInput;
            default:
                throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
