/*
 * Stores and reads authorization credentials in the `DatabaseAuthorizationToken` SQLite table
 * through Room. Each write method wraps a single adapter call or prepared statement in an explicit
 * transaction and passes it to CoroutinesRoom.execute, so the caller receives the result through
 * the given Continuation. The read runs as a cancellable query instead. The adapters and the
 * shared delete statement are built once in the constructor and reused on every call. Rows are
 * matched only by the isAuthenticated flag, stored as 0 or 1, so deletes and updates affect every
 * row sharing that flag, and the read returns at most one row.
 */
package app.ui;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class AuthTokenDaoImpl extends AuthTokenDao {
    /**
     * Every adapter, statement and query here is bound to this database, and every transaction
     * begins and ends on it.
     */
    private final RoomDatabase __db;
    /**
     * Inserts one row per Credentials. With OR IGNORE, a row that breaks a table constraint is
     * skipped instead of failing the call.
     */
    private final EntityInsertionAdapter<Credentials> __insertionAdapterOfDatabaseAuthorizationToken;
    /**
     * Matches rows by the isAuthenticated flag alone, never by token values.
     */
    private final EntityDeletionOrUpdateAdapter<Credentials> __deletionAdapterOfDatabaseAuthorizationToken;
    private final EntityDeletionOrUpdateAdapter<Credentials> __updateAdapterOfDatabaseAuthorizationToken;
    private final EntityDeletionOrUpdateAdapter<AuthorizationLastEventIdUpdate> __updateAdapterOfAuthorizationLastEventIdUpdate;
    /**
     * Reusable delete statement that clearAuthenticated acquires and releases around each call.
     */
    private final SharedSQLiteStatement __preparedStmtOfClearAuthenticated;

    public AuthTokenDaoImpl(RoomDatabase __db) {
        super();
        this.__db = __db;
        this.__insertionAdapterOfDatabaseAuthorizationToken = new EntityInsertionAdapter<Credentials>(__db) {

            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `DatabaseAuthorizationToken` (`jwt`,`refreshToken`,`lastEventId`,`isAuthenticated`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Credentials value) {
                // Nullable strings are bound as SQL NULL because bindString rejects null. The same
                // pattern repeats for every string column below.
                if (value.getJwt() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getJwt());
                }

                if (value.getRefreshToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getRefreshToken());
                }

                if (value.getLastEventId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLastEventId());
                }

                // The boolean is stored as 1 for true and 0 for false, and getCredentials reads
                // any nonzero value back as true.
                statement.bindLong(4, value.isAuthenticated() ? 1L : 0L);
            }
        };
        this.__deletionAdapterOfDatabaseAuthorizationToken = new EntityDeletionOrUpdateAdapter<Credentials>(__db) {

            @Override
            public String createQuery() {
                return "DELETE FROM `DatabaseAuthorizationToken` WHERE `isAuthenticated` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Credentials value) {
                // For example, deleting a Credentials whose isAuthenticated is false removes every
                // unauthenticated row, whatever its jwt or refreshToken.
                statement.bindLong(1, value.isAuthenticated() ? 1L : 0L);
            }
        };
        this.__updateAdapterOfDatabaseAuthorizationToken = new EntityDeletionOrUpdateAdapter<Credentials>(__db) {

            @Override
            public String createQuery() {
                // The WHERE clause uses the flag, not a key, so one call rewrites every row with
                // that flag.
                return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `jwt` = ?,`refreshToken` = ?,`lastEventId` = ?,`isAuthenticated` = ? WHERE `isAuthenticated` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Credentials value) {
                if (value.getJwt() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getJwt());
                }

                if (value.getRefreshToken() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getRefreshToken());
                }

                if (value.getLastEventId() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value.getLastEventId());
                }

                statement.bindLong(4, value.isAuthenticated() ? 1L : 0L);
                // Positions 4 and 5 get the same value, so the flag can never change here. With
                // isAuthenticated true, the statement is SET ... `isAuthenticated` = 1 WHERE
                // `isAuthenticated` = 1.
                statement.bindLong(5, value.isAuthenticated() ? 1L : 0L);
            }
        };
        this.__updateAdapterOfAuthorizationLastEventIdUpdate = new EntityDeletionOrUpdateAdapter<AuthorizationLastEventIdUpdate>(
                __db) {

            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `DatabaseAuthorizationToken` SET `isAuthenticated` = ?,`lastEventId` = ? WHERE `isAuthenticated` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, AuthorizationLastEventIdUpdate value) {
                statement.bindLong(1, value.isAuthenticated() ? 1L : 0L);
                if (value.getLastEventId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getLastEventId());
                }

                // The flag is set to the value it is matched on, so only lastEventId actually
                // changes. Passing true with lastEventId "42" sets lastEventId to "42" on every
                // row whose flag is 1.
                statement.bindLong(3, value.isAuthenticated() ? 1L : 0L);
            }
        };
        this.__preparedStmtOfClearAuthenticated = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes authenticated rows only; rows with isAuthenticated 0 are kept.
                return "DELETE FROM DatabaseAuthorizationToken WHERE isAuthenticated=1";
            }
        };
    }

    @Override
    public Object insert(Credentials obj, Continuation<? super Long> $completion) {
        // The true argument has Room run the callable as a write on its transaction path. The
        // callable also opens its own transaction, so the adapter call commits or rolls back as a
        // unit.
        return CoroutinesRoom.execute(
                this.__db,
                true,
                new Callable<Long>() {
                    public Long insertInTransaction() throws Exception {
                        // Begun outside the try so that endTransaction runs only for a transaction
                        // that actually started.
                        AuthTokenDaoImpl.this.__db.beginTransaction();

                        long id;
                        try {
                            // Returns the new row id, or -1 when OR IGNORE skipped the row,
                            // instead of throwing.
                            id = AuthTokenDaoImpl.this.__insertionAdapterOfDatabaseAuthorizationToken.insertAndReturnId(obj);
                            // Marked successful only after the write returns. If the adapter
                            // throws, endTransaction runs without this mark and the insert is
                            // rolled back.
                            AuthTokenDaoImpl.this.__db.setTransactionSuccessful();
                        } finally {
                            AuthTokenDaoImpl.this.__db.endTransaction();
                        }

                        return id;
                    }

                    @Override
                    public Long call() throws Exception {
                        return this.insertInTransaction();
                    }
                },
                $completion
        );
    }

    @Override
    public Object insert(List<? extends Credentials> obj, Continuation<? super List<Long>> $completion) {
        return CoroutinesRoom.execute(
                this.__db,
                true,
                new Callable<List<Long>>() {
                    public List<Long> insertListInTransaction() throws Exception {
                        AuthTokenDaoImpl.this.__db.beginTransaction();

                        List<Long> ids;
                        try {
                            // Gives one id per input element, in list order, with -1 for each
                            // ignored row. An empty list gives an empty result.
                            ids = AuthTokenDaoImpl.this.__insertionAdapterOfDatabaseAuthorizationToken
                                    .insertAndReturnIdsList(obj);
                            AuthTokenDaoImpl.this.__db.setTransactionSuccessful();
                        } finally {
                            AuthTokenDaoImpl.this.__db.endTransaction();
                        }

                        return ids;
                    }

                    @Override
                    public List<Long> call() throws Exception {
                        return this.insertListInTransaction();
                    }
                },
                $completion
        );
    }

    @Override
    public Object delete(Credentials obj, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(
                this.__db,
                true,
                new Callable<Integer>() {
                    public Integer deleteInTransaction() throws Exception {
                        AuthTokenDaoImpl.this.__db.beginTransaction();

                        int count;
                        try {
                            // handle returns the number of rows removed. Because matching is by
                            // flag, this can be more than one or zero.
                            count = AuthTokenDaoImpl.this.__deletionAdapterOfDatabaseAuthorizationToken.handle(
                                    obj);
                            AuthTokenDaoImpl.this.__db.setTransactionSuccessful();
                        } finally {
                            AuthTokenDaoImpl.this.__db.endTransaction();
                        }

                        return count;
                    }

                    @Override
                    public Integer call() throws Exception {
                        return this.deleteInTransaction();
                    }
                },
                $completion
        );
    }

    @Override
    public Object update(Credentials obj, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(
                this.__db,
                true,
                new Callable<Integer>() {
                    public Integer updateInTransaction() throws Exception {
                        AuthTokenDaoImpl.this.__db.beginTransaction();

                        int count;
                        try {
                            // OR ABORT makes a constraint conflict throw, and the finally block
                            // then rolls the transaction back. The count is 0 when no row has the
                            // flag.
                            count = AuthTokenDaoImpl.this.__updateAdapterOfDatabaseAuthorizationToken.handle(obj);
                            AuthTokenDaoImpl.this.__db.setTransactionSuccessful();
                        } finally {
                            AuthTokenDaoImpl.this.__db.endTransaction();
                        }

                        return count;
                    }

                    @Override
                    public Integer call() throws Exception {
                        return this.updateInTransaction();
                    }
                },
                $completion
        );
    }

    @Override
    public Object updateLastEventId(AuthorizationLastEventIdUpdate entityUpdate, Continuation<? super Integer> $completion) {
        return CoroutinesRoom.execute(
                this.__db,
                true,
                new Callable<Integer>() {
                    public Integer updateLastEventIdInTransaction() throws Exception {
                        AuthTokenDaoImpl.this.__db.beginTransaction();

                        int count;
                        try {
                            // Returns how many rows with the given flag received the new
                            // lastEventId.
                            count = AuthTokenDaoImpl.this.__updateAdapterOfAuthorizationLastEventIdUpdate.handle(entityUpdate);
                            AuthTokenDaoImpl.this.__db.setTransactionSuccessful();
                        } finally {
                            AuthTokenDaoImpl.this.__db.endTransaction();
                        }

                        return count;
                    }

                    @Override
                    public Integer call() throws Exception {
                        return this.updateLastEventIdInTransaction();
                    }
                },
                $completion
        );
    }

    @Override
    public Object clearAuthenticated(Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(
                this.__db,
                true,
                new Callable<Unit>() {
                    public Unit clearAuthenticatedInTransaction() throws Exception {
                        // Acquired before the transaction and released in the finally block after
                        // endTransaction, so the shared statement is returned even if the delete
                        // throws.
                        SupportSQLiteStatement _stmt = AuthTokenDaoImpl.this
                                .__preparedStmtOfClearAuthenticated
                                .acquire();
                        AuthTokenDaoImpl.this.__db.beginTransaction();

                        Unit result;
                        try {
                            _stmt.executeUpdateDelete();
                            AuthTokenDaoImpl.this.__db.setTransactionSuccessful();
                            // Only Unit is returned, so the number of deleted rows is dropped.
                            result = Unit.INSTANCE;
                        } finally {
                            AuthTokenDaoImpl.this.__db.endTransaction();
                            AuthTokenDaoImpl.this.__preparedStmtOfClearAuthenticated.release(_stmt);
                        }

                        return result;
                    }

                    @Override
                    public Unit call() throws Exception {
                        return this.clearAuthenticatedInTransaction();
                    }
                },
                $completion
        );
    }

    @Override
    public Object getCredentials(boolean isAuthenticated, Continuation<? super Credentials> $completion) {
        // The query is built and bound before the callable runs. Position 1 takes 1 for true and 0
        // for false, matching how the adapters store the flag.
        String _sql = "SELECT * FROM DatabaseAuthorizationToken WHERE isAuthenticated=? LIMIT 1";
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, (long) (isAuthenticated ? 1 : 0));
        // The same signal goes to both execute and query, so cancelling the coroutine can
        // interrupt the running query.
        CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs the read without wrapping it in a transaction.
        return CoroutinesRoom.execute(
                this.__db,
                false,
                _cancellationSignal,
                new Callable<Credentials>() {
                    public Credentials loadCredentials() throws Exception {
                        Credentials _result = null;
                        Cursor _cursor = DBUtil.query(AuthTokenDaoImpl.this.__db, _statement, false, _cancellationSignal);

                        try {
                            // Column indexes are looked up by name and throw if a column is
                            // missing, so renaming a column needs a matching change here.
                            int _cursorIndexOfJwt = CursorUtil.getColumnIndexOrThrow(_cursor, "jwt");
                            int _cursorIndexOfRefreshToken = CursorUtil.getColumnIndexOrThrow(_cursor, "refreshToken");
                            int _cursorIndexOfLastEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "lastEventId");
                            int _cursorIndexOfAuthenticated = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuthenticated");
                            // With no matching row, _result stays null and the caller gets null.
                            // LIMIT 1 without ORDER BY leaves unspecified which row is returned
                            // when several share the flag.
                            if (_cursor.moveToFirst()) {
                                String _tmpJwt;
                                if (!_cursor.isNull(_cursorIndexOfJwt)) {
                                    _tmpJwt = _cursor.getString(_cursorIndexOfJwt);
                                } else {
                                    _tmpJwt = null;
                                }

                                String _tmpRefreshToken;
                                if (!_cursor.isNull(_cursorIndexOfRefreshToken)) {
                                    _tmpRefreshToken = _cursor.getString(_cursorIndexOfRefreshToken);
                                } else {
                                    _tmpRefreshToken = null;
                                }

                                String _tmpLastEventId;
                                if (!_cursor.isNull(_cursorIndexOfLastEventId)) {
                                    _tmpLastEventId = _cursor.getString(_cursorIndexOfLastEventId);
                                } else {
                                    _tmpLastEventId = null;
                                }

                                boolean _tmpIsAuthenticated;
                                _tmpIsAuthenticated = _cursor.getInt(_cursorIndexOfAuthenticated) != 0;
                                _result = new Credentials(_tmpJwt, _tmpRefreshToken, _tmpLastEventId, _tmpIsAuthenticated);
                            }

                            return _result;
                        } finally {
                            // The cursor is closed and the pooled query released on every path,
                            // including when a column lookup throws, so _statement must not be
                            // used after this point.
                            _cursor.close();
                            _statement.release();
                        }
                    }

                    @Override
                    public Credentials call() throws Exception {
                        return this.loadCredentials();
                    }
                },
                $completion
        );
    }

    /**
     * The list is empty because every column maps straight to a string or integer, so no type
     * converters are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
