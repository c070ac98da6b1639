/*
 * Persists links between a numeric parent section id and a string option id, and offers insert,
 * batch insert, delete and update as suspending calls through CoroutinesRoom. Each public method
 * wraps a static helper in a Callable that runs with the in-transaction flag set. Each helper
 * brackets a single adapter call with beginTransaction, setTransactionSuccessful and
 * endTransaction. The three statement adapters are created in the constructor and held in final
 * fields, and each one binds the entity's two fields by position into the SQL it returns.
 */
package app.ui;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import kotlin.coroutines.Continuation;

public final class FormOptionItemCrossRefDao extends FormOptionItemDaoBase {

    private final RoomDatabase database;
    private final EntityInsertionAdapter<DatabaseFormOptionItemCrossRef> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef> updateAdapter;

    /**
     * Empty because both columns bind directly as a long and a string, so no type conversion is
     * needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    public FormOptionItemCrossRefDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DatabaseFormOptionItemCrossRef>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseFormOptionItemCrossRef entity) {
                // parentSectionId is bound with no null check, while optionId may be bound as SQL
                // NULL.
                statement.bindLong(1, entity.getParentSectionId());
                if (entity.getOptionId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOptionId());
                }
            }

            @Override
            public String createQuery() {
                // With OR IGNORE, a row that conflicts with a unique or primary key is dropped
                // without an error, and insert then yields -1 instead of a row id.
                return "INSERT OR IGNORE INTO `DatabaseFormOptionItemCrossRef` (`parentSectionId`,`optionId`) VALUES (?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseFormOptionItemCrossRef entity) {
                statement.bindLong(1, entity.getParentSectionId());
                if (entity.getOptionId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOptionId());
                }
            }

            @Override
            public String createQuery() {
                // A null optionId binds NULL, and comparing with = to NULL is never true in SQL,
                // so such an entity deletes nothing.
                return "DELETE FROM `DatabaseFormOptionItemCrossRef` WHERE `parentSectionId` = ? AND `optionId` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseFormOptionItemCrossRef>(database) {
            // Binds the new values first, then the keys of the row to update.
            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseFormOptionItemCrossRef entity) {
                statement.bindLong(1, entity.getParentSectionId());
                if (entity.getOptionId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getOptionId());
                }
                // The WHERE keys come from the same entity as the SET values, so only a row that
                // already equals the entity is touched.
                statement.bindLong(3, entity.getParentSectionId());
                if (entity.getOptionId() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getOptionId());
                }
            }

            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation undoes this statement and throws, so
                // updateAndReturnCount skips setTransactionSuccessful.
                return "UPDATE OR ABORT `DatabaseFormOptionItemCrossRef` SET `parentSectionId` = ?,`optionId` = ? WHERE `parentSectionId` = ? AND `optionId` = ?";
            }
        };
    }

    /**
     * Resolves to the new row id, or to -1 when OR IGNORE skipped the row.
     */
    @Override
    public Object insert(final DatabaseFormOptionItemCrossRef databaseFormOptionItemCrossRef, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                Long result;
                result = FormOptionItemCrossRefDao.insertAndReturnId(FormOptionItemCrossRefDao.this, databaseFormOptionItemCrossRef);
                return result;
            }
        }, continuation);
    }

    /**
     * All elements share one transaction, and the ids come back in the list's order with -1 for
     * each ignored element.
     */
    @Override
    public Object insertAll(final List<? extends DatabaseFormOptionItemCrossRef> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                List result;
                result = FormOptionItemCrossRefDao.insertAndReturnIds(FormOptionItemCrossRefDao.this, list);
                return result;
            }
        }, continuation);
    }

    /**
     * Resolves to the number of deleted rows, which is 0 if no row matched both columns.
     */
    @Override
    public Object delete(final DatabaseFormOptionItemCrossRef databaseFormOptionItemCrossRef, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                Integer result;
                result = FormOptionItemCrossRefDao.deleteAndReturnCount(FormOptionItemCrossRefDao.this, databaseFormOptionItemCrossRef);
                return result;
            }
        }, continuation);
    }

    /**
     * Resolves to the number of updated rows. A constraint failure reaches the caller as an
     * exception instead of a count.
     */
    @Override
    public Object update(final DatabaseFormOptionItemCrossRef databaseFormOptionItemCrossRef, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                Integer result;
                result = FormOptionItemCrossRefDao.updateAndReturnCount(FormOptionItemCrossRefDao.this, databaseFormOptionItemCrossRef);
                return result;
            }
        }, continuation);
    }

    private static Long insertAndReturnId(FormOptionItemCrossRefDao dao, DatabaseFormOptionItemCrossRef databaseFormOptionItemCrossRef) {
        // setTransactionSuccessful is reached only when the adapter returns normally. The finally
        // block calls endTransaction on every path, including when the adapter throws.
        dao.database.beginTransaction();
        try {
            long id = dao.insertionAdapter.insertAndReturnId(databaseFormOptionItemCrossRef);
            dao.database.setTransactionSuccessful();
            return Long.valueOf(id);
        } finally {
            dao.database.endTransaction();
        }
    }

    private static List insertAndReturnIds(FormOptionItemCrossRefDao dao, List list) {
        dao.database.beginTransaction();
        try {
            // One beginTransaction/setTransactionSuccessful bracket covers the whole list.
            List ids = dao.insertionAdapter.insertAndReturnIdsList(list);
            dao.database.setTransactionSuccessful();
            return ids;
        } finally {
            dao.database.endTransaction();
        }
    }

    private static Integer deleteAndReturnCount(FormOptionItemCrossRefDao dao, DatabaseFormOptionItemCrossRef databaseFormOptionItemCrossRef) {
        dao.database.beginTransaction();
        try {
            // handle returns the number of rows the DELETE affected, and that number becomes the
            // result.
            int count = dao.deletionAdapter.handle(databaseFormOptionItemCrossRef);
            dao.database.setTransactionSuccessful();
            return Integer.valueOf(count);
        } finally {
            dao.database.endTransaction();
        }
    }

    private static Integer updateAndReturnCount(FormOptionItemCrossRefDao dao, DatabaseFormOptionItemCrossRef databaseFormOptionItemCrossRef) {
        dao.database.beginTransaction();
        try {
            int count = dao.updateAdapter.handle(databaseFormOptionItemCrossRef);
            dao.database.setTransactionSuccessful();
            return Integer.valueOf(count);
        } finally {
            dao.database.endTransaction();
        }
    }
}
