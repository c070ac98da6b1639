/*
 * Stores and reads rows of a two-column link table that pairs a UUID identifier, kept as a blob,
 * with a subject string, and offers each operation as a suspending call through CoroutinesRoom.
 * Each public write method hands a Callable to CoroutinesRoom.execute with the in-transaction flag
 * set, and that Callable calls a static helper that wraps one adapter call in a begin, successful,
 * end transaction. The two reads acquire a pooled RoomSQLiteQuery, bind any argument and attach a
 * CancellationSignal, then pass the query to a static helper. That helper maps cursor rows into
 * entities and closes the cursor and releases the query. The database field and the three adapters
 * are final and shared by all of these paths.
 */
package app.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Callable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import androidx.room.util.UUIDUtil;
import androidx.room.RoomSQLiteQuery;
import kotlin.coroutines.Continuation;

/**
 * DAO for the conversation/participant link table. Each row is an (identifier, subject) pair, with
 * the UUID identifier stored as a blob through UUIDUtil. All writes go through the three statement
 * adapters built once in the constructor.
 */
public final class ConversationParticipantCrossRefDao extends SectionDao {
    /**
     * Used both to build the adapters and, in every helper, to open transactions and run queries.
     */
    private final RoomDatabase database;
    private final EntityInsertionAdapter<DatabaseConversationParticipantCrossRef> insertionAdapter;
    /**
     * Removes a row only when its identifier and its subject both equal the entity's values.
     */
    private final EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef> updateAdapter;

    /**
     * No type converters are registered because the UUID conversion is done inline through UUIDUtil.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Each adapter's bind fills the placeholders of its createQuery string by position, so the
     * order of the binds must follow the column order in that string.
     */
    public ConversationParticipantCrossRefDao(final RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<DatabaseConversationParticipantCrossRef>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseConversationParticipantCrossRef entity) {
                // A null UUID is bound as SQL NULL, and any other UUID is bound as its UUIDUtil
                // byte form. The read helpers decode that same form back with convertByteToUUID.
                if (entity.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
                }
                if (entity.getSubject() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSubject());
                }
            }

            @Override
            public String createQuery() {
                // With OR IGNORE, a row that conflicts with a unique or primary key is dropped
                // without an error, and insertAndReturnId then yields -1 instead of a row id.
                return "INSERT OR IGNORE INTO `DatabaseConversationParticipantCrossRef` (`identifier`,`subject`) VALUES (?,?)";
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef>(database) {
            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseConversationParticipantCrossRef entity) {
                // In SQL, comparing a column to NULL with = is never true, so an entity with a
                // null identifier or subject matches no row here and handle returns 0.
                if (entity.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
                }
                if (entity.getSubject() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSubject());
                }
            }

            @Override
            public String createQuery() {
                return "DELETE FROM `DatabaseConversationParticipantCrossRef` WHERE `identifier` = ? AND `subject` = ?";
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseConversationParticipantCrossRef>(database) {
            // Binds the new values first, then the keys of the row to update.
            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseConversationParticipantCrossRef entity) {
                if (entity.getIdentifier() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindBlob(1, UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
                }
                if (entity.getSubject() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getSubject());
                }
                // Positions 3 and 4 feed the WHERE clause and take the same identifier and subject
                // as positions 1 and 2. The row matched is therefore the one that already holds
                // these values.
                if (entity.getIdentifier() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindBlob(3, UUIDUtil.convertUUIDToByte(entity.getIdentifier()));
                }
                if (entity.getSubject() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getSubject());
                }
            }

            @Override
            public String createQuery() {
                // If a constraint is violated, SQLite undoes only this statement and throws, and
                // the exception leaves the helper before the transaction is marked successful.
                return "UPDATE OR ABORT `DatabaseConversationParticipantCrossRef` SET `identifier` = ?,`subject` = ? WHERE `identifier` = ? AND `subject` = ?";
            }
        };
    }

    /**
     * Resolves to the row id from insertAndReturnId, or to -1 when the OR IGNORE clause skipped
     * the row.
     */
    @Override
    public Object insert(final DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                return ConversationParticipantCrossRefDao.insertAndReturnId(ConversationParticipantCrossRefDao.this, databaseConversationParticipantCrossRef);
            }
        }, continuation);
    }

    /**
     * Yields one id per input element in list order, with -1 for each element that was ignored. An
     * empty list runs an empty transaction and yields an empty list.
     */
    @Override
    public Object insertAll(final List<? extends DatabaseConversationParticipantCrossRef> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                return ConversationParticipantCrossRefDao.insertAndReturnIds(ConversationParticipantCrossRefDao.this, list);
            }
        }, continuation);
    }

    /**
     * Resolves to the number of rows removed, which is 0 when no row matched both columns.
     */
    @Override
    public Object delete(final DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                return ConversationParticipantCrossRefDao.deleteAndReturnCount(ConversationParticipantCrossRefDao.this, databaseConversationParticipantCrossRef);
            }
        }, continuation);
    }

    /**
     * Resolves to the number of rows changed, which is 0 when no row holds the entity's identifier
     * and subject.
     */
    @Override
    public Object update(final DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                return ConversationParticipantCrossRefDao.updateAndReturnCount(ConversationParticipantCrossRefDao.this, databaseConversationParticipantCrossRef);
            }
        }, continuation);
    }

    /**
     * Resolves to the first matching row, or to null when none matches. If several rows share the
     * identifier, only the first one the cursor returns is mapped.
     */
    @Override
    public Object findByIdentifier(UUID identifier, Continuation<? super DatabaseConversationParticipantCrossRef> continuation) {
        // The query is acquired here, outside the Callable, and it is released in the finally
        // block of findByIdentifierQuery after the cursor is closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseConversationParticipantCrossRef WHERE identifier = ?", 1);
        query.bindBlob(1, UUIDUtil.convertUUIDToByte(identifier));
        // Lets cancellation of the calling coroutine cancel the SQLite query while it runs.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag marks this as a read, so no transaction is opened around it.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                return ConversationParticipantCrossRefDao.findByIdentifierQuery(ConversationParticipantCrossRefDao.this, query);
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<DatabaseConversationParticipantCrossRef>> continuation) {
        // The query takes zero bind arguments and reads the whole table.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseConversationParticipantCrossRef", 0);
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, new Callable() {
            @Override
            public final Object call() {
                return ConversationParticipantCrossRefDao.getAllQuery(ConversationParticipantCrossRefDao.this, query);
            }
        }, continuation);
    }

    private static Long insertAndReturnId(ConversationParticipantCrossRefDao dao, DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef) {
        // All four write helpers share this shape. setTransactionSuccessful is reached only when
        // the adapter returns normally, and endTransaction in finally runs on both paths, so an
        // exception leaves setTransactionSuccessful uncalled.
        dao.database.beginTransaction();
        try {
            long id = dao.insertionAdapter.insertAndReturnId(databaseConversationParticipantCrossRef);
            dao.database.setTransactionSuccessful();
            return Long.valueOf(id);
        } finally {
            dao.database.endTransaction();
        }
    }

    private static List insertAndReturnIds(ConversationParticipantCrossRefDao dao, List list) {
        dao.database.beginTransaction();
        try {
            // The whole list goes through a single beginTransaction/endTransaction bracket,
            // not one bracket per element.
            List ids = dao.insertionAdapter.insertAndReturnIdsList(list);
            dao.database.setTransactionSuccessful();
            return ids;
        } finally {
            dao.database.endTransaction();
        }
    }

    private static Integer deleteAndReturnCount(ConversationParticipantCrossRefDao dao, DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef) {
        dao.database.beginTransaction();
        try {
            int count = dao.deletionAdapter.handle(databaseConversationParticipantCrossRef);
            dao.database.setTransactionSuccessful();
            return Integer.valueOf(count);
        } finally {
            dao.database.endTransaction();
        }
    }

    private static Integer updateAndReturnCount(ConversationParticipantCrossRefDao dao, DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef) {
        dao.database.beginTransaction();
        try {
            int count = dao.updateAdapter.handle(databaseConversationParticipantCrossRef);
            dao.database.setTransactionSuccessful();
            return Integer.valueOf(count);
        } finally {
            dao.database.endTransaction();
        }
    }

    private static DatabaseConversationParticipantCrossRef findByIdentifierQuery(ConversationParticipantCrossRefDao dao, RoomSQLiteQuery query) {
        // The false argument means the cursor is not copied into memory before the rows are read.
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            // Column indexes are looked up by name once, before any row is read.
            // getColumnIndexOrThrow throws if the result set lacks the column.
            int identifierColumn = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
            int subjectColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            DatabaseConversationParticipantCrossRef databaseConversationParticipantCrossRef = null;
            // Only the first row is read, and an empty result leaves the entity null.
            if (cursor.moveToFirst()) {
                // NULL columns are checked first, so convertByteToUUID and getString only ever see
                // non-null values. Either field of the entity can come back null.
                UUID identifier = cursor.isNull(identifierColumn) ? null : UUIDUtil.convertByteToUUID(cursor.getBlob(identifierColumn));
                String subject = cursor.isNull(subjectColumn) ? null : cursor.getString(subjectColumn);
                databaseConversationParticipantCrossRef = new DatabaseConversationParticipantCrossRef(identifier, subject);
            }
            return databaseConversationParticipantCrossRef;
        } finally {
            // The cursor is closed before the query is released, and both steps run even when
            // mapping throws, so the pooled RoomSQLiteQuery goes back to its pool after every
            // call.
            cursor.close();
            query.release();
        }
    }

    private static List getAllQuery(ConversationParticipantCrossRefDao dao, RoomSQLiteQuery query) {
        Cursor cursor = DBUtil.query(dao.database, query, false, null);
        try {
            int identifierColumn = CursorUtil.getColumnIndexOrThrow(cursor, "identifier");
            int subjectColumn = CursorUtil.getColumnIndexOrThrow(cursor, "subject");
            // Sized to the row count, so an empty table yields an empty list, never null.
            ArrayList<DatabaseConversationParticipantCrossRef> arrayList = new ArrayList<>(cursor.getCount());
            // The cursor starts before the first row, so this loop visits each row, including the
            // first, exactly once.
            while (cursor.moveToNext()) {
                UUID identifier = cursor.isNull(identifierColumn) ? null : UUIDUtil.convertByteToUUID(cursor.getBlob(identifierColumn));
                String string = cursor.isNull(subjectColumn) ? null : cursor.getString(subjectColumn);
                arrayList.add(new DatabaseConversationParticipantCrossRef(identifier, string));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.release();
        }
    }
}
