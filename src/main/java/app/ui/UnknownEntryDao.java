/*
 * Stores DatabaseUnknownEntry rows, made of just an id and a parentEntryId, through Room. The
 * constructor builds an insert adapter, a delete-by-id adapter and a full-row update adapter, and
 * each suspending method runs one of them inside its own write transaction. Inserts skip
 * conflicting rows rather than failing, while updates abort on a conflict. No read method is
 * defined here.
 */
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
 * Room DAO implementation for the DatabaseUnknownEntry table.
 */
public final class UnknownEntryDao extends UnknownEntryDaoBase {
    /**
     * Shared by all three adapters and every transaction below.
     */
    private final RoomDatabase database;

    /**
     * Used by both insert and insertAll.
     */
    private final EntityInsertionAdapter<DatabaseUnknownEntry> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<DatabaseUnknownEntry> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<DatabaseUnknownEntry> updateAdapter;

    public UnknownEntryDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<DatabaseUnknownEntry>(database) {
            @Override
            public String createQuery() {
                // OR IGNORE turns a conflicting insert, such as an id already present, into a
                // no-op with the row ID -1 instead of an exception.
                return "INSERT OR IGNORE INTO `DatabaseUnknownEntry` (`id`,`parentEntryId`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseUnknownEntry entity) {
                // Positions 1 and 2 must follow the column list order of the INSERT text.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getParentEntryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getParentEntryId());
                }
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseUnknownEntry>(database) {
            @Override
            public String createQuery() {
                // A null id matches no row, so delete then reports 0.
                return "DELETE FROM `DatabaseUnknownEntry` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseUnknownEntry entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseUnknownEntry>(database) {
            @Override
            public String createQuery() {
                // The SET writes the same id back, so the row keeps its key; OR ABORT makes a
                // conflict throw and roll back the statement.
                return "UPDATE OR ABORT `DatabaseUnknownEntry` SET `id` = ?,`parentEntryId` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseUnknownEntry entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                if (entity.getParentEntryId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getParentEntryId());
                }
                // WHERE `id` = ?
                if (entity.getId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getId());
                }
            }
        };
    }

    /**
     * Resumes with the new row ID, or -1 if the row was skipped; an exception skips
     * setTransactionSuccessful, so the transaction rolls back.
     */
    @Override
    public Object insert(final DatabaseUnknownEntry entity,
            Continuation<? super Long> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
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

    /**
     * Runs every insert in one transaction and returns one row ID per entry in input order, with
     * -1 for each skipped entry; a failure undoes the whole batch.
     */
    @Override
    public Object insertAll(final List<? extends DatabaseUnknownEntry> entries,
            Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<List<Long>>() {
            @Override
            public List<Long> call() throws Exception {
                database.beginTransaction();
                try {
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
     * Resumes with the number of rows removed by id, 0 if none matched.
     */
    @Override
    public Object delete(final DatabaseUnknownEntry entity, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                try {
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
     * Resumes with the number of rows changed; 0 means no row had the entity's id.
     */
    @Override
    public Object update(final DatabaseUnknownEntry entity,
            Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                database.beginTransaction();
                try {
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
     * Empty because both columns are plain strings and need no type converters.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
