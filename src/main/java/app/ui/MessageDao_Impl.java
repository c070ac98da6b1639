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
 * Room DAO implementation for the DatabaseMessage table. Enum columns hold the constant's name, the
 * format type the name FormatTypeMapper gives it.
 */
public final class MessageDao_Impl extends LookupDaoBase {
    private final RoomDatabase database;

    private final EntityInsertionAdapter<DatabaseMessageEntry> insertionAdapter;

    private final EntityDeletionOrUpdateAdapter<DatabaseMessageEntry> deletionAdapter;

    private final EntityDeletionOrUpdateAdapter<DatabaseMessageEntry> updateAdapter;

    public MessageDao_Impl(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new EntityInsertionAdapter<DatabaseMessageEntry>(database) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `DatabaseMessage` (`entryId`,`messageType`,`formatType`,`text`,`inReplyToMessageId`,`messageReason`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseMessageEntry entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindString(2, entity.getMessageType().name());
                statement.bindString(3, FormatTypeMapper.INSTANCE.toName(entity.getFormatType()));
                if (entity.getText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getText());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getContent());
                }
                if (entity.getReason() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getReason().name());
                }
            }
        };
        deletionAdapter = new EntityDeletionOrUpdateAdapter<DatabaseMessageEntry>(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM `DatabaseMessage` WHERE `entryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseMessageEntry entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
        updateAdapter = new EntityDeletionOrUpdateAdapter<DatabaseMessageEntry>(database) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseMessage` SET `entryId` = ?,`messageType` = ?,`formatType` = ?,`text` = ?,`inReplyToMessageId` = ?,`messageReason` = ? WHERE `entryId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, DatabaseMessageEntry entity) {
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindString(2, entity.getMessageType().name());
                statement.bindString(3, FormatTypeMapper.INSTANCE.toName(entity.getFormatType()));
                if (entity.getText() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getText());
                }
                if (entity.getContent() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getContent());
                }
                if (entity.getReason() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getReason().name());
                }
                // WHERE key
                if (entity.getId() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getId());
                }
            }
        };
    }

    @Override
    public Object insert(final DatabaseMessageEntry entity,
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
    public Object insertAll(final List<? extends DatabaseMessageEntry> entries,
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
    public Object delete(final DatabaseMessageEntry entity, Continuation<? super Integer> $completion) {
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
    public Object update(final DatabaseMessageEntry entity,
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
     * FormatTypeMapper is an object called directly, so no converter instance is needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
