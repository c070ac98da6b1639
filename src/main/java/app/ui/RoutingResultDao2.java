/*
 * Stores and reads routing results in the DatabaseRoutingResult table through Room. The
 * constructor builds three statement adapters, for insert, delete by id and full-row update, and
 * each turns an entity into bound parameters. The suspending insert, insertAll, delete and update
 * methods each run one adapter inside their own write transaction. getById reads a single row
 * synchronously and rebuilds the entity, including its nested wait time. Failure and routing types
 * are stored as the names of their enum constants and converted by four private switch methods, so
 * the write and read mappings must stay in step.
 */
package app.ui;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime;
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the DatabaseRoutingResult table.
 */
public final class RoutingResultDao2 extends RoutingResultDao {
    /**
     * Shared by all three adapters and by every transaction and query below, so all of them work
     * on the same database.
     */
    private final RoomDatabase database;

    /**
     * Reused by insert and insertAll; its query ignores conflicting rows instead of failing.
     */
    private final EntityInsertionAdapter<DatabaseRoutingResult> insertionAdapter;

    /**
     * Deletes by id only, so no other field of the passed entity affects which row is removed.
     */
    private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> deletionAdapter;

    /**
     * Rewrites every column of the row whose id matches the entity's id.
     */
    private final EntityDeletionOrUpdateAdapter<DatabaseRoutingResult> updateAdapter;

    /**
     * All adapters are created here, once per DAO instance, and hold only their SQL and binding
     * logic; nothing touches the database until a method below runs.
     */
    public RoutingResultDao2(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<DatabaseRoutingResult>(database) {
            @Override
            public String createQuery() {
                // With OR IGNORE, inserting a row that breaks a constraint, such as an id already
                // present, leaves the existing row as it is and produces the row ID -1 rather than
                // an exception.
                return "INSERT OR IGNORE INTO `DatabaseRoutingResult` (`id`,`recordId`,`failureType`,`routingType`,`failureReason`,`parentEntryId`,`isEWTRequested`,`estimatedWaitTimeInSeconds`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseRoutingResult entity) {
                // Parameter positions 1 to 8 follow the column order in the INSERT text above;
                // reordering either one without the other would write values into the wrong
                // columns.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getRecordId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRecordId());
                }
                if (entity.getFailureType() == null) {
                    statement.bindNull(3);
                } else {
                    // The enum is written as its constant name, for example RoutingError becomes
                    // the text "RoutingError", which stringToFailureType turns back into the
                    // constant on read.
                    statement.bindString(3, failureTypeToString(entity.getFailureType()));
                }
                if (entity.getRoutingType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, routingTypeToString(entity.getRoutingType()));
                }
                if (entity.getFailureReason() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFailureReason());
                }
                if (entity.getParentEntryId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getParentEntryId());
                }
                // The embedded wait time is stored in two nullable columns.
                EstimatedWaitTime _tmpEstimatedWaitTime = entity.getEstimatedWaitTime();
                if(_tmpEstimatedWaitTime != null) {
                    Integer _tmp;
                    // A null flag stays null, so the column can tell "unknown" apart from false.
                    if (_tmpEstimatedWaitTime.isEWTRequested() == null) {
                        _tmp = null;
                    } else {
                        // SQLite has no boolean type, so true is written as 1 and false as 0;
                        // getById turns any non-zero value back into true.
                        _tmp = _tmpEstimatedWaitTime.isEWTRequested() ? 1 : 0;
                    }
                    if (_tmp == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindLong(7, _tmp);
                    }
                    if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
                    }
                } else {
                    // A missing wait time writes NULL to both columns, and getById reads two NULLs
                    // back as a missing wait time.
                    statement.bindNull(7);
                    statement.bindNull(8);
                }
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(database) {
            @Override
            public String createQuery() {
                // If the id is null, the comparison with NULL matches no row, so delete reports 0.
                return "DELETE FROM `DatabaseRoutingResult` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseRoutingResult entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseRoutingResult>(database) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation roll back this statement and raise an
                // exception instead of silently skipping the row.
                return "UPDATE OR ABORT `DatabaseRoutingResult` SET `id` = ?,`recordId` = ?,`failureType` = ?,`routingType` = ?,`failureReason` = ?,`parentEntryId` = ?,`isEWTRequested` = ?,`estimatedWaitTimeInSeconds` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseRoutingResult entity) {
                // Positions 1 to 8 repeat the insert binding exactly; position 9 feeds the WHERE
                // clause.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getRecordId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getRecordId());
                }
                if (entity.getFailureType() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, failureTypeToString(entity.getFailureType()));
                }
                if (entity.getRoutingType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, routingTypeToString(entity.getRoutingType()));
                }
                if (entity.getFailureReason() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFailureReason());
                }
                if (entity.getParentEntryId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getParentEntryId());
                }
                // The embedded wait time is stored in two nullable columns.
                EstimatedWaitTime _tmpEstimatedWaitTime = entity.getEstimatedWaitTime();
                if(_tmpEstimatedWaitTime != null) {
                    Integer _tmp;
                    if (_tmpEstimatedWaitTime.isEWTRequested() == null) {
                        _tmp = null;
                    } else {
                        _tmp = _tmpEstimatedWaitTime.isEWTRequested() ? 1 : 0;
                    }
                    if (_tmp == null) {
                        statement.bindNull(7);
                    } else {
                        statement.bindLong(7, _tmp);
                    }
                    if (_tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds() == null) {
                        statement.bindNull(8);
                    } else {
                        statement.bindLong(8, _tmpEstimatedWaitTime.getEstimatedWaitTimeInSeconds());
                    }
                } else {
                    statement.bindNull(7);
                    statement.bindNull(8);
                }
                // WHERE `id` = ?
                if (entity.getId() == null) {
                    // A null id binds NULL here, which matches no row, so update then reports 0
                    // rows changed.
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getId());
                }
            }
        };
    }

    /**
     * Runs on Room's coroutine executor inside a write transaction and resumes the caller with the
     * new SQLite row ID, or -1 when OR IGNORE skipped the row.
     */
    @Override
    public Object insert(final DatabaseRoutingResult entity,
            Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                database.beginTransaction();
                try {
                    // setTransactionSuccessful is reached only if this call returns; if it throws,
                    // endTransaction in finally rolls the transaction back.
                    long _result = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * All entries are inserted in one transaction, so an exception part way through undoes every
     * row written in this call.
     */
    @Override
    public Object insertAll(final List<? extends DatabaseRoutingResult> entries,
            Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns one row ID per input entry in input order; an entry skipped by OR
                    // IGNORE shows up as -1 at its position.
                    List<Long> _result = insertionAdapter.insertAndReturnIdsList(entries);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Resumes with the number of rows deleted, which is 0 when no row has the entity's id.
     */
    @Override
    public Object delete(final DatabaseRoutingResult entity,
            Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                try {
                    // handle binds the entity into the DELETE statement and returns how many rows
                    // that statement affected.
                    int _total = deletionAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Resumes with the number of rows changed, so 0 means no stored row had this id and nothing
     * was written.
     */
    @Override
    public Object update(final DatabaseRoutingResult entity,
            Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                try {
                    // A constraint conflict throws here because of OR ABORT, which skips
                    // setTransactionSuccessful and rolls back.
                    int _total = updateAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Blocking read that returns the row with this id, or null if none exists; unlike the write
     * methods it does not suspend, so the caller picks the thread.
     */
    @Override
    public DatabaseRoutingResult getById(final String entryId) {
        final String _sql = "SELECT * FROM DatabaseRoutingResult WHERE id = ?";
        // The query object comes from Room's shared pool with room for one argument and must be
        // released after use, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (entryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, entryId);
        }
        // Throws if called from inside a suspending transaction, where a blocking query could
        // deadlock against that transaction.
        database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
            // Column indexes are looked up by name once before any row is read, and a missing
            // column throws at once instead of returning wrong data.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfRecordId = CursorUtil.getColumnIndexOrThrow(_cursor, "recordId");
            final int _cursorIndexOfFailureType = CursorUtil.getColumnIndexOrThrow(_cursor, "failureType");
            final int _cursorIndexOfRoutingType = CursorUtil.getColumnIndexOrThrow(_cursor, "routingType");
            final int _cursorIndexOfFailureReason = CursorUtil.getColumnIndexOrThrow(_cursor, "failureReason");
            final int _cursorIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
            final int _cursorIndexOfIsEWTRequested = CursorUtil.getColumnIndexOrThrow(_cursor, "isEWTRequested");
            final int _cursorIndexOfEstimatedWaitTimeInSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "estimatedWaitTimeInSeconds");
            final DatabaseRoutingResult _result;
            // Only the first row is turned into an entity; if the query matched more than one row,
            // the rest are ignored.
            if(_cursor.moveToFirst()) {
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
                // No isNull check is needed because a NULL column gives a null string and
                // stringToFailureType maps null to null; stored text that matches no constant
                // throws IllegalArgumentException.
                _tmpFailureType = stringToFailureType(_cursor.getString(_cursorIndexOfFailureType));
                final RoutingType _tmpRoutingType;
                _tmpRoutingType = stringToRoutingType(_cursor.getString(_cursorIndexOfRoutingType));
                final String _tmpFailureComments;
                if (_cursor.isNull(_cursorIndexOfFailureReason)) {
                    _tmpFailureComments = null;
                } else {
                    _tmpFailureComments = _cursor.getString(_cursorIndexOfFailureReason);
                }
                final String _tmpParentEntryId;
                if (_cursor.isNull(_cursorIndexOfParentEntryId)) {
                    _tmpParentEntryId = null;
                } else {
                    _tmpParentEntryId = _cursor.getString(_cursorIndexOfParentEntryId);
                }
                // The wait time is only present when at least one of its columns is set.
                final EstimatedWaitTime _tmpEstimatedWaitTime;
                // For example, NULL and 120 give a wait time with a null flag and 120 seconds,
                // while NULL and NULL give no wait time at all. A stored wait time whose two
                // fields were both null therefore reads back as null, not as an empty object.
                if (_cursor.isNull(_cursorIndexOfIsEWTRequested) && _cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
                    _tmpEstimatedWaitTime = null;
                } else {
                    final Integer _tmpIsEWTRequested;
                    if (_cursor.isNull(_cursorIndexOfIsEWTRequested)) {
                        _tmpIsEWTRequested = null;
                    } else {
                        _tmpIsEWTRequested = _cursor.getInt(_cursorIndexOfIsEWTRequested);
                    }
                    final Boolean _tmp_1;
                    if (_tmpIsEWTRequested == null) {
                        _tmp_1 = null;
                    } else {
                        // Any non-zero integer counts as true, not just 1.
                        _tmp_1 = _tmpIsEWTRequested != 0;
                    }
                    final Integer _tmpEstimatedWaitTimeInSeconds;
                    if (_cursor.isNull(_cursorIndexOfEstimatedWaitTimeInSeconds)) {
                        _tmpEstimatedWaitTimeInSeconds = null;
                    } else {
                        _tmpEstimatedWaitTimeInSeconds = _cursor.getInt(_cursorIndexOfEstimatedWaitTimeInSeconds);
                    }
                    _tmpEstimatedWaitTime = new EstimatedWaitTime(_tmp_1,_tmpEstimatedWaitTimeInSeconds);
                }
                // The constructor takes the wait time before parentEntryId, which is not the
                // column order, so the arguments are placed by name rather than by column
                // position.
                _result = new DatabaseRoutingResult(_tmpId,_tmpRecordId,_tmpFailureType,_tmpRoutingType,_tmpFailureComments,_tmpEstimatedWaitTime,_tmpParentEntryId);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed before the query is released back to the pool, and both always
            // happen, even when a converter throws part way through building the entity.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Empty because the enum conversions are done by the private methods below instead of by
     * registered type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Callers in this class already bind NULL for a null value, so the null check matters only if
     * another caller passes null.
     */
    private String failureTypeToString(RoutingFailureType _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case None: return "None";
            case Unknown: return "Unknown";
            case SubmissionError: return "SubmissionError";
            case RoutingError: return "RoutingError";
            case Cancelled: return "Cancelled";
            // Any constant not listed above lands here and throws, which aborts the insert or
            // update that was binding it.
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    private String routingTypeToString(RoutingType _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case Initial: return "Initial";
            case Transfer: return "Transfer";
            default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
        }
    }

    /**
     * Matching is exact and case-sensitive against the names written by failureTypeToString; for
     * example, "routingerror" throws.
     */
    private RoutingFailureType stringToFailureType(String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "None": return RoutingFailureType.None;
            case "Unknown": return RoutingFailureType.Unknown;
            case "SubmissionError": return RoutingFailureType.SubmissionError;
            case "RoutingError": return RoutingFailureType.RoutingError;
            case "Cancelled": return RoutingFailureType.Cancelled;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }

    /**
     * Covers only "Initial" and "Transfer", the two names routingTypeToString writes; any other
     * stored text throws while getById is building the entity.
     */
    private RoutingType stringToRoutingType(String _value) {
        if (_value == null) {
            return null;
        }
        switch (_value) {
            case "Initial": return RoutingType.Initial;
            case "Transfer": return RoutingType.Transfer;
            default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
        }
    }
}
