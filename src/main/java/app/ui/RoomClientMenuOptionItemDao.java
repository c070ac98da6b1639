/*
 * Implements suspending insert, delete and update for DatabaseClientMenuOptionItemCrossRef rows on
 * a Room database. The constructor builds four statement adapters. Each adapter pairs a SQL string
 * with a bind method that maps the entity's subject and optionId to its placeholders. Each of the
 * six write methods hands CoroutinesRoom.execute a Callable. That Callable opens a transaction,
 * runs one adapter, marks the transaction successful and ends it in a finally block. An adapter
 * that throws skips the success mark, so its write rolls back and the exception reaches the caller
 * instead of a result.
 */
package app.ui;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

public final class RoomClientMenuOptionItemDao extends ClientMenuOptionItemDao {
    private final RoomDatabase database;
    /**
     * Used by insertIgnore and insertIgnoreAll: on a conflict the existing row stays as it is and
     * the new one is skipped.
     */
    private final InsertionAdapter<DatabaseClientMenuOptionItemCrossRef> insertIgnoreAdapter;
    /**
     * Used by insert and insertAll: on a conflict SQLite deletes the existing row and then inserts
     * the new one.
     */
    private final InsertionAdapter<DatabaseClientMenuOptionItemCrossRef> insertReplaceAdapter;
    /**
     * The delete and update adapters are built once in the constructor and reused by every call.
     */
    private final DeletionOrUpdateAdapter<DatabaseClientMenuOptionItemCrossRef> deleteAdapter;
    private final DeletionOrUpdateAdapter<DatabaseClientMenuOptionItemCrossRef> updateAdapter;

    public static List<Class<?>> getRequiredConverters() {
        // No type converters are needed, since both columns bind as plain strings.
        return Collections.emptyList();
    }

    /**
     * Deletes the row whose subject and optionId both equal the entity's values.
     */
    private class DeleteAdapter extends DeletionOrUpdateAdapter<DatabaseClientMenuOptionItemCrossRef> {
        DeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM `DatabaseClientMenuOptionItemCrossRef` WHERE `subject` = ? AND `optionId` = ?";
        }

        /**
         * A null field binds SQL NULL, and `= NULL` is never true, so an entity with a null
         * subject or optionId deletes nothing.
         */
        public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef) {
            if (databaseClientMenuOptionItemCrossRef.getSubject() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, databaseClientMenuOptionItemCrossRef.getSubject());
            }
            if (databaseClientMenuOptionItemCrossRef.getOptionId() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, databaseClientMenuOptionItemCrossRef.getOptionId());
            }
        }
    }

    /**
     * Writes subject and optionId from the same entity it matches on, so a matched row keeps its
     * values, and the affected count only tells whether that row exists.
     */
    private class UpdateAdapter extends DeletionOrUpdateAdapter<DatabaseClientMenuOptionItemCrossRef> {
        UpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // OR ABORT makes a constraint violation throw, and the calling transaction then rolls
            // back.
            return "UPDATE OR ABORT `DatabaseClientMenuOptionItemCrossRef` SET `subject` = ?,`optionId` = ? WHERE `subject` = ? AND `optionId` = ?";
        }

        /**
         * Placeholders 1 and 2 are the SET values and 3 and 4 are the WHERE keys. All four come
         * from the one entity, so subject "a" with optionId "b" binds a, b, a, b.
         */
        public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef) {
            if (databaseClientMenuOptionItemCrossRef.getSubject() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, databaseClientMenuOptionItemCrossRef.getSubject());
            }
            if (databaseClientMenuOptionItemCrossRef.getOptionId() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, databaseClientMenuOptionItemCrossRef.getOptionId());
            }
            if (databaseClientMenuOptionItemCrossRef.getSubject() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, databaseClientMenuOptionItemCrossRef.getSubject());
            }
            if (databaseClientMenuOptionItemCrossRef.getOptionId() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, databaseClientMenuOptionItemCrossRef.getOptionId());
            }
        }
    }

    public RoomClientMenuOptionItemDao(RoomDatabase database) {
        this.database = database;
        this.insertIgnoreAdapter = new InsertionAdapter<DatabaseClientMenuOptionItemCrossRef>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `DatabaseClientMenuOptionItemCrossRef` (`subject`,`optionId`) VALUES (?,?)";
            }

            // Binds subject to placeholder 1 and optionId to placeholder 2; a null field binds as
            // SQL NULL.
            public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef) {
                if (databaseClientMenuOptionItemCrossRef.getSubject() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, databaseClientMenuOptionItemCrossRef.getSubject());
                }
                if (databaseClientMenuOptionItemCrossRef.getOptionId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, databaseClientMenuOptionItemCrossRef.getOptionId());
                }
            }
        };
        // Binds columns the same way as the ignore adapter; only the conflict rule in the SQL
        // differs.
        this.insertReplaceAdapter = new InsertionAdapter<DatabaseClientMenuOptionItemCrossRef>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `DatabaseClientMenuOptionItemCrossRef` (`subject`,`optionId`) VALUES (?,?)";
            }

            public void bind(SupportSQLiteStatement supportSQLiteStatement, DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef) {
                if (databaseClientMenuOptionItemCrossRef.getSubject() == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, databaseClientMenuOptionItemCrossRef.getSubject());
                }
                if (databaseClientMenuOptionItemCrossRef.getOptionId() == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, databaseClientMenuOptionItemCrossRef.getOptionId());
                }
            }
        };
        // Every adapter gets the same database, so all statements write to the one held in
        // this.database.
        this.deleteAdapter = new DeleteAdapter(database);
        this.updateAdapter = new UpdateAdapter(database);
    }

    @Override // app.ui.EntityDao2
    public Object insertIgnore(final DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef, Continuation<? super Long> continuation) {
        // The true flag tells Room to run the callable as a transaction on its transaction
        // executor; the returned Object is either the result or the coroutine suspension marker.
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            public Long insertIgnoreInTransaction() throws Exception {
                // Every method repeats this begin, success mark and finally end. If the adapter
                // throws, setTransactionSuccessful is skipped and endTransaction undoes the write.
                RoomClientMenuOptionItemDao.this.database.beginTransaction();
                try {
                    // Under OR IGNORE a conflicting row is not written, and the call still
                    // succeeds; whatever id the adapter reports is returned unchanged.
                    long insertAndReturnId = RoomClientMenuOptionItemDao.this.insertIgnoreAdapter.insertAndReturnId(databaseClientMenuOptionItemCrossRef);
                    RoomClientMenuOptionItemDao.this.database.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    RoomClientMenuOptionItemDao.this.database.endTransaction();
                }
            }

            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                // call only delegates, so the transaction steps sit in one named method.
                return insertIgnoreInTransaction();
            }
        }, continuation);
    }

    @Override // app.ui.EntityDao2
    public Object insertIgnoreAll(final List<? extends DatabaseClientMenuOptionItemCrossRef> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            public List<Long> insertIgnoreAllInTransaction() throws Exception {
                RoomClientMenuOptionItemDao.this.database.beginTransaction();
                try {
                    // The whole list is written in one transaction. A failure on, say, the third
                    // element also undoes the first two, while conflicts ignored by OR IGNORE do
                    // not fail the batch.
                    List<Long> insertAndReturnIdsList = RoomClientMenuOptionItemDao.this.insertIgnoreAdapter.insertAndReturnIdsList(list);
                    RoomClientMenuOptionItemDao.this.database.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    RoomClientMenuOptionItemDao.this.database.endTransaction();
                }
            }

            @Override // java.util.concurrent.Callable
            public List<Long> call() throws Exception {
                return insertIgnoreAllInTransaction();
            }
        }, continuation);
    }

    @Override // app.ui.ClientMenuOptionItemDao
    public Object insert(final DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Long>() {
            public Long insertInTransaction() throws Exception {
                RoomClientMenuOptionItemDao.this.database.beginTransaction();
                try {
                    // Under OR REPLACE a conflicting row is removed and the new one is inserted,
                    // so this succeeds where insertIgnore would skip the row.
                    long insertAndReturnId = RoomClientMenuOptionItemDao.this.insertReplaceAdapter.insertAndReturnId(databaseClientMenuOptionItemCrossRef);
                    RoomClientMenuOptionItemDao.this.database.setTransactionSuccessful();
                    return Long.valueOf(insertAndReturnId);
                } finally {
                    RoomClientMenuOptionItemDao.this.database.endTransaction();
                }
            }

            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                return insertInTransaction();
            }
        }, continuation);
    }

    @Override // app.ui.ClientMenuOptionItemDao
    public Object insertAll(final List<DatabaseClientMenuOptionItemCrossRef> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<List<Long>>() {
            public List<Long> insertAllInTransaction() throws Exception {
                RoomClientMenuOptionItemDao.this.database.beginTransaction();
                try {
                    // Elements are written in list order inside one transaction. A later element
                    // that conflicts with an earlier one replaces it, and any failure rolls back
                    // the whole batch.
                    List<Long> insertAndReturnIdsList = RoomClientMenuOptionItemDao.this.insertReplaceAdapter.insertAndReturnIdsList(list);
                    RoomClientMenuOptionItemDao.this.database.setTransactionSuccessful();
                    return insertAndReturnIdsList;
                } finally {
                    RoomClientMenuOptionItemDao.this.database.endTransaction();
                }
            }

            @Override // java.util.concurrent.Callable
            public List<Long> call() throws Exception {
                return insertAllInTransaction();
            }
        }, continuation);
    }

    @Override // app.ui.EntityDao2
    public Object delete(final DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            public Integer deleteInTransaction() throws Exception {
                RoomClientMenuOptionItemDao.this.database.beginTransaction();
                try {
                    // handle runs the DELETE for this entity and its count is returned; 0 means no
                    // row matched, which includes the case of a null key field.
                    int handle = RoomClientMenuOptionItemDao.this.deleteAdapter.handle(databaseClientMenuOptionItemCrossRef);
                    RoomClientMenuOptionItemDao.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    RoomClientMenuOptionItemDao.this.database.endTransaction();
                }
            }

            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                return deleteInTransaction();
            }
        }, continuation);
    }

    @Override // app.ui.EntityDao2
    public Object update(final DatabaseClientMenuOptionItemCrossRef databaseClientMenuOptionItemCrossRef, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Integer>() {
            public Integer updateInTransaction() throws Exception {
                RoomClientMenuOptionItemDao.this.database.beginTransaction();
                try {
                    // The count is 0 when no row has this subject and optionId. A constraint abort
                    // instead propagates as an exception after the rollback.
                    int handle = RoomClientMenuOptionItemDao.this.updateAdapter.handle(databaseClientMenuOptionItemCrossRef);
                    RoomClientMenuOptionItemDao.this.database.setTransactionSuccessful();
                    return Integer.valueOf(handle);
                } finally {
                    RoomClientMenuOptionItemDao.this.database.endTransaction();
                }
            }

            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                return updateInTransaction();
            }
        }, continuation);
    }
}
