package app.ui;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Room DAO implementation for the DatabaseEntries table: one row per participant change of an
 * entry. unitId is the auto-generated key; a change whose unitId is 0 gets a new one on insert.
 */
public final class EntryDao2 extends EntryDaoBase {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<ParticipantChange> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<ParticipantChange> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<ParticipantChange> updateAdapter;

    public EntryDao2(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<ParticipantChange>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `DatabaseEntries` (`entryId`,`operation`,`displayName`,`unitId`) VALUES (?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ParticipantChange entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindString(2, entity.getOperation().name());
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                statement.bindLong(4, entity.getTimestamp());
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<ParticipantChange>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DatabaseEntries` WHERE `unitId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ParticipantChange entity) {
                statement.bindLong(1, entity.getTimestamp());
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<ParticipantChange>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseEntries` SET `entryId` = ?,`operation` = ?,`displayName` = ?,`unitId` = ? WHERE `unitId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, ParticipantChange entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindString(2, entity.getOperation().name());
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                statement.bindLong(4, entity.getTimestamp());
                // WHERE key
                statement.bindLong(5, entity.getTimestamp());
            }
        };
    }

    @Override
    public Object insert(final ParticipantChange entity,
            Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The statement runs inside a transaction that is marked successful only after the
                // adapter returns, so an exception rolls it back.
                database.beginTransaction();
                try {
                    long _result = insertionAdapter.insertAndReturnId(entity);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<? extends ParticipantChange> entries,
            Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
                    // The whole list is written in one transaction. It returns one id per entry in
                    // input order, with -1 for entries skipped by OR IGNORE. Any exception undoes
                    // every entry.
                    List<Long> _result = insertionAdapter.insertAndReturnIdsList(entries);
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object delete(final ParticipantChange entity, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns the number of rows removed, 0 when no row has this id.
                    int _total = deletionAdapter.handle(entity);
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object update(final ParticipantChange entity,
            Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                try {
                    // Returns the number of rows changed, 0 when no row has this id. No row is
                    // created.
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
     * The operation column holds the enum constant's name, so no converter is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
