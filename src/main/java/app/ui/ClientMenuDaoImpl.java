/*
 * Implements ClientMenuDao over Room for the DatabaseClientMenu table, whose only bound column is
 * subject. The constructor builds four statement adapters: ignore-insert, replace-insert, delete
 * and update. Each write runs one adapter call inside a transaction dispatched through
 * CoroutinesRoom.execute. findBySubject instead runs synchronously in its own transaction: it
 * reads the menu row, then fills that row's option items from the junction table through
 * __fetchRelationshipDatabaseOptionItem, which splits large key sets across several queries.
 */
package app.ui;

import android.database.Cursor;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.MessageFormat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

public final class ClientMenuDaoImpl extends ClientMenuDao {
    private final RoomDatabase database;

    /**
     * Backs insertIgnore and insert(List): on a constraint conflict SQLite skips the row instead
     * of failing the statement.
     */
    private final EntityInsertionAdapter<DatabaseValueHolder> insertIgnoreAdapter;

    /**
     * Backs the single-entry insert and insertOrReplace: on a constraint conflict SQLite deletes
     * the existing row and inserts the new one.
     */
    private final EntityInsertionAdapter<DatabaseValueHolder> insertReplaceAdapter;

    /**
     * Backs delete; the DELETE matches rows on subject, the only value it binds.
     */
    private final EntityDeletionOrUpdateAdapter<DatabaseValueHolder> deleteAdapter;

    /**
     * Backs update; its bind method shows how both placeholders are filled.
     */
    private final EntityDeletionOrUpdateAdapter<DatabaseValueHolder> updateAdapter;

    public ClientMenuDaoImpl(final RoomDatabase database) {
        this.database = database;
        this.insertIgnoreAdapter = new EntityInsertionAdapter<DatabaseValueHolder>(database) {

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `DatabaseClientMenu` (`subject`) VALUES (?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DatabaseValueHolder entity) {
                // bindString does not take null, so a null subject is bound explicitly as SQL
                // NULL; the other three adapters repeat this pattern.
                if (entity.getSubject() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSubject());
                }
            }
        };
        this.insertReplaceAdapter = new EntityInsertionAdapter<DatabaseValueHolder>(database) {

            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DatabaseClientMenu` (`subject`) VALUES (?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DatabaseValueHolder entity) {
                if (entity.getSubject() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSubject());
                }
            }
        };
        this.deleteAdapter = new EntityDeletionOrUpdateAdapter<DatabaseValueHolder>(database) {

            @Override
            public String createQuery() {
                return "DELETE FROM `DatabaseClientMenu` WHERE `subject` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DatabaseValueHolder entity) {
                if (entity.getSubject() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSubject());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseValueHolder>(database) {

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseClientMenu` SET `subject` = ? WHERE `subject` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement statement,
                    final DatabaseValueHolder entity) {
                // Both placeholders receive the same subject, so the statement finds the row by
                // its current subject and writes that same value back; handle reports the affected
                // row count.
                if (entity.getSubject() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getSubject());
                }
                if (entity.getSubject() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSubject());
                }
            }
        };
    }

    @Override
    public Object insertIgnore(final DatabaseValueHolder entry,
            final Continuation<? super Long> $completion) {
        // With inTransaction set to true, CoroutinesRoom.execute runs the Callable on Room's
        // transaction executor and resumes $completion with its return value.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final long _result = insertIgnoreAdapter.insertAndReturnId(entry);
                    // Marking success before returning lets endTransaction commit. If the adapter
                    // throws, this line is skipped and the finally block rolls back.
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Despite its name, this overload uses the ignore adapter, so conflicting entries are skipped;
     * the ids come back in the order the entries were given.
     */
    @Override
    public Object insert(final List<? extends DatabaseValueHolder> entries,
            final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    final List<Long> _result = insertIgnoreAdapter.insertAndReturnIdsList(entries);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The single-entry insert uses the replace adapter, unlike insert(List), so a conflicting row
     * is overwritten rather than skipped.
     */
    @Override
    public Object insert(final DatabaseValueHolder entry,
            final Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    final long _result = insertReplaceAdapter.insertAndReturnId(entry);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertOrReplace(final List<DatabaseValueHolder> entries,
            final Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                // All entries share one transaction, so an exception on any entry rolls back the
                // whole list.
                database.beginTransaction();
                try {
                    final List<Long> _result = insertReplaceAdapter.insertAndReturnIdsList(entries);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * handle returns how many rows the DELETE removed, 0 when no row has this subject.
     */
    @Override
    public Object delete(final DatabaseValueHolder entry,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                try {
                    final int _result = deleteAdapter.handle(entry);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final DatabaseValueHolder entry,
            final Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                try {
                    final int _result = updateAdapter.handle(entry);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Blocking read that returns the first row matching subject together with its linked option
     * items, or null when no row matches.
     */
    @Override
    public EntryBundle findBySubject(final String subject) {
        final String _sql = "SELECT * FROM DatabaseClientMenu WHERE subject = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (subject == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, subject);
        }
        // Throws if this thread already holds a suspending Room transaction, because this blocking
        // method opens its own transaction.
        database.assertNotSuspendingTransaction();
        // One transaction keeps the menu-row read and the option-item query consistent with each
        // other.
        database.beginTransaction();
        try {
            final Cursor _cursor = DBUtil.query(database, _statement, true, null);
            try {
                final int _cursorIndexOfSubject = CursorUtil.getColumnIndexOrThrow(_cursor, "subject");
                // Keys are subjects and values are the lists that the relationship fetch fills.
                final ArrayMap<String, ArrayList<FormattedMessage>> _collectionOption = new ArrayMap<String, ArrayList<FormattedMessage>>();
                while (_cursor.moveToNext()) {
                    final String _tmpKey;
                    _tmpKey = _cursor.getString(_cursorIndexOfSubject);
                    // Rows that repeat a subject share one list; only the first occurrence creates
                    // it.
                    if (_collectionOption.get(_tmpKey) == null) {
                        _collectionOption.put(_tmpKey, new ArrayList<FormattedMessage>());
                    }
                }
                _cursor.moveToPosition(-1);
                // Fills the map's lists in place, so the same ArrayList objects are later attached
                // to the result.
                __fetchRelationshipDatabaseOptionItem(_collectionOption);
                final EntryBundle _result;
                // Only the first row becomes the result. Example: subject "a" with two linked
                // options returns EntryBundle(DatabaseValueHolder("a"), a list of two
                // FormattedMessage).
                if (_cursor.moveToFirst()) {
                    final DatabaseValueHolder _tmpParent;
                    // Both checks test the same column, so the parent is null exactly when subject
                    // is null; the children list is built either way.
                    if (!(_cursor.isNull(_cursorIndexOfSubject) && _cursor.isNull(_cursorIndexOfSubject))) {
                        final String _tmpSubject;
                        if (_cursor.isNull(_cursorIndexOfSubject)) {
                            _tmpSubject = null;
                        } else {
                            _tmpSubject = _cursor.getString(_cursorIndexOfSubject);
                        }
                        _tmpParent = new DatabaseValueHolder(_tmpSubject);
                    } else  {
                        _tmpParent = null;
                    }
                    final ArrayList<FormattedMessage> _tmpChildrenCollection;
                    final String _tmpKey_1;
                    _tmpKey_1 = _cursor.getString(_cursorIndexOfSubject);
                    _tmpChildrenCollection = _collectionOption.get(_tmpKey_1);
                    // Falls back to a new empty list so EntryBundle always receives a non-null
                    // children list.
                    final ArrayList<FormattedMessage> _tmpChildren = _tmpChildrenCollection == null ? new ArrayList<FormattedMessage>() : _tmpChildrenCollection;
                    _result = new EntryBundle(_tmpParent,_tmpChildren);
                } else {
                    _result = null;
                }
                // Success is marked even for a null result; the transaction made no writes, so
                // committing changes nothing.
                database.setTransactionSuccessful();
                return _result;
            } finally {
                // The cursor and the pooled statement are released before the outer finally ends
                // the transaction.
                _cursor.close();
                _statement.release();
            }
        } finally {
            database.endTransaction();
        }
    }

    /**
     * Reports no type converters; the type column is converted inline through FormatTypeMapper
     * instead.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Appends to each list in _map the option items linked to that list's subject through
     * DatabaseClientMenuOptionItemCrossRef. It mutates the caller's lists and returns nothing.
     */
    private void __fetchRelationshipDatabaseOptionItem(
            final ArrayMap<String, ArrayList<FormattedMessage>> _map) {
        final Set<String> __mapKeySet = _map.keySet();
        // An empty key set would yield an invalid "IN ()" clause, so the method returns without
        // querying.
        if (__mapKeySet.isEmpty()) {
            return;
        }
        // Large key sets are fetched in chunks of 999 keys per query.
        if (_map.size() > 999) {
            // Keeps each IN list within SQLite's long-standing default cap of 999 bound
            // parameters. Example: 2500 keys become recursive calls with 999, 999 and 502 keys.
            // The inner maps hold the caller's ArrayList objects, so items added there land in
            // _map.
            ArrayMap<String, ArrayList<FormattedMessage>> _tmpInnerMap = new ArrayMap<String, ArrayList<FormattedMessage>>(999);
            int _tmpIndex = 0;
            int _mapIndex = 0;
            final int _limit = _map.size();
            while (_mapIndex < _limit) {
                _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
                _mapIndex++;
                _tmpIndex++;
                if (_tmpIndex == 999) {
                    __fetchRelationshipDatabaseOptionItem(_tmpInnerMap);
                    _tmpInnerMap = new ArrayMap<String, ArrayList<FormattedMessage>>(999);
                    _tmpIndex = 0;
                }
            }
            // Sends the last partial chunk; when the key count is an exact multiple of 999,
            // nothing is left and this is skipped.
            if (_tmpIndex > 0) {
                __fetchRelationshipDatabaseOptionItem(_tmpInnerMap);
            }
            return;
        }
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        // The junction subject is selected as the fifth column so each option row can be routed
        // back to its menu's list.
        _stringBuilder.append("SELECT `DatabaseOptionItem`.`optionId` AS `optionId`,`DatabaseOptionItem`.`title` AS `title`,`DatabaseOptionItem`.`type` AS `type`,`DatabaseOptionItem`.`sortId` AS `sortId`,_junction.`subject` FROM `DatabaseClientMenuOptionItemCrossRef` AS _junction INNER JOIN `DatabaseOptionItem` ON (_junction.`optionId` = `DatabaseOptionItem`.`optionId`) WHERE _junction.`subject` IN (");
        final int _inputSize = __mapKeySet.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        final int _argCount = 0 + _inputSize;
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
        int _argIndex = 1;
        // Keys are bound in key-set iteration order, one per placeholder. A null key is bound as
        // NULL, but SQL IN never matches NULL, so that key's list stays empty.
        for (String _item : __mapKeySet) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        // Runs without cursor copying and without a transaction of its own; in findBySubject it
        // runs inside the caller's open transaction.
        final Cursor _cursor = DBUtil.query(database, _stmt, false, null);
        try {
            // These indices follow the SELECT column order above; reordering the select list
            // requires changing them too.
            final int _itemKeyIndex = 4;
            final int _cursorIndexOfOptionId = 0;
            final int _cursorIndexOfTitle = 1;
            final int _cursorIndexOfType = 2;
            final int _cursorIndexOfSortId = 3;
            while (_cursor.moveToNext()) {
                final String _tmpKey;
                _tmpKey = _cursor.getString(_itemKeyIndex);
                final ArrayList<FormattedMessage> _tmpRelation = _map.get(_tmpKey);
                if (_tmpRelation != null) {
                    final FormattedMessage _item_1;
                    final String _tmpOptionId;
                    if (_cursor.isNull(_cursorIndexOfOptionId)) {
                        _tmpOptionId = null;
                    } else {
                        _tmpOptionId = _cursor.getString(_cursorIndexOfOptionId);
                    }
                    final String _tmpTitle;
                    if (_cursor.isNull(_cursorIndexOfTitle)) {
                        _tmpTitle = null;
                    } else {
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                    }
                    final MessageFormat.FormatType _tmpType;
                    final String _tmp;
                    if (_cursor.isNull(_cursorIndexOfType)) {
                        _tmp = null;
                    } else {
                        _tmp = _cursor.getString(_cursorIndexOfType);
                    }
                    // The type text, which may be null, is mapped through FormatTypeMapper rather
                    // than a registered Room type converter.
                    _tmpType = FormatTypeMapper.INSTANCE.toFormatType(_tmp);
                    final int _tmpSortId;
                    _tmpSortId = _cursor.getInt(_cursorIndexOfSortId);
                    _item_1 = new FormattedMessage(_tmpOptionId,_tmpTitle,_tmpType,_tmpSortId);
                    // The query has no ORDER BY, so items arrive in SQLite's row order; sortId is
                    // stored on each item but not used for ordering here.
                    _tmpRelation.add(_item_1);
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
