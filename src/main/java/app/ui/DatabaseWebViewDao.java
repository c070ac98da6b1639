/*
 * Stores endpoint records in the DatabaseWebView table through Room and reads them back. Each
 * EndpointConfig is turned into seven bound columns, and each cursor row is rebuilt into one. The
 * constructor builds four statements over the shared RoomDatabase: an insert, a delete, a full-row
 * update and a single-column formattedUrl update. Each write method runs one of them inside its
 * own transaction on Room's coroutine executor. The two lookups bind their key into a pooled
 * query, read columns by name, and convert the URL and map columns from stored text through
 * UrlConverter and MapJsonConverter. Each public method takes a Continuation and returns Object,
 * so Kotlin callers see them as suspend functions.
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

import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Supplies the OptionRemoteSource operations against a Room database; beyond the statements built
 * in the constructor it keeps no state between calls.
 */
public final class DatabaseWebViewDao extends OptionRemoteSource {
    /**
     * The one database that every adapter, shared statement and query in this class runs on; the
     * transactions opened on it make each write all-or-nothing.
     */
    private final RoomDatabase __db;
    /**
     * Binds only the id, so a delete matches a row by that key alone and ignores every other field
     * of the object passed in.
     */
    private final EntityDeletionOrUpdateAdapter<EndpointConfig> __deletionAdapterOfEndpointConfig;
    /**
     * Insert adapter whose statement uses OR IGNORE, so a row that breaks a uniqueness or other
     * constraint is skipped instead of raising an error.
     */
    private final EntityInsertionAdapter<EndpointConfig> __insertionAdapterOfEndpointConfig;
    /**
     * Rewrites every column of the row whose id equals the object's id; OR ABORT makes a
     * constraint violation throw and undo that statement.
     */
    private final EntityDeletionOrUpdateAdapter<EndpointConfig> __updateAdapterOfEndpointConfig;
    /**
     * Changes only formattedUrl for one id; it is shared so that the prepared statement can be
     * reused across calls through acquire and release.
     */
    private final SharedSQLiteStatement __updateFormattedUrlStatement;

    /**
     * The database is only stored and wrapped here; the adapters and the shared statement below
     * keep it and prepare their SQL against it when a write uses them.
     */
    public DatabaseWebViewDao(RoomDatabase database) {
        this.__db = database;
        this.__insertionAdapterOfEndpointConfig = new EntityInsertionAdapter<EndpointConfig>(database) {
            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement statement, EndpointConfig value) {
                // Bind positions 1 to 7 follow the column list in createQuery, so reordering
                // either side without the other would put values in the wrong columns; each
                // nullable value falls back to bindNull.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                // The URL is stored as the text from UrlConverter.fromUrl, and a null result is
                // written as SQL NULL rather than as any string.
                UrlConverter urlConverter = UrlConverter.INSTANCE;
                String bindText = UrlConverter.fromUrl(value.getUrl());
                if (bindText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bindText);
                }
                // Query and path parameter maps are each flattened into one text column by
                // MapJsonConverter.fromMap, and the lookups read them back only through its toMap.
                MapJsonConverter mapJsonConverter = MapJsonConverter.INSTANCE;
                String bindText2 = MapJsonConverter.fromMap(value.getQueryParams());
                if (bindText2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, bindText2);
                }
                MapJsonConverter mapJsonConverter2 = MapJsonConverter.INSTANCE;
                String bindText3 = MapJsonConverter.fromMap(value.getPathParams());
                if (bindText3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bindText3);
                }
                if (value.getParentEntryId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getParentEntryId());
                }
                UrlConverter urlConverter2 = UrlConverter.INSTANCE;
                String bindText4 = UrlConverter.fromUrl(value.getFormattedUrl());
                if (bindText4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, bindText4);
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // With OR IGNORE a conflicting row is skipped without an error; the caller sees
                // this only through the returned row id, which Android reports as -1 when no row
                // was inserted.
                return "INSERT OR IGNORE INTO `DatabaseWebView` (`id`,`title`,`url`,`queryParams`,`pathParams`,`parentEntryId`,`formattedUrl`) VALUES (?,?,?,?,?,?,?)";
            }
        };
        this.__deletionAdapterOfEndpointConfig = new EntityDeletionOrUpdateAdapter<EndpointConfig>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, EndpointConfig value) {
                // With a null id the WHERE clause compares against NULL, which SQL never treats as
                // equal, so nothing is deleted and the reported count is 0.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                return "DELETE FROM `DatabaseWebView` WHERE `id` = ?";
            }
        };
        this.__updateAdapterOfEndpointConfig = new EntityDeletionOrUpdateAdapter<EndpointConfig>(database) {
            @Override // androidx.room.EntityDeletionOrUpdateAdapter
            public void bind(SupportSQLiteStatement statement, EndpointConfig value) {
                // Positions 1 to 7 supply the new column values in the order of the SET list, and
                // position 8, bound at the end, feeds the WHERE clause.
                if (value.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, value.getId());
                }
                if (value.getTitle() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, value.getTitle());
                }
                UrlConverter urlConverter = UrlConverter.INSTANCE;
                String bindText = UrlConverter.fromUrl(value.getUrl());
                if (bindText == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bindText);
                }
                MapJsonConverter mapJsonConverter = MapJsonConverter.INSTANCE;
                String bindText2 = MapJsonConverter.fromMap(value.getQueryParams());
                if (bindText2 == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, bindText2);
                }
                MapJsonConverter mapJsonConverter2 = MapJsonConverter.INSTANCE;
                String bindText3 = MapJsonConverter.fromMap(value.getPathParams());
                if (bindText3 == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bindText3);
                }
                if (value.getParentEntryId() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, value.getParentEntryId());
                }
                UrlConverter urlConverter2 = UrlConverter.INSTANCE;
                String bindText4 = UrlConverter.fromUrl(value.getFormattedUrl());
                if (bindText4 == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, bindText4);
                }
                // The WHERE key comes from the same getId as the SET value, so this update can
                // never move a row to another id; a null id matches no row and the update reports
                // 0.
                if (value.getId() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, value.getId());
                }
            }

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // Example: an object with id "a" and a new title sets all seven columns of the row
                // whose id is "a" and reports 1; if no such row exists it reports 0 and inserts
                // nothing.
                return "UPDATE OR ABORT `DatabaseWebView` SET `id` = ?,`title` = ?,`url` = ?,`queryParams` = ?,`pathParams` = ?,`parentEntryId` = ?,`formattedUrl` = ? WHERE `id` = ?";
            }
        };
        this.__updateFormattedUrlStatement = new SharedSQLiteStatement(database) {
            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                // SQLite ignores the surrounding newlines and spaces; updateFormattedUrl binds the
                // two placeholders as URL text first and id second.
                return "\n        UPDATE DatabaseWebView SET formattedUrl = ?  WHERE (id = ?) \n        ";
            }
        };
    }

    /**
     * Inserts one record and resumes with its row id; the true flag tells CoroutinesRoom the work
     * is a write transaction.
     */
    @Override
    public Object insert(final EndpointConfig webViewData, Continuation<? super Long> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                // Begin, mark successful, then end in finally: if the insert throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the work back.
                DatabaseWebViewDao.this.__db.beginTransaction();
                try {
                    Long insertResult = Long.valueOf(DatabaseWebViewDao.this.__insertionAdapterOfEndpointConfig.insertAndReturnId(webViewData));
                    DatabaseWebViewDao.this.__db.setTransactionSuccessful();
                    return insertResult;
                } finally {
                    DatabaseWebViewDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Inserts the whole list in one transaction, so an exception midway leaves none of it written;
     * the result holds one id per element in list order, and an empty list gives an empty result.
     */
    @Override // app.ui.OptionRemoteSource
    public Object insert(final List<? extends EndpointConfig> list, Continuation<? super List<Long>> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<List<Long>>() {
            @Override // java.util.concurrent.Callable
            public List<Long> call() throws Exception {
                DatabaseWebViewDao.this.__db.beginTransaction();
                try {
                    // Rows skipped by OR IGNORE still get an entry in the returned list, so its
                    // size always equals the input size.
                    List<Long> insertResults = DatabaseWebViewDao.this.__insertionAdapterOfEndpointConfig.insertAndReturnIdsList(list);
                    DatabaseWebViewDao.this.__db.setTransactionSuccessful();
                    return insertResults;
                } finally {
                    DatabaseWebViewDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes by the object's id and resumes with the number of rows removed, which is 0 when no
     * row has that id.
     */
    @Override
    public Object delete(final EndpointConfig webViewData, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                DatabaseWebViewDao.this.__db.beginTransaction();
                try {
                    // handle runs the delete statement once for this object and returns the
                    // affected row count, which is boxed for the Callable.
                    Integer deleteResult = Integer.valueOf(DatabaseWebViewDao.this.__deletionAdapterOfEndpointConfig.handle(webViewData));
                    DatabaseWebViewDao.this.__db.setTransactionSuccessful();
                    return deleteResult;
                } finally {
                    DatabaseWebViewDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Overwrites the stored row that carries the object's id and resumes with the count of rows
     * changed; it never inserts, so a missing row gives 0.
     */
    @Override
    public Object update(final EndpointConfig webViewData, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                DatabaseWebViewDao.this.__db.beginTransaction();
                try {
                    Integer updateResult = Integer.valueOf(DatabaseWebViewDao.this.__updateAdapterOfEndpointConfig.handle(webViewData));
                    DatabaseWebViewDao.this.__db.setTransactionSuccessful();
                    return updateResult;
                } finally {
                    DatabaseWebViewDao.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Sets formattedUrl on the row with the given id without reading or rewriting its other
     * columns, and resumes with the number of rows changed.
     */
    @Override // app.ui.OptionRemoteSource
    public Object updateFormattedUrl(final String id, final URL url, Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Integer>() {
            @Override // java.util.concurrent.Callable
            public Integer call() throws Exception {
                int _result;
                // The statement is acquired and bound before the transaction starts; release in
                // the finally block hands it back for the next call, and without it later calls
                // would have to prepare a fresh statement.
                SupportSQLiteStatement _stmt = DatabaseWebViewDao.this.__updateFormattedUrlStatement.acquire();
                UrlConverter urlConverter = UrlConverter.INSTANCE;
                String bindText = UrlConverter.fromUrl(url);
                if (bindText == null) {
                    _stmt.bindNull(1);
                } else {
                    _stmt.bindString(1, bindText);
                }
                // A null id binds NULL, which matches no row, so the call completes with 0 instead
                // of failing.
                if (id == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, id);
                }
                DatabaseWebViewDao.this.__db.beginTransaction();
                try {
                    // executeUpdateDelete returns the changed row count, for example 1 when the id
                    // exists and 0 when it does not.
                    _result = _stmt.executeUpdateDelete();
                    DatabaseWebViewDao.this.__db.setTransactionSuccessful();
                    return Integer.valueOf(_result);
                } finally {
                    // The transaction is ended before the statement is released, so the statement
                    // is not handed back while its transaction is still open.
                    DatabaseWebViewDao.this.__db.endTransaction();
                    DatabaseWebViewDao.this.__updateFormattedUrlStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    /**
     * Looks up one record by id and resumes with it, or with null when no row matches.
     */
    @Override // app.ui.OptionRemoteSource
    public Object findById(final String id, Continuation<? super EndpointConfig> continuation) {
        // Taken from Room's query pool with one argument slot and bound right away, outside the
        // callable; the callable's finally block returns it to the pool.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseWebView WHERE id = ?", 1);
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        // The signal lets Room cancel the running query if the calling coroutine is cancelled;
        // false marks the work as a read that needs no transaction.
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<EndpointConfig>() {
            @Override // java.util.concurrent.Callable
            public EndpointConfig call() throws Exception {
                EndpointConfig _result;
                String _tmpQueryParams;
                String _tmpPathParams;
                String _tmpFormattedUrl;
                int _columnIndexOfId;
                int _columnIndexOfTitle;
                int _columnIndexOfUrl;
                Cursor _cursor = DBUtil.query(DatabaseWebViewDao.this.__db, _statement, false, null);
                try {
                    // Columns are resolved by name, so the order of SELECT * does not matter, but
                    // a column missing from the table throws here instead of returning wrong data.
                    _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    int _columnIndexOfQueryParams = CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
                    int _columnIndexOfPathParams = CursorUtil.getColumnIndexOrThrow(_cursor, "pathParams");
                    int _columnIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
                    int _columnIndexOfFormattedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedUrl");
                    // Only the first row is mapped; if several rows shared the id, the others
                    // would be ignored.
                    if (_cursor.moveToFirst()) {
                        String _tmpId = _cursor.isNull(_columnIndexOfId) ? null : _cursor.getString(_columnIndexOfId);
                        String _tmpTitle = _cursor.isNull(_columnIndexOfTitle) ? null : _cursor.getString(_columnIndexOfTitle);
                        String _tmpUrl = _cursor.isNull(_columnIndexOfUrl) ? null : _cursor.getString(_columnIndexOfUrl);
                        UrlConverter urlConverter = UrlConverter.INSTANCE;
                        // The stored text goes back through the same converter that wrote it; a
                        // NULL column passes null into toUrl.
                        URL url = UrlConverter.toUrl(_tmpUrl);
                        if (_cursor.isNull(_columnIndexOfQueryParams)) {
                            _tmpQueryParams = null;
                        } else {
                            _tmpQueryParams = _cursor.getString(_columnIndexOfQueryParams);
                        }
                        MapJsonConverter mapJsonConverter = MapJsonConverter.INSTANCE;
                        Map<String, String> queryParams = MapJsonConverter.toMap(_tmpQueryParams);
                        if (_cursor.isNull(_columnIndexOfPathParams)) {
                            _tmpPathParams = null;
                        } else {
                            _tmpPathParams = _cursor.getString(_columnIndexOfPathParams);
                        }
                        MapJsonConverter mapJsonConverter2 = MapJsonConverter.INSTANCE;
                        Map<String, String> pathParams = MapJsonConverter.toMap(_tmpPathParams);
                        String parentEntryId = _cursor.isNull(_columnIndexOfParentEntryId) ? null : _cursor.getString(_columnIndexOfParentEntryId);
                        if (_cursor.isNull(_columnIndexOfFormattedUrl)) {
                            _tmpFormattedUrl = null;
                        } else {
                            _tmpFormattedUrl = _cursor.getString(_columnIndexOfFormattedUrl);
                        }
                        UrlConverter urlConverter2 = UrlConverter.INSTANCE;
                        URL formattedUrl = UrlConverter.toUrl(_tmpFormattedUrl);
                        // The constructor argument order must match EndpointConfig's parameter order.
                        // The URL and map fields are passed already converted back from their
                        // stored text.
                        _result = new EndpointConfig(_tmpId, _tmpTitle, url, queryParams, pathParams, parentEntryId, formattedUrl);
                    } else {
                        // No matching row, including any call made with a null id, yields null
                        // rather than an exception.
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The cursor is closed and the query released whether mapping succeeds or
                    // throws, so the callable must not run twice with the same statement.
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns every record whose parentEntryId equals the argument, in whatever order SQLite
     * yields them since there is no ORDER BY.
     */
    @Override // app.ui.OptionRemoteSource
    public Object findByParentEntryId(final String parentEntryId, Continuation<? super List<EndpointConfig>> continuation) {
        // Bound once here and released after the callable finishes, with the same pooling rule as
        // findById.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseWebView WHERE parentEntryId = ?", 1);
        // Null binds NULL, and parentEntryId = NULL is never true, so a null argument returns an
        // empty list rather than the rows without a parent.
        if (parentEntryId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, parentEntryId);
        }
        CancellationSignal cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, cancellationSignal, new Callable<List<EndpointConfig>>() {
            @Override // java.util.concurrent.Callable
            public List<EndpointConfig> call() throws Exception {
                String _tmpId;
                int _columnIndexOfId;
                int _columnIndexOfTitle;
                int _columnIndexOfUrl;
                int _columnIndexOfQueryParams;
                int _columnIndexOfPathParams;
                int _columnIndexOfParentEntryId;
                int _columnIndexOfFormattedUrl;
                String _tmpTitle;
                String _tmpUrl;
                String _tmpQueryParams;
                String _tmpPathParams;
                String _tmpParentEntryId;
                String _tmpFormattedUrl;
                Cursor _cursor = DBUtil.query(DatabaseWebViewDao.this.__db, _statement, false, null);
                try {
                    _columnIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    _columnIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                    _columnIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
                    _columnIndexOfQueryParams = CursorUtil.getColumnIndexOrThrow(_cursor, "queryParams");
                    _columnIndexOfPathParams = CursorUtil.getColumnIndexOrThrow(_cursor, "pathParams");
                    _columnIndexOfParentEntryId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentEntryId");
                    _columnIndexOfFormattedUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "formattedUrl");
                    // Sized to the cursor's row count up front; a query with no rows returns an
                    // empty list, never null.
                    List<EndpointConfig> _result = new ArrayList<>(_cursor.getCount());
                    // Each row goes through the same null checks and converter calls as findById,
                    // so both lookups build equal objects from equal rows.
                    while (_cursor.moveToNext()) {
                        if (_cursor.isNull(_columnIndexOfId)) {
                            _tmpId = null;
                        } else {
                            _tmpId = _cursor.getString(_columnIndexOfId);
                        }
                        if (_cursor.isNull(_columnIndexOfTitle)) {
                            _tmpTitle = null;
                        } else {
                            _tmpTitle = _cursor.getString(_columnIndexOfTitle);
                        }
                        if (_cursor.isNull(_columnIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_columnIndexOfUrl);
                        }
                        UrlConverter urlConverter = UrlConverter.INSTANCE;
                        URL url = UrlConverter.toUrl(_tmpUrl);
                        if (_cursor.isNull(_columnIndexOfQueryParams)) {
                            _tmpQueryParams = null;
                        } else {
                            _tmpQueryParams = _cursor.getString(_columnIndexOfQueryParams);
                        }
                        MapJsonConverter mapJsonConverter = MapJsonConverter.INSTANCE;
                        Map<String, String> queryParams = MapJsonConverter.toMap(_tmpQueryParams);
                        if (_cursor.isNull(_columnIndexOfPathParams)) {
                            _tmpPathParams = null;
                        } else {
                            _tmpPathParams = _cursor.getString(_columnIndexOfPathParams);
                        }
                        MapJsonConverter mapJsonConverter2 = MapJsonConverter.INSTANCE;
                        Map<String, String> pathParams = MapJsonConverter.toMap(_tmpPathParams);
                        if (_cursor.isNull(_columnIndexOfParentEntryId)) {
                            _tmpParentEntryId = null;
                        } else {
                            _tmpParentEntryId = _cursor.getString(_columnIndexOfParentEntryId);
                        }
                        if (_cursor.isNull(_columnIndexOfFormattedUrl)) {
                            _tmpFormattedUrl = null;
                        } else {
                            _tmpFormattedUrl = _cursor.getString(_columnIndexOfFormattedUrl);
                        }
                        UrlConverter urlConverter2 = UrlConverter.INSTANCE;
                        URL formattedUrl = UrlConverter.toUrl(_tmpFormattedUrl);
                        // The constructor arguments follow the same order as in findById, with the
                        // URL and map values already converted back from text.
                        _result.add(new EndpointConfig(_tmpId, _tmpTitle, url, queryParams, pathParams, _tmpParentEntryId, formattedUrl));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Reports no converter classes; UrlConverter and MapJsonConverter are used here only through
     * direct static calls.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
